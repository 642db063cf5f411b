/*
 * Shows the sentence of an active sentence completion task as a grid of drop slots, one item per
 * segment. Task data comes from the arguments on first creation and from saved state after
 * recreation. updateTableView passes several things to ActiveSentenceCompletionDropAdapter: the
 * segment texts, the filled indices, whether the task is new, and whether it is finished or
 * skipped. Its callback routes each drop to validate. The grid gets the same filled indices and
 * the sentence padding.
 */
package com.zenvoria.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvoria.android.adapter.ActiveSentenceCompletionDropAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.share.taskdata.sentenceplanning.ActiveSentenceCompletionTaskData;
import com.zenvoria.android.widget.CompleteSentencesDropGridLayout;
import com.zenvoria.android.widget.ScalableGridLayout;

import java.util.ArrayList;
import java.util.List;

public class ActiveSentenceCompletionDropFragment extends GridDropFragment {

    /**
     * Current task; updateTableView reads its segments and filledSegmentIndices.
     */
    ActiveSentenceCompletionTaskData mCurrentTaskData;
    ViewGroup mRootView;

    public static ActiveSentenceCompletionDropFragment newInstance(ActiveSentenceCompletionTaskData taskData) {
        ActiveSentenceCompletionDropFragment frag = new ActiveSentenceCompletionDropFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_TASK_DATA", taskData);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onActivityCreated reads the arguments only without saved state, so this restored value
        // is kept.
        if(savedInstanceState != null) {
            mCurrentTaskData = savedInstanceState.getParcelable("KEY_TASK_DATA");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_active_sentences_completion_drop, container, false);
        return mRootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("KEY_TASK_DATA", mCurrentTaskData);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gridLay = mRootView.findViewById(R.id.gridLayout);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if(savedInstanceState == null) {
                mCurrentTaskData = arguments.getParcelable("KEY_TASK_DATA");
            }
        }
        // The task counts as new only on fresh creation, not when the fragment is rebuilt from
        // saved state.
        boolean isFreshlyCreated = savedInstanceState == null;
        updateTableView(mCurrentTaskData, isFreshlyCreated);
    }

    public void updateTableView(ActiveSentenceCompletionTaskData taskData, boolean isNewTask) {
        this.mCurrentTaskData = taskData;
        // Releases the animated views of the outgoing item provider before a new adapter replaces
        // it.
        releaseAnimatedViews(gridLay.getItemProvider(), true);
        final List<String> segmentTexts = new ArrayList<>();
        for (int i = 0; i < mCurrentTaskData.segments.size(); i++) {
            segmentTexts.add(mCurrentTaskData.segments.get(i).get("text"));
        }
        // This local shadows the field. The cast requires the layout's gridLayout to be a
        // CompleteSentencesDropGridLayout, or it throws ClassCastException.
        CompleteSentencesDropGridLayout gridLay = (CompleteSentencesDropGridLayout) this.gridLay;
        // Both the adapter and the grid below receive the same filledSegmentIndices list. Drops on
        // a slot are forwarded to validate through the callback.
        adapter = new ActiveSentenceCompletionDropAdapter(getContext(), mCurrentTaskData.filledSegmentIndices, segmentTexts, isNewTask, isTaskFinishedOrSkipped(), view -> this.validate(view));
        gridLay.setItemsVerticalAlignment(ScalableGridLayout.ItemsAlignment.CENTER);
        gridLay.setMaxItemHeight(R.dimen.scalable_grid_max_item_default_height);
        gridLay.setFilledSegmentIndices(mCurrentTaskData.filledSegmentIndices);
        gridLay.setSentencePadding(R.dimen.complete_sentences_padding);
        // The item count equals the number of segments, one slot per segment.
        gridLay.setItemProvider(adapter, mCurrentTaskData.segments.size());
    }
}
