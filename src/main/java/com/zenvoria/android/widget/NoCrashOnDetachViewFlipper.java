package com.zenvoria.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * A ViewFlipper that survives being detached when its receiver was never registered: the flipping
 * is stopped instead of the exception ending the app.
 */
public class NoCrashOnDetachViewFlipper extends ViewFlipper {

    public NoCrashOnDetachViewFlipper(Context context) {
        super(context);
    }

    public NoCrashOnDetachViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }
}
