package com.zenvoria.android.util;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.zenvoria.android.main.R;

public class CtAnimationUtils {

    private static final long SELECTION_ANIM_DURATION_MS = 500;
    private static final float SELECTION_ANIM_MIN_SIZE = .90f;

    private static final int TAP_AND_TAP_ANIM_DURATION_MS = 250;


    /**
     * Pulses the view by scaling it about its centre from 1.0 to animationSize and back, forever,
     * until the animation is cleared or replaced. For example, 0.90 and 500 ms shrink the view to
     * 90% over 500 ms, then grow it back over the next 500 ms.
     */
    public static void setScaleAnimation(Float animationSize, long durationMiliSec, View view) {

        ScaleAnimation scaleUpAnimation = new ScaleAnimation(1.0f, animationSize, 1.0f, animationSize, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleUpAnimation.setDuration(durationMiliSec);
        scaleUpAnimation.setInterpolator(new LinearInterpolator());
        scaleUpAnimation.setRepeatCount(Animation.INFINITE);
        scaleUpAnimation.setRepeatMode(Animation.REVERSE);

        view.startAnimation(scaleUpAnimation);
    }

    public static void setTapAndTapSelectAnimation(View view) {
        setScaleAnimation(SELECTION_ANIM_MIN_SIZE, SELECTION_ANIM_DURATION_MS, view);
    }


    /**
     * Fades between full opacity and alphaFactor, repeating forever in the same reversing way as
     * setScaleAnimation.
     */
    public static void setAlphaAnimation(Float alphaFactor, long durationMiliSec, View view) {

        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, alphaFactor);
        alphaAnim.setDuration(durationMiliSec);
        alphaAnim.setInterpolator(new LinearInterpolator());
        alphaAnim.setRepeatCount(Animation.INFINITE);
        alphaAnim.setRepeatMode(Animation.REVERSE);

        view.startAnimation(alphaAnim);
    }

    /**
     * Animates the location of the given view so that it
     * is centered on the target view.
     *
     * @param dragged Starting view to animate from
     * @param target  Target view to animate toward
     */
    public static void animateToView(View dragged, View target, SimpleAnimationListener animationListener) {
        // With a null view, nothing runs and the listener is never called.
        if (dragged == null || target == null)
            return;

        int[] startPos = new int[2];

        // Calculate difference from center for target view
        final int[] targetPos = calculateTargetCenter(dragged, target);

        // Get center and size of the view we'll be animating directly
        dragged.getLocationOnScreen(startPos);

        // Stops any running animation, such as the endless selection pulse, before the translation
        // replaces it.
        dragged.clearAnimation();

        // Animate the view to center on top of the target view
        TranslateAnimation animation = new TranslateAnimation(0,
                targetPos[0] - startPos[0],
                0,
                targetPos[1] - startPos[1]);

        animation.setDuration(TAP_AND_TAP_ANIM_DURATION_MS);
        // The view stays drawn at the target after the animation ends, but its layout position is
        // unchanged.
        animation.setFillAfter(true);
        animation.setAnimationListener(animationListener);

        dragged.startAnimation(animation);
    }

    /**
     * Animates from a given location toward the final position of the given view.
     */
    public static void animateFromLocation(View dragged, int[] startPos, int[] endPos, SimpleAnimationListener animationListener) {
        // startPos and endPos must each hold at least two entries: x, then y.
        if (dragged == null)
            return;

        // Animate the view to move from startPos to endPos
        TranslateAnimation animation = new TranslateAnimation(
                startPos[0] - endPos[0],
                0,
                startPos[1] - endPos[1],
                0);

        animation.setDuration(TAP_AND_TAP_ANIM_DURATION_MS);
        animation.setFillAfter(true);
        animation.setAnimationListener(animationListener);

        dragged.startAnimation(animation);
    }

    /**
     * Calculates the screen position at which the view would be centered on the target
     */
    public static int[] calculateTargetCenter(View view, View target) {
        final int[] targetPos;

        targetPos = new int[2];

        // Get position of target view
        target.getLocationOnScreen(targetPos);

        // Adjust offset based on difference in size
        targetPos[0] += (target.getWidth() - view.getWidth()) / 2;
        targetPos[1] += (target.getHeight() - view.getHeight()) / 2;
        return targetPos;
    }

    /**
     * Animates the responseDraggableView back toward its starting destination
     */
    public static void animateDragToStart(View dragged, float x, float y) {

        // Calculate destination based on where we started, and where we ended
        float deltaY = y - dragged.getTop();
        // x and y are compared with getLeft/getTop, so they must be in the parent's coordinates.
        float deltaX = x - dragged.getLeft();

        // Adjust coordinates since location view we're animating is at top left corner of view
        deltaY -= dragged.getHeight() / 2;
        // Makes the view's centre start at (x, y). For example, x = 300, left = 100 and width = 80
        // give deltaX = 200 - 40 = 160.
        deltaX -= dragged.getWidth() / 2;

        TranslateAnimation animation =
                new TranslateAnimation(deltaX, 0, deltaY, 0);

        animation.setDuration(250);
        animation.setInterpolator(new AccelerateInterpolator());
        dragged.startAnimation(animation);

        // Just in case we'd wait for animation to finish.
        dragged.setVisibility(View.VISIBLE);
    }

    public static void animationZoomIn(View view, Animation.AnimationListener animationListener) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_in);
        if(animationListener != null) {
            animation.setAnimationListener(animationListener);
        }
        view.startAnimation(animation);
    }

    public static void animationZoomIn(View view) {
        animationZoomIn(view, null);
    }

    public static void shrunkTaskFromPreviousItem(View taskContainer) {
        Context context = taskContainer.getContext();
        // Restores full scale almost instantly, so a container left shrunk is back to normal size
        // before the slide-in starts.
        taskContainer.animate().scaleX(1f).scaleY(1f).setDuration(1L);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
        // Replaces whatever duration the slide_in_right resource defines with the platform's short
        // animation time.
        animation.setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime));
        taskContainer.startAnimation(animation);
    }
}
