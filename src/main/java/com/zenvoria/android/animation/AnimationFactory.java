/*
 * Runs a two-stage card flip on a ViewAnimator. The shown child turns edge-on while receding, then
 * the next child turns in from the opposite edge-on angle. flipTransition picks the angles from a
 * FlipDirection, builds two FlipAnimation instances, and installs them as the out and in
 * animations before calling showNext. FlipAnimation does the 3D turn with a Camera about the
 * view's vertical centre line.
 */
package com.zenvoria.android.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ViewAnimator;

/**
 * Card-flip transitions between the children of a ViewAnimator.
 */
public class AnimationFactory {

    /**
     * Each half of the flip lasts this long, and the in animation is offset by the same amount, so
     * a full flip takes 1000 ms.
     */
    private static final long FLIP_DURATION_MS = 500;

    public enum FlipDirection {
        LEFT_RIGHT,
        RIGHT_LEFT;

        public FlipDirection theOtherDirection() {
            return this == LEFT_RIGHT ? RIGHT_LEFT : LEFT_RIGHT;
        }

        float startDegreeForFirstView() {
            return 0;
        }

        /**
         * The outgoing view ends edge-on at ±90 degrees, and the incoming view starts at the
         * opposite sign, so the halves meet at that moment. For example, LEFT_RIGHT goes 0 to 90
         * degrees, then -90 to 0.
         */
        float endDegreeForFirstView() {
            return this == LEFT_RIGHT ? 90 : -90;
        }

        float startDegreeForSecondView() {
            return this == LEFT_RIGHT ? -90 : 90;
        }

        float endDegreeForSecondView() {
            return 0;
        }
    }

    /**
     * Flips from the shown child to the next one (wrapping to the first). When the next child comes
     * before the shown one, the flip turns the other way.
     */
    public static void flipTransition(final ViewAnimator viewAnimator, FlipDirection dir) {
        final int currentIndex = viewAnimator.getDisplayedChild();
        // The index wraps after the last child. With 3 children and child 2 shown, nextIndex is 0,
        // so the direction is reversed below. With no children, the modulo throws
        // ArithmeticException.
        final int nextIndex = (currentIndex + 1) % viewAnimator.getChildCount();
        final FlipDirection direction = nextIndex < currentIndex ? dir.theOtherDirection() : dir;

        Animation outAnimation = new FlipAnimation(direction.startDegreeForFirstView(), direction.endDegreeForFirstView(), true);
        outAnimation.setDuration(FLIP_DURATION_MS);
        // FillAfter holds the outgoing view at its end angle, edge-on, instead of snapping it back
        // flat before it is hidden.
        outAnimation.setFillAfter(true);
        outAnimation.setInterpolator(new AccelerateInterpolator());

        Animation inAnimation = new FlipAnimation(direction.startDegreeForSecondView(), direction.endDegreeForSecondView(), false);
        inAnimation.setDuration(FLIP_DURATION_MS);
        inAnimation.setFillAfter(true);
        // The incoming half waits for the outgoing one to end. During the wait it is drawn at its
        // start angle of ±90, edge-on.
        inAnimation.setStartOffset(FLIP_DURATION_MS);
        inAnimation.setInterpolator(new AccelerateInterpolator());

        viewAnimator.setOutAnimation(outAnimation);
        viewAnimator.setInAnimation(inAnimation);
        viewAnimator.showNext();
    }

    /**
     * Turns a view about its vertical centre line, pushing it back in depth as it turns.
     */
    private static class FlipAnimation extends Animation {
        private final float fromDegrees;
        private final float toDegrees;
        private final boolean scaleDown;
        /**
         * The camera is created in initialize, which the Animation framework calls before the
         * first applyTransformation.
         */
        private Camera camera;
        private float centerX;
        private float centerY;

        FlipAnimation(float fromDegrees, float toDegrees, boolean scaleDown) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            this.scaleDown = scaleDown;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            centerX = width / 2f;
            centerY = height / 2f;
            camera = new Camera();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // This interpolates the angle linearly in the already-accelerated time; at 0.5 a 0 to
            // 90 flip stands at 45 degrees.
            final float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);
            final Matrix matrix = t.getMatrix();
            // The outgoing view (scaleDown) goes from depth 0 to 1 and the incoming one from 1 to
            // 0, so each is farthest away when it is edge-on.
            final float depth = scaleDown ? interpolatedTime : 1f - interpolatedTime;

            // save and restore keep each frame's translate and rotate from adding up on the shared
            // camera.
            camera.save();
            // The depth is scaled by half the width, so a 400 px wide view recedes 200 units at
            // its deepest and looks smaller.
            camera.translate(0f, 0f, centerX * depth);
            camera.rotateY(degrees);
            camera.getMatrix(matrix);
            camera.restore();

            // Shifting to the centre and back moves the pivot from the top-left corner, so the
            // view turns about its middle rather than its left edge.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
}
