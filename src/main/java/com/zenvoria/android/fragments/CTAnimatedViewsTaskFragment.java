/*
 * Lets task fragments stop the animations of a grid item provider when that provider is a
 * BaseAnimatedViewsAdapter; other providers are ignored.
 */
package com.zenvoria.android.fragments;

import com.zenvoria.android.adapter.BaseAnimatedViewsAdapter;
import com.zenvoria.android.widget.ScalableGridLayout;

public abstract class CTAnimatedViewsTaskFragment extends CTTaskFragment {

    protected void releaseAnimatedViews(ScalableGridLayout.ItemProvider provider) {
        // By default it does not wait for the last animation to finish.
        releaseAnimatedViews(provider, false);
    }

    protected void releaseAnimatedViews(ScalableGridLayout.ItemProvider provider, boolean ensureLastAnimationFinished) {
        if (provider instanceof BaseAnimatedViewsAdapter) {
            BaseAnimatedViewsAdapter exercisesAdapter = (BaseAnimatedViewsAdapter) provider;
            exercisesAdapter.clearAnimation(ensureLastAnimationFinished);
        }
    }
}
