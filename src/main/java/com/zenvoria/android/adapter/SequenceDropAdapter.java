/*
 * Provides the numbered drop slots of a sequence task, one per string and in list order. Each slot
 * gets the shared drag listener, and its position becomes its view id. An empty slot hides its
 * text and carries the expected string as its tag; a filled slot shows the string and carries
 * "done". The word view is animated and reported to the optional OnViewAddListener.
 */
package com.zenvoria.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvoria.android.main.R;
import com.zenvoria.android.util.OnViewAddListener;
import com.zenvoria.android.widget.CTTextView;

import java.util.ArrayList;

public class SequenceDropAdapter extends BaseDropAdapter {

    private ArrayList<String> sequence;

    private View.OnDragListener myDragEventListener;
    private OnViewAddListener onViewAddListener;

    public SequenceDropAdapter(final Context context,
                               final ArrayList<String> resources,
                               final View.OnDragListener onDragListener,
                               final View.OnClickListener tapAndTapListener,
                               final OnViewAddListener viewAddListener) {

        this.mContext = context;
        this.sequence = resources;
        this.myDragEventListener = onDragListener;
        this.tapAndTapListener = tapAndTapListener;
        this.onViewAddListener = viewAddListener;
    }

    @Override
    public int getCount() {
        return sequence.size();
    }

    @Override
    public Object getItem(int position) {
        return sequence.get(position);
    }

    @Override
    public View createView(int position, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(R.layout.dropword_frame, parent, false);
    }

    @Override
    public void bindView(final int position, final View v) {
        CTTextView ctetxtviewInventoryCell = v.findViewById(R.id.taskWord);
        TextView cellNumberText = v.findViewById(R.id.cellNumberText);
        // The id is the zero-based position, so the slot for the third item has id 2 while its
        // label reads 3.
        v.setId(position);

        v.setOnDragListener(myDragEventListener);
        boolean isFilled = isViewFilled(position);

        // Empty slots get empty text, so the expected string is held only in the tag.
        ctetxtviewInventoryCell.setText(isFilled ? sequence.get(position) : "");

        ctetxtviewInventoryCell.setVisibility(isFilled ? View.VISIBLE : View.INVISIBLE);
        ctetxtviewInventoryCell.setTag(isFilled ? "done" : sequence.get(position));
        cellNumberText.setText(String.valueOf(position+1));

        addAnimatedView(ctetxtviewInventoryCell);

        applyTapAndTapListener(v, position);
        applyAppearAnimation(ctetxtviewInventoryCell, position);
        if(onViewAddListener != null) {
            onViewAddListener.add(ctetxtviewInventoryCell);
        }
    }
}
