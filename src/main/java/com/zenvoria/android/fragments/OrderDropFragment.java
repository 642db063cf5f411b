/*
 * Shows the numbered slots of an ordering task in a grid. newInstance stores the flag and the task
 * data, serialized to JSON, in the arguments. onCreateView inflates the layout and assigns
 * gridLay. onActivityCreated reads the JSON back and calls updateTableView, which builds one slot
 * string per item, replaces the adapter and gives it to the grid. updateTableView needs gridLay,
 * so it must not run before onCreateView.
 */
package com.zenvoria.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvoria.android.adapter.OrderDropAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.share.taskdata.ItemData;
import com.zenvoria.android.share.taskdata.writing.ItemOrderingTaskData;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.util.TextResizer;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The numbered slots of an ordering task: one per item, holding its word, or its name and image.
 */
public class OrderDropFragment extends GridDropFragment {

    /**
     * Root of the inflated layout, set in onCreateView.
     */
    ViewGroup mRootView;

    public OrderDropFragment() {
    }

    /**
     * If serialization fails, only the error is logged and firstTaskData is left out of the
     * arguments.
     */
    public static OrderDropFragment newInstance(boolean isWord, ItemOrderingTaskData taskData) {
        OrderDropFragment fragment = new OrderDropFragment();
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
        return LoggingUtils.logger(OrderDropFragment.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_order_drop, container, false);
        // gridLay must be set here, because updateTableView uses it.
        gridLay = mRootView.findViewById(R.id.gridLayout);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            try {
                // A parse failure is only logged, and the grid stays empty.
                ItemOrderingTaskData taskData = JacksonConfig.MAPPER.readValue(args.getString("firstTaskData"), ItemOrderingTaskData.class);
                updateTableView(args.getBoolean("isWord"), taskData);
            } catch (IOException e) {
                logger().e(e);
            }
        }
    }

    /**
     * Words fill the slots by name; images as "name^imagePath", the form OrderDropAdapter reads.
     */
    public void updateTableView(boolean isWord, ItemOrderingTaskData taskData) {
        // The previous adapter goes to releaseAnimatedViews before it is replaced, so each call
        // rebuilds the slots from the given data.
        releaseAnimatedViews(adapter, true);
        List<String> slots = new ArrayList<>();
        for (ItemData item : taskData.items) {
            // For example, name "cat" with imagePath "img/cat.png" becomes "cat^img/cat.png" for
            // images and "cat" for words; an empty item list gives no slots.
            slots.add(isWord ? item.name : item.name + "^" + item.imagePath);
        }
        // Tapping a slot calls validate with that slot's view.
        adapter = new OrderDropAdapter(getActivity(), slots, isWord, null, this::validate, TextResizer::addView);
        // The maximum item height is set before the item provider, so the grid has it when it lays
        // out the new items.
        gridLay.setMaxItemHeight(R.dimen.scalable_grid_max_item_default_height);
        gridLay.setItemProvider(adapter, 4);
    }
}
