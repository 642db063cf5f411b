/*
 * Supplies the draggable word tiles for a sentence-completion task: each string in the given list
 * becomes one inflated tile whose text and tag are that word. Selection and placement state come
 * from BaseDragAdapter, so a tile is drawn selected when its position matches selectedPosition and
 * hidden once its position has been placed. Every bound view is also registered so its animation
 * can be cleared with the rest, and the word view is passed to the listener when one was given.
 */
package com.zenvoria.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvoria.android.main.R;
import com.zenvoria.android.util.OnViewAddListener;
import com.zenvoria.android.widget.CTTextView;

import java.util.List;

public class ActiveSentenceCompletionDragAdapter extends BaseDragAdapter<String> {
    int size;
    List<String> resources;
    private final OnViewAddListener onViewAddListener;

    /**
     * The word list is kept by reference, so its order defines tile positions and getCount
     * reflects any later change to its size.
     */
    public ActiveSentenceCompletionDragAdapter(Context context, List<String> words,
                                               OnViewAddListener onViewAddListener) {
        mContext = context;
        resources = words;
        this.onViewAddListener = onViewAddListener;
    }

    @Override
    protected List<String> getItems() {
        return resources;
    }

    @Override
    public View createView(int position, ViewGroup container) {
        LayoutInflater inflater =
                (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.draggable_selectable_word, container, false);
    }

    @Override
    public void bindView(int position, View convertView) {
        CTTextView word = convertView.findViewById(R.id.taskWord);
        ImageView wordIcon = convertView.findViewById(R.id.dragWordHandleIcon);

        String words = resources.get(position);

        word.setText(words);

        // used to set a tag for selection back in the animator.
        word.setTag(words);

        word.setSelected(position == selectedPosition);

        // track these for animations
        addAnimatedView(convertView);

        if (onViewAddListener != null)
            onViewAddListener.add(word);

        applySelectionAndVisibility(word, position);
        applySelectionAndVisibility(wordIcon, position);
    }
}
