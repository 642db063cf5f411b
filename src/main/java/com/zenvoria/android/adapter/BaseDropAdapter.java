package com.zenvoria.android.adapter;

import android.view.View;
import android.view.animation.Animation;

import com.zenvoria.android.util.CtAnimationUtils;
import com.zenvoria.android.util.SimpleAnimationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for drop-target grids: filled targets are locked, and a newly filled one plays a zoom-in
 * once.
 */
public abstract class BaseDropAdapter extends BaseAnimatedViewsAdapter {

    // tracks which target was tapped
    protected int selectedPosition = NO_SELECTION;

    // called when an unfilled target is tapped
    protected View.OnClickListener tapAndTapListener;

    // targets marked filled here.
    private List<Integer> filledPositions = new ArrayList<>();

    // deals with animate-on-filled positions.
    protected int positionToAnimate = NO_SELECTION;

    private Animation.AnimationListener animationListener;
    /**
     * Makes sure the listener fires only once per setOneShotItemAnimationListener call.
     */
    private boolean listenerFired = false;

    protected boolean isViewFilled(int position) {
        return filledPositions.contains(position);
    }

    protected void applyTapAndTapListener(View convertView, int position) {

        // if this view is filled, no tap listener.  Locks the target into place.
        View.OnClickListener listener = !isViewFilled(position) ? view -> {

            // track the latest tap
            selectedPosition = position;

            // tapAndTapListener must not be null once an unfilled target can be tapped.
            tapAndTapListener.onClick(view);
        } : null;

        convertView.setOnClickListener(listener);
    }

    protected void applyAppearAnimation(View view, int position) {
        // Only the position set by markCurrentItemFilled zooms in. It is reset when the animation
        // ends, so later rebinds do not replay it.
        if (position == positionToAnimate) {
            CtAnimationUtils.animationZoomIn(view, new SimpleAnimationListener(){
                @Override
                public void onAnimationEnd(Animation animation) {
                    positionToAnimate = NO_SELECTION;
                    if (animationListener != null && !listenerFired) {
                        listenerFired = true;
                        animationListener.onAnimationEnd(animation);
                    }
                }
            });
        }
    }

    /**
     * Uses the last tapped position; if nothing was tapped, NO_SELECTION (-1) is stored as filled.
     */
    public void markCurrentItemFilled() {

        // set and leave in filled positions
        filledPositions.add(selectedPosition);

        // and to be sure, mark it for animation too.
        positionToAnimate = selectedPosition;

        // manual draw required - since the animation is not the usual list animation.
        selectedPosition = NO_SELECTION;
        // Must come after the fields are updated, so the rebind sees the new fill and animation
        // target.
        notifyDataSetChanged();

    }

    public void setCurrentItemPosition(int pos) {
        selectedPosition = pos;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOneShotItemAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
        // reset so the listener fires once after the next zoom-in animation ends
        listenerFired = false;
    }
}
