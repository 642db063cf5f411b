/*
 * Shows one draggable feedback view, inflated from either the correct or the wrong layout, inside
 * a container view of the parade screen, and removes it again. The show methods inflate the
 * layout, attach the drag listener and add the view to the container. mFloating holds the one view
 * on screen, so showing again before cancel throws, and cancel clears it for the next show.
 */
package com.zenvoria.android.bridge;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;

import com.zenvoria.android.parade.Parade;
import com.zenvoria.android.util.LoggingUtils;

import org.jetbrains.anko.design.R;

import timber.log.Timber;

public class RightOrWrongToast {

    private final ViewGroup mContainer;
    private final ViewConfiguration mConfig;
    private View mFloating;

    public RightOrWrongToast(Parade<?> parade) {
        mContainer = parade.findViewById(R.id.container);
        mConfig = ViewConfiguration.get(parade);
    }

    /**
     * View-local coordinates of the point where the finger went down; they are set only on
     * ACTION_DOWN and stay fixed for the whole drag.
     */
    private float   mLastTouchX = 0;
    private float   mLastTouchY = 0;
    private int mActivePointerId  = MotionEvent.INVALID_POINTER_ID;

    private void setOnTouchDragListener(View newView) {
        newView.setOnTouchListener((view, event) -> {
            final int action = MotionEventCompat.getActionMasked(event);
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    final int pointerIndex = MotionEventCompat.getActionIndex(event);
                    final float x = event.getX();
                    final float y = event.getY();

                    // Remember where we started (for dragging)
                    mLastTouchX = x;
                    mLastTouchY = y;
                    // Save the ID of this pointer (for dragging)
                    mActivePointerId = event.getPointerId(0);
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    // Event coordinates are relative to the view, which moves under the finger. If
                    // the finger went down at x 20 and the next move reports x 25, the view shifts
                    // right by 5, so the finger is again 20 from its left edge.
                    final float x = event.getX();
                    final float y = event.getY();

                    // Offset the floating view by how far the touch moved from the start point
                    mFloating.animate().x(mFloating.getX() + x - mLastTouchX).y(mFloating.getY() + y - mLastTouchY).setDuration(0).start();
                    break;
                }
            }
            return false;
        });
    }

    public RightOrWrongToast showCorrect() {
        if (mFloating != null) {
            throw new IllegalStateException("already floating");
        }
        // Inflating with attachToRoot false takes the container's layout params without attaching
        // the view, so addView below attaches it exactly once.
        mFloating = LayoutInflater.from(mContainer.getContext()).inflate(com.zenvoria.android.main.R.layout.parade_correct_view, mContainer, false);
        setOnTouchDragListener(mFloating);
        mContainer.addView(mFloating);
        return this;
    }

    public RightOrWrongToast showWrong() {
        if (mFloating != null) {
            throw new IllegalStateException("already floating");
        }
        mFloating = LayoutInflater.from(mContainer.getContext()).inflate(com.zenvoria.android.main.R.layout.parade_wrong_view, mContainer, false);
        setOnTouchDragListener(mFloating);
        mContainer.addView(mFloating);
        return this;
    }

    public void cancel() {
        if (mFloating != null) {
            // Has no effect when no view is shown; clearing mFloating lets showCorrect or
            // showWrong run again.
            mContainer.removeView(mFloating);
            mFloating = null;
        }
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(RightOrWrongToast.class);
    }
}
