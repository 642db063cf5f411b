package com.zenvoria.android.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A FrameLayout that sees a single tap anywhere inside it, even over children that handle touches
 * themselves (such as a zoomable image), and reports it as a click. The children still get every
 * touch event.
 */
public class TapInterceptorFrameLayout extends FrameLayout {

    private final GestureDetector tapDetector;

    public TapInterceptorFrameLayout(Context context) {
        this(context, null);
    }

    public TapInterceptorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        // Taking every gesture keeps the detector fed after the first event.
        return true;
    }

    /** Clicks come only from the tap detector, so a tap is never reported twice. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
