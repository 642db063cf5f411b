/*
 * Shows an item-ordering task as a draggable grid inside a fragment_order_drag layout. newInstance
 * stores a word flag and the task data as JSON in the arguments. onActivityCreated binds the
 * inherited grid, decodes the data, fills the grid through updateTableView and then calls
 * initGridTouch. updateTableView shuffles a copy of the items, so each fill starts in random
 * order.
 */
package com.zenvoria.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvoria.android.adapter.OrderDragAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.share.taskdata.ItemData;
import com.zenvoria.android.share.taskdata.writing.ItemOrderingTaskData;
import com.zenvoria.android.util.LoggingUtils;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import timber.log.Timber;

public class OrderingDragFragment extends GridDragFragment<ItemData> {

    /**
     * Task data decoded from the arguments in onActivityCreated.
     */
    ItemOrderingTaskData resources;
    ViewGroup mRootView;

    public OrderingDragFragment() {
    }

    /**
     * The word flag and the JSON task data travel in the arguments; a serialization failure is
     * only logged and leaves the data key out.
     */
    public static OrderingDragFragment newInstance(boolean isWord, ItemOrderingTaskData taskData) {
        OrderingDragFragment fragment = new OrderingDragFragment();
        Bundle args = new Bundle();
        args.putBoolean("isWord", isWord);
        try {
            args.putString("firstTaskData", JacksonConfig.MAPPER.writeValueAsString(taskData));
        } catch (JsonProcessingException e) {
            logger().e(e);
        }
        fragment.setArguments(args);
        return fragment;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(OrderingDragFragment.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Without a container no view is created.
        if (container == null) return null;
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_order_drag, container, false);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // gridLay is inherited and must be bound before updateTableView uses it.
        gridLay = mRootView.findViewById(R.id.gridLayout);

        Bundle currentArguments = getArguments();
        if (currentArguments != null) {
            try {
                resources = JacksonConfig.MAPPER.readValue(currentArguments.getString("firstTaskData"), ItemOrderingTaskData.class);
            } catch (IOException e) {
                logger().e(e);
            }
            // The word flag is passed unchanged to the adapter.
            updateTableView(currentArguments.getBoolean("isWord"), resources);
        }
        // Touch handling is set up even when there are no arguments.
        initGridTouch();

    }

    public void updateTableView(boolean isWord, ItemOrderingTaskData aItemOrderingTaskData) {
        // The grid's current provider is handed to releaseAnimatedViews before a new adapter
        // replaces it.
        releaseAnimatedViews(gridLay.getItemProvider());

        // Shuffling a copy leaves the task's own list untouched: items [A, B, C] may display as
        // [C, A, B] while aItemOrderingTaskData.items stays [A, B, C].
        ArrayList<ItemData> animalItems1 = new ArrayList<>(aItemOrderingTaskData.items);
        Collections.shuffle(animalItems1);
        adapter = new OrderDragAdapter(getActivity(), animalItems1, isWord);
        gridLay.setMaxItemHeight(R.dimen.scalable_grid_max_item_default_height);
        // The new adapter goes to the grid together with the value 4.
        gridLay.setItemProvider(adapter, 4);
    }




}
