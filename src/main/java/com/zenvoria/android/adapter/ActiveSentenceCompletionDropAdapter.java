/*
 * Supplies the drop targets for a sentence-completion task, one per entry in itemList. Positions
 * listed in places are prefilled and show their word. Every other position shows a localized drag
 * prompt with an overlay, and also shows the word once the base class marks it filled or the task
 * is finished. Filled state decides both the tag put on the word view and whether a tap is
 * forwarded to tapAndTapListener, so prefilled, filled and finished targets ignore taps.
 */
package com.zenvoria.android.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActiveSentenceCompletionDropAdapter extends BaseDropAdapter {

    List<Integer> resources = new ArrayList<>();
    int size;
    private Context mContext;
    private DisplayMetrics mDisplayMetrics;
    private boolean isTaskFinished;
    private boolean isFirstInit;
    List<String> itemList;

    /**
     * The places list is sorted in place, so the caller's list is reordered too; for example [3,
     * 1] becomes [1, 3]. Later code only asks it whether it contains a position.
     */
    public ActiveSentenceCompletionDropAdapter(Context context, List<Integer> places,
                                               List<String> itemList, boolean isFirstFill,
                                               boolean isTaskFinished, View.OnClickListener tapAndTapListener) {

        resources = new ArrayList<>();

        mContext = context;
        this.resources = places;
        this.itemList = itemList;
        isFirstInit = isFirstFill;
        this.isTaskFinished = isTaskFinished;
        this.tapAndTapListener = tapAndTapListener;

        Collections.sort(places, (first, second) -> first.compareTo(second));
        mDisplayMetrics = context.getResources().getDisplayMetrics();

    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    protected boolean isViewFilled(int position) {
        // With isTaskFinished true every position reports filled, which also leaves every target
        // without a tap listener in applyTapAndTapListener.
        boolean contains = resources.contains(position);
        boolean result = super.isViewFilled(position) || contains || isTaskFinished;
        return result;
    }

    @Override
    public View createView(int position, ViewGroup container) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.string_based_drop_fragment, container, false);
    }

    @Override
    public void bindView(int position, View convertView) {
        TextView wordView = convertView.findViewById(R.id.string_based_drop_fragment_text);

        TextView dropTargetText = convertView.findViewById(R.id.drop_target);
        TextView filledTextTarget = convertView.findViewById(R.id.filled_text);
        View dropOverlay = convertView.findViewById(R.id.drop_overlay);

        dropTargetText.setText(PostSignUpDataHolder.Companion
                .getString(mContext, "drag_here"));

        if (resources.contains(position)) {
            wordView.setText(itemList.get(position));
            wordView.setVisibility(View.VISIBLE);
            dropTargetText.setVisibility(View.GONE);
            dropOverlay.setVisibility(View.GONE);
        } else {
            wordView.setVisibility(View.GONE);
            dropTargetText.setVisibility(View.VISIBLE);
            dropOverlay.setVisibility(View.VISIBLE);
            if (isViewFilled(position)) {
                filledTextTarget.setVisibility(View.VISIBLE);
                filledTextTarget.setText(itemList.get(position));
            } else {
                filledTextTarget.setVisibility(View.GONE);
            }
        }
        // track these for animations
        addAnimatedView(convertView);

        // Filled targets carry the tag done, and open ones carry their expected word; for itemList
        // [The, cat, sat] with places [1], position 2 is tagged sat until it is filled.
        wordView.setTag(isViewFilled(position) ? "done" : itemList.get(position));

        applyTapAndTapListener(convertView, position);
        // Only the position the base class marked for animation zooms in, so after
        // markCurrentItemFilled the newly filled target animates on this rebind.
        applyAppearAnimation(wordView, position);
    }

}
