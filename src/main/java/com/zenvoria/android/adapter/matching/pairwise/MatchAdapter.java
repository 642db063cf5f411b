/*
 * Base for pairwise matching tiles backed by a list of strings, one tile per string; getItem has
 * no backing object. revealAll flips every tracked tile whose dummy image is still visible, so
 * tiles already turned face up are left as they are.
 */
package com.zenvoria.android.adapter.matching.pairwise;

import android.view.View;
import android.widget.ViewAnimator;

import com.zenvoria.android.adapter.BaseAnimatedViewsAdapter;
import com.zenvoria.android.animation.AnimationFactory;
import com.zenvoria.android.main.R;
import com.zenvoria.android.parade.Parade;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class MatchAdapter extends BaseAnimatedViewsAdapter {
    List<String> mTileContents = new ArrayList<>();
    String mResourceUrl = null;
    /**
     * Weak, so the adapter does not keep the Parade alive.
     */
    protected WeakReference<Parade> mContext;

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return mTileContents.size();
    }

    public void revealAll() {
        for (View view : mAnimatedViews) {
            ViewAnimator viewAnimator = view.findViewById(R.id.viewFlipper);
            if (view.findViewById(R.id.dummyImage).getVisibility() == View.VISIBLE) {
                AnimationFactory.flipTransition(viewAnimator, AnimationFactory.FlipDirection.LEFT_RIGHT);
            }
        }
    }

}
