/*
 * Supplies the draggable word cells for the odd-one-out grid. createView inflates a cell, and
 * bindView fills the cell's text and tag from the word list and lets the base class apply
 * selection and visibility. Each bound text view is also passed to an optional listener, which the
 * drag fragment uses to register views with TextResizer.
 */
package com.zenvoria.android.fragments.oddoneout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvoria.android.adapter.BaseDragAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.util.OnViewAddListener;
import com.zenvoria.android.widget.CTTextView;

import java.util.ArrayList;
import java.util.List;

public class OddOneOutDragAdapter extends BaseDragAdapter<String> {

    private List<String> mWords = new ArrayList<>();
    private final OnViewAddListener onViewAddListener;

    public OddOneOutDragAdapter(Context context, List<String> words, OnViewAddListener onViewAddListener) {
        mContext = context;
        // Keeps the caller's list itself, so positions index directly into it. The empty initial
        // list is replaced here.
        mWords = words;
        this.onViewAddListener = onViewAddListener;
    }

    @Override
    protected List<String> getItems() {
        return mWords;
    }

    @Override
    public View createView(int position, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_odd_one_out_drag, parent, false);

        return view;
    }

    @Override
    public void bindView(int position, View view) {
        CTTextView taskWord = view.findViewById(R.id.taskWord);
        View dragWordHandleIcon = view.findViewById(R.id.dragWordHandleIcon);

        taskWord.setText(mWords.get(position));
        // The word is stored as the tag too, so code holding the view can read the word without
        // parsing its text.
        taskWord.setTag(mWords.get(position));
        // Made visible before applySelectionAndVisibility runs, so the base class has the final
        // say.
        taskWord.setVisibility(View.VISIBLE);
        applySelectionAndVisibility(taskWord, position);
        applySelectionAndVisibility(dragWordHandleIcon, position);
        if (onViewAddListener != null) {
            onViewAddListener.add(taskWord);
        }
    }
}
