/*
 * Shows the numbered slots of a sequencing task in a grid. newInstance stores the task data as
 * JSON in the arguments, onCreateView inflates the shared order-drop layout and assigns gridLay,
 * and onActivityCreated parses the JSON and passes its sequence to updateTableView. That method
 * replaces the adapter with one built from the steps, so it must run after onCreateView.
 */
package com.zenvoria.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvoria.android.adapter.SequenceDropAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.share.taskdata.cognitive.SequencingTaskData;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.util.TextResizer;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The numbered slots of a sequencing task, one per step in the right order.
 */
public class SequenceDropFragment extends GridDropFragment {

    /**
     * Root of the inflated layout, set in onCreateView.
     */
    ViewGroup mRootView;

    public SequenceDropFragment() {
    }

    /**
     * If serialization fails, only the error is logged and firstTaskData is left out of the
     * arguments.
     */
    public static SequenceDropFragment newInstance(SequencingTaskData taskData) {
        SequenceDropFragment fragment = new SequenceDropFragment();
        Bundle args = new Bundle();
        try {
            args.putString("firstTaskData", JacksonConfig.MAPPER.writeValueAsString(taskData));
        } catch (JsonProcessingException e) {
            logger().e(e);
        }
        fragment.setArguments(args);
        return fragment;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(SequenceDropFragment.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_order_drop, container, false);
        // Assigned here so updateTableView has a grid to fill.
        gridLay = mRootView.findViewById(R.id.gridLayout);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            try {
                // Parse errors are logged and leave the grid empty.
                SequencingTaskData taskData = JacksonConfig.MAPPER.readValue(args.getString("firstTaskData"), SequencingTaskData.class);
                updateTableView(taskData.sequence);
            } catch (IOException e) {
                logger().e(e);
            }
        }
    }

    public void updateTableView(List<String> sequence) {
        // The previous adapter is released before the grid gets a new one.
        releaseAnimatedViews(adapter, true);
        // The adapter gets its own copy of the steps, so later changes to the caller's list do not
        // reach it; a null sequence throws NullPointerException here.
        adapter = new SequenceDropAdapter(getActivity(), new ArrayList<>(sequence), null, this::validate, TextResizer::addView);
        gridLay.setItemProvider(adapter, 1);
    }
}
