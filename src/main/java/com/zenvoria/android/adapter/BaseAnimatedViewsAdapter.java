package com.zenvoria.android.adapter;

import android.content.Context;
import android.view.View;

import com.zenvoria.android.widget.ScalableGridLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A base class for the adapters used for matching tasks.  It tracks the views that get animated
 * so their animations can be cleared together.
 */
public abstract class BaseAnimatedViewsAdapter extends ScalableGridLayout.ItemProvider {
    // identifier value representing no selected item
    public static final int NO_SELECTION = -1;

    protected Context mContext;

    /**
     * Every bound view is added here. Nothing in this class removes views, so the set grows with
     * each new view bound.
     */
    protected Set<View> mAnimatedViews = new HashSet<>();

    // subclasses will use this to track which views are animating
    protected void addAnimatedView(View convertView) {
        mAnimatedViews.add(convertView);
    }

    /**
     * With hide set, all tracked views become INVISIBLE; this method never makes them visible
     * again.
     */
    public void clearAnimation(boolean hide) {
        for (View view : mAnimatedViews) {
            view.clearAnimation();
            if (hide) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }
}
