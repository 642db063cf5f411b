/*
 * Shows the items of a sequencing task in random order in a grid for dragging. newInstance stores
 * the task data as JSON in the arguments, and onActivityCreated reads it back, fills the grid
 * through updateTableView and then calls initGridTouch. Each fill releases the previous adapter's
 * animated views, shuffles a copy of the sequence and builds a new adapter that passes its views
 * to TextResizer.addView. TextResizer is reset before each new adapter and again when the fragment
 * is destroyed.
 */
package com.zenvoria.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvoria.android.adapter.SequenceDragAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.share.taskdata.cognitive.SequencingTaskData;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.util.TextResizer;
import com.zenvoria.android.widget.ScalableGridLayout;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

/**
 * Sequence drag/task shuffles words
 */
public class SequenceDragFragment extends GridDragFragment {

    ViewGroup mRootView;
    ArrayList<String> resources;
    SequencingTaskData currentTaskData;

    public static SequenceDragFragment newInstance(SequencingTaskData taskData) {
        SequenceDragFragment fragment = new SequenceDragFragment();
        Bundle args = new Bundle();
        try {
            String firstTaskJson = JacksonConfig.MAPPER.writeValueAsString(taskData);
            args.putString("firstTaskData", firstTaskJson);
        } catch (JsonProcessingException ex) {
            logger().e(ex);
        }
        fragment.setArguments(args);
        return fragment;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(SequenceDragFragment.class);
    }

    public void hideDragViews() {
        ((SequenceDragAdapter) adapter).hideDragViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.dragging_frame, container, false);

        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gridLay = mRootView.findViewById(R.id.gridLayout);
        // Views left in the grid from an earlier pass are removed before a new adapter fills it.
        if (gridLay.getChildCount() > 0) {
            gridLay.removeAllViews();
        }
        resources = new ArrayList<String>();

        Bundle args = getArguments();
        if (args != null) {
            try {
                String firstTaskDataTxt = args.getString("firstTaskData");
                currentTaskData = JacksonConfig.MAPPER.readValue(firstTaskDataTxt, SequencingTaskData.class);
            } catch (IOException e) {
                logger().e(e);
            }
            // The grid gets its item provider before initGridTouch is called.
            updateTableView(currentTaskData.sequence);
            initGridTouch();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets TextResizer, which the adapter feeds through addView, when this fragment goes
        // away.
        TextResizer.reset();
    }

    /**
     * Shuffles the given sequence items and shows them in the grid.
     */
    public void updateTableView(List<String> jokeData) {

        // Views animated by the previous adapter are released before the list and the adapter are
        // replaced.
        releaseAnimatedViews(adapter, true);
        resources.clear();
        resources.addAll(jokeData);
        // The first item is read for logging before the shuffle, so the list must not be empty, or
        // get(0) throws.
        logger().v("" + resources.get(0));
        long seed = System.nanoTime();
        // A fresh nanoTime seed on each call gives a different order every time the view is
        // updated.
        Collections.shuffle(resources, new Random(seed));
        TextResizer.reset();
        // The reset just before this line means TextResizer starts from a cleared state when the
        // new adapter hands it views through addView.
        adapter = new SequenceDragAdapter(getActivity(), resources, TextResizer::addView);
        logger().v("" + currentTaskData.sequence.get(0));
        gridLay.setItemProvider(adapter, 1);
    }
}
