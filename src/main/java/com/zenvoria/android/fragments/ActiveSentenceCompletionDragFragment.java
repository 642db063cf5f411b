/*
 * Shows the word bank of an active sentence completion task as a grid of draggable word tiles. The
 * task data comes from the arguments on first creation and from saved state after recreation.
 * updateTableView builds the bank from distractor texts plus segment texts, removes one copy of
 * each word already placed in the sentence, and shuffles only when asked. It then installs a fresh
 * adapter on the grid. The selected tile position is saved with the task data and marked again
 * once the grid is rebuilt. TextResizer is reset before each rebuild and on destroy, and each new
 * adapter registers its views through TextResizer::addView.
 */
package com.zenvoria.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvoria.android.adapter.ActiveSentenceCompletionDragAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.share.taskdata.sentenceplanning.ActiveSentenceCompletionTaskData;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.util.TextResizer;
import com.zenvoria.android.widget.ScalableGridLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import timber.log.Timber;

public class ActiveSentenceCompletionDragFragment extends GridDragFragment<String> {
    /**
     * Saved-state key for the adapter's selected tile position; the task data uses the literal
     * "KEY_TASK_DATA" key.
     */
    private static final String KEY_SELECTED_POSITION = "KEY_SELECTED_POSITION";

    /**
     * Current task; buildAnswersList reads it, so it must be assigned before the bank is built.
     */
    ActiveSentenceCompletionTaskData mCurrentTaskData;
    ViewGroup mRootView;

    public static ActiveSentenceCompletionDragFragment newInstance(ActiveSentenceCompletionTaskData taskData) {
        ActiveSentenceCompletionDragFragment frag = new ActiveSentenceCompletionDragFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_TASK_DATA", taskData);
        frag.setArguments(args);
        return frag;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(ActiveSentenceCompletionDragFragment.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring here works because onActivityCreated reads the arguments only when there is no
        // saved state, so the restored task data is not overwritten.
        if(savedInstanceState != null) {
            mCurrentTaskData = savedInstanceState.getParcelable("KEY_TASK_DATA");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("KEY_TASK_DATA", mCurrentTaskData);
        // Reads the adapter that updateTableView installed in onActivityCreated.
        outState.putInt(KEY_SELECTED_POSITION, adapter.getSelectedPosition());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.pick_from_grid_layout, container, false);
        return mRootView;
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
        // Passing false means the bank is never shuffled on creation or restoration: it keeps the
        // order of distractors, then segments, minus filled words.
        updateTableView(mCurrentTaskData, false);
        // This must follow updateTableView, which replaces the adapter. When no position was
        // stored, Integer.MIN_VALUE is passed instead.
        if(savedInstanceState != null)
            adapter.markSelected(savedInstanceState.getInt(KEY_SELECTED_POSITION,
                    Integer.MIN_VALUE), true);
        // Called only after the grid has its item provider.
        initGridTouch();
    }

    @Override
    public View getSelectedView() {
        // Uses the adapter's selected position directly as the grid child index, so children are
        // taken to be in adapter order.
        return gridLay.getChildAt(adapter.getSelectedPosition());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // TextResizer is used through static calls, so its state is reset when the fragment is
        // destroyed as well as before each rebuild.
        TextResizer.reset();
    }

    public void updateTableView(ActiveSentenceCompletionTaskData taskData, boolean isNewTask) {
        this.mCurrentTaskData = taskData;
        // Releases the animated views of the outgoing item provider before it is replaced.
        releaseAnimatedViews(gridLay.getItemProvider(), true);
        List<String> answers = buildAnswersList(isNewTask);
        // Resetting before the new adapter exists means the views registered through addView come
        // only from the new tiles.
        TextResizer.reset();
        adapter = new ActiveSentenceCompletionDragAdapter(getContext(), answers, TextResizer::addView);
        gridLay.setItemsVerticalAlignment(ScalableGridLayout.ItemsAlignment.CENTER);
        gridLay.setMaxItemHeight(R.dimen.scalable_grid_max_item_default_height);
        gridLay.setItemProvider(adapter, 3);
    }

    /*
     * The following 2 methods are used for creating the words bank.
     * The filled indexes should be removed from it
     */
    private List<String> getFilledWords(List<Map<String, String>> segments,
                                        List<Integer> filledSegmentIndices) {
        List<String> filled = new ArrayList<>();
        for (Integer filledIndex : filledSegmentIndices) {
            // Each index must be within the segments list, or get throws
            // IndexOutOfBoundsException.
            filled.add(segments.get(filledIndex).get("text"));
        }
        return filled;
    }

    private List<String> buildAnswersList(boolean shuffle) {
        // Distractors go first and segments follow, which fixes the bank order when no shuffle is
        // done.
        List<String> allAnswers = new ArrayList<>();
        //Add the distractors
        for (int i = 0; i < mCurrentTaskData.distractors.size(); i++) {
            allAnswers.add(mCurrentTaskData.distractors.get(i).get("text"));
        }
        //Add all the segments
        for (int i = 0; i < mCurrentTaskData.segments.size(); i++) {
            allAnswers.add(mCurrentTaskData.segments.get(i).get("text"));
        }

        //Remove all the already selected ones
        List<String> filledWords = getFilledWords(mCurrentTaskData.segments, mCurrentTaskData.filledSegmentIndices);
        List<String> answers = new ArrayList<>();
        for (String answer : allAnswers) {
            // Words are removed by text, not by position, one copy per filled word. If segments
            // are "the", "cat", "the" and filled is [0], one copy of "the" is removed and the
            // other stays in the bank.
            if (!filledWords.remove(answer)) {
                answers.add(answer);
            }
        }
        //Shuffle
        if (shuffle) {
            // Seeding from nanoTime gives a different order on each new task.
            long seed = System.nanoTime();
            Collections.shuffle(answers, new Random(seed));
        }
        return answers;
    }
}
