/*
 * Supplies the drop slots for a spelling drag task, one slot per character of name. A slot whose
 * index is in filledIndices, or that the base adapter reports as filled, shows its letter. The
 * rest show a localized "drag_here" prompt and carry the expected character as a tag.
 */
package com.zenvoria.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WrittenDropAdapter extends BaseDropAdapter {
    String name = null;
    List<Integer> filledIndices;
    int size;
    char[] nameArray;

    public WrittenDropAdapter(Context mContext, List<Integer> filledIndices, String name, View.OnClickListener tapAndTapListener) {
        this.mContext = mContext;
        // A null list becomes empty so that the sort below and isViewFilled can use it; a non-null
        // list is sorted in place.
        if (filledIndices == null)
            filledIndices = new ArrayList<>();
        this.filledIndices = filledIndices;
        this.name = name;
        this.tapAndTapListener = tapAndTapListener;
        Collections.sort(filledIndices, Integer::compareTo);
    }

    @Override
    public int getCount() {
        return name.length();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    protected boolean isViewFilled(int position) {
        return super.isViewFilled(position) || (filledIndices.isEmpty() ? false : filledIndices.contains(position));
    }

    @Override
    public View createView(int position, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(R.layout.item_written_drop, parent, false);
    }

    @Override
    public void bindView(int position, View itemView) {
        TextView text = itemView.findViewById(R.id.taskWord);
        TextView filledText = itemView.findViewById(R.id.filledText);
        text.setText(PostSignUpDataHolder.Companion.getString(mContext, "drag_here"));
        nameArray = new char[name.length()];
        nameArray = name.toCharArray();
        if (isViewFilled(position)) {
            text.setVisibility(View.INVISIBLE);
            filledText.setVisibility(View.VISIBLE);
            // A filled slot shows name's character at its own position, so slot 2 of "cat" shows
            // "t". Its tag becomes the localized "done" string instead of a character.
            filledText.setText(String.valueOf(nameArray[position]));
            text.setTag(PostSignUpDataHolder.Companion.getString(itemView.getContext(), "done"));
            addAnimatedView(itemView);

        } else {
            text.setVisibility(View.VISIBLE);
            filledText.setVisibility(View.INVISIBLE);
            text.setTag(nameArray[position]);
            // Empty slots register only the prompt text for animation, while filled ones register
            // the whole item view.
            addAnimatedView(text);
        }

        applyTapAndTapListener(itemView, position);
        applyAppearAnimation(itemView, position);
    }

}
