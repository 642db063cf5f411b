/*
 * Shows the shuffled word choices that the player drags in an odd-one-out task. newInstance stores
 * the task as JSON, and onCreateView inflates the layout and keeps the header and grid.
 * onActivityCreated parses the task, builds the grid through update and then enables touch with
 * initGridTouch. TextResizer is reset before a new word set is bound and again on destroy, so
 * views from an earlier set are dropped before new ones register.
 */
package com.zenvoria.android.fragments.oddoneout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvoria.android.fragments.GridDragFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.share.taskdata.auditory.OddOneOutTaskData;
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

public class OddOneOutDragFragment extends GridDragFragment<String> {

    protected ViewGroup mRootView;
    private TextView mTextHeader;

    public OddOneOutDragFragment() {}

    public static OddOneOutDragFragment newInstance(OddOneOutTaskData oddOneOutTaskData) {
        OddOneOutDragFragment oddOneOutLeftFragment = new OddOneOutDragFragment();

        Bundle args = new Bundle();
        try {
            args.putString("firstTaskData", JacksonConfig.MAPPER.writeValueAsString(oddOneOutTaskData));
        } catch (JsonProcessingException e) {
            logger().e(e);
        }
        oddOneOutLeftFragment.setArguments(args);
        return oddOneOutLeftFragment;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(OddOneOutDragFragment.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_odd_one_out, container, false);
        mTextHeader = mRootView.findViewById(R.id.tv);
        gridLay = mRootView.findViewById(R.id.gridLayout);
        return mRootView;
    }

    /**
     * Stops any running animation on each cell view currently in the grid.
     */
    public void clearAnimation() {
        for(int i=0; i<gridLay.getChildCount(); i++) {
            View item = gridLay.getChildAt(i);
            item.clearAnimation();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();

        if (args != null) {
            try {
                OddOneOutTaskData fruitTaskData = JacksonConfig.MAPPER.readValue(args.getString("firstTaskData"), OddOneOutTaskData.class);

                update(fruitTaskData);
            } catch (IOException e) {
                logger().e(e);
            }
        }

        // Runs even when the arguments were missing or failed to parse, so touch handling is set
        // up on whatever grid exists.
        initGridTouch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TextResizer.reset();
    }

    public void update(OddOneOutTaskData data) {
        // Works on a copy, so appending the oddball leaves the task data's related list unchanged.
        List<String> options = new ArrayList<>(data.related);
        options.add(data.oddball);

        // shuffle 'em
        long seed = System.nanoTime();
        // The nanoTime seed gives a different order on each call, so the oddball's position
        // varies.
        Collections.shuffle(options, new Random(seed));

        int maxColumns = getResources().getInteger(R.integer.odd_one_out_max_columns);

        TextResizer.reset();
        // TextResizer::addView receives each bound word view, and the reset just before it starts
        // a fresh group for this set.
        adapter = new OddOneOutDragAdapter(getActivity(), options, TextResizer::addView);
        gridLay.setMaxItemHeight(R.dimen.scalable_grid_max_item_default_height);
        // The column count is the number of options, capped by the resource maximum. For example,
        // 3 related words plus the oddball give 4 options; with a maximum of 3 the grid uses 3
        // columns, and with a maximum of 5 it uses 4.
        gridLay.setItemProvider(adapter, Math.min(options.size(), maxColumns) );
    }

    public View getHeader() {
        return mTextHeader;
    }
}
