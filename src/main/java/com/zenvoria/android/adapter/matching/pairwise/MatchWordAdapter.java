/*
 * Renders text tiles for a pairwise matching grid, putting each string from the tile list into its
 * TextView and tracking the view for animation. On revealAll, after the parent flips face-down
 * tiles, every tile is disabled and its word view's elevation is set to zero.
 */
package com.zenvoria.android.adapter.matching.pairwise;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.zenvoria.android.main.R;
import com.zenvoria.android.parade.Parade;

import java.lang.ref.WeakReference;
import java.util.List;

public class MatchWordAdapter extends MatchAdapter {

    public MatchWordAdapter(Parade context, List<String> tileContents) {
        mContext = new WeakReference<>(context);
        mTileContents = tileContents;
    }

    @Override
    public View createView(int position, ViewGroup parent) {
        return LayoutInflater.from(mContext.get()).inflate(R.layout.word_match, parent, false);
    }

    @Override
    public void bindView(int position, final View itemView) {
        TextView contentText = itemView.findViewById(R.id.taskWord);
        contentText.setText(mTileContents.get(position));
        // Tracking the item view lets revealAll in both classes reach it later.
        addAnimatedView(itemView);
    }

    @Override
    public void revealAll() {
        super.revealAll();
        for (View view : mAnimatedViews) {
            view.setEnabled(false);
            ViewCompat.setElevation(view.findViewById(R.id.taskWord), 0);
        }
    }
}
