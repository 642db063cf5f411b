/*
 * Feeds every touch to the scale detector, whose callback multiplies the shared scale and applies
 * it to the view's own scale. onTouchEvent pans by moving the view's translation with the finger.
 * Both paths use the same scale field, so the pan limits follow the current zoom.
 */
package com.zenvoria.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with a pinch (between 1x and 4x) and, while zoomed, pans with a drag.
 * mScaleDetector may be replaced to handle the pinch another way.
 */
public class BetterZoomImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    public ScaleGestureDetector mScaleDetector;
    private float mScale = MIN_SCALE;
    private float mLastX;
    private float mLastY;

    public BetterZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public BetterZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The step is multiplied in, then clamped: at 3.5x a factor of 1.5 gives 5.25,
                // which is kept at 4.
                mScale = Math.max(MIN_SCALE, Math.min(mScale * detector.getScaleFactor(), MAX_SCALE));
                setScaleX(mScale);
                setScaleY(mScale);
                // Back at 1x, any earlier pan is cleared so the image sits where it started.
                if (mScale == MIN_SCALE) {
                    setTranslationX(0);
                    setTranslationY(0);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because translating the view shifts its own
                // coordinates under the finger.
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mScaleDetector.isInProgress() && mScale > MIN_SCALE && !Float.isNaN(mLastX)) {
                    // Scaled about its centre, the view overhangs each side by width times (scale
                    // - 1) / 2. For example, 400 px at 2x gives 200 px, which bounds the pan.
                    float maxX = getWidth() * (mScale - 1) / 2;
                    float maxY = getHeight() * (mScale - 1) / 2;
                    setTranslationX(Math.max(-maxX, Math.min(getTranslationX() + event.getRawX() - mLastX, maxX)));
                    setTranslationY(Math.max(-maxY, Math.min(getTranslationY() + event.getRawY() - mLastY, maxY)));
                }
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The raw position refers to another finger after this event; take it afresh on the next move.
                mLastX = Float.NaN;
                mLastY = Float.NaN;
                break;
            default:
                break;
        }
        super.onTouchEvent(event);
        // Claiming every event keeps the later moves of the gesture coming to this view.
        return true;
    }
}
