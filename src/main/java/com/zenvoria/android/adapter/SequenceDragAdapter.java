/*
 * Provides the draggable word tiles of a sequence task. Each string in the list becomes a tile
 * whose text and tag are that string. BaseDragAdapter gets the list through getItems. bindView
 * registers each tile with addAnimatedView, applies selection and visibility to the word and its
 * drag handle, and reports the word view to the optional OnViewAddListener. hideDragViews later
 * hides the word and the handle in every registered tile.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SequenceDragAdapter extends BaseDragAdapter<String> {

    private ArrayList<String> sequence;
    private final OnViewAddListener onViewAddListener;
    public SequenceDragAdapter(final Context context,
                               final ArrayList<String> resources,
                               final OnViewAddListener viewAddListener) {
        this.mContext = context;
        this.sequence = resources;
        this.onViewAddListener = viewAddListener;
        new Random();
    }

    @Override
    protected List<String> getItems() {
        return sequence;
    }

    /**
     * Acts only on views in mAnimatedViews. bindView adds each tile there, so tiles that have not
     * been bound are left untouched.
     */
    public void hideDragViews() {

        for (View i : mAnimatedViews) {
            i.findViewById(R.id.taskWord).setVisibility(View.INVISIBLE);
            i.findViewById(R.id.dragWordHandleIcon).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View createView(int position, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(R.layout.dragword_frame, parent, false);
    }

    @Override
    public void bindView(int position, View v) {
        CTTextView ctetxtviewInventoryCell = v.findViewById(R.id.taskWord);
        //Drag Handle icon
        ImageView dragHandleIcon = v.findViewById(R.id.dragWordHandleIcon);

        //This is the tag associated along with the sequence item.
        ctetxtviewInventoryCell.setTag(sequence.get(position));
        ctetxtviewInventoryCell.setText(sequence.get(position));

        addAnimatedView(v);

        applySelectionAndVisibility(ctetxtviewInventoryCell, position);
        applySelectionAndVisibility(dragHandleIcon, position);
        // The listener is optional; when it is null the step is skipped.
        if(onViewAddListener != null) {
            onViewAddListener.add(ctetxtviewInventoryCell);
        }
    }
}
