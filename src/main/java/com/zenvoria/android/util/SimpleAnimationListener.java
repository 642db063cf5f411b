package com.zenvoria.android.util;

import android.view.animation.Animation;

/**
 * An animation listener that does nothing, so a subclass overrides only the callbacks it needs.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
