/*
 * Shows a shuffled grid of item tiles for an auditory command task, each tile with an image URL
 * and a sound URL. The task data travels through the arguments as JSON written and read by the
 * shared Jackson mapper. updateTableView combines the distractors with the item of each action and
 * shuffles them. It then builds one pair per item with resourceUrl prefixed and installs the
 * adapter with the task's columns and rows. The shuffled list is kept so that getItemAtPosition
 * maps a grid position back to its ItemData. Interaction stays off until
 * setReadyForInteractions(true) is called.
 */
package com.zenvoria.android.fragments;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvoria.android.adapter.AuditoryDragAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.share.taskdata.ItemData;
import com.zenvoria.android.share.taskdata.auditory.AuditoryCommandTaskData;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.widget.ScalableGridLayout;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

public class AuditoryCommandDragFragment extends GridDragFragment<Pair<String, String>> {

    ViewGroup mRootView;
    AuditoryCommandTaskData taskData;
    /**
     * Holds items in the same shuffled order as the adapter's pairs, so positions match between
     * them.
     */
    private List<ItemData> items = new ArrayList<>();
    /**
     * Starts false, so isReadyForInteractions reports false until the flag is set.
     */
    private boolean readyForInteractions = false;

    public AuditoryCommandDragFragment() {
    }

    public static AuditoryCommandDragFragment newInstance(AuditoryCommandTaskData taskData) {
        AuditoryCommandDragFragment frag = new AuditoryCommandDragFragment();
        Bundle args = new Bundle();
        try {
            // If serialization fails the error is only logged and the bundle has no
            // "firstTaskData" key.
            args.putString("firstTaskData", JacksonConfig.MAPPER.writeValueAsString(taskData));
        } catch (JsonProcessingException e) {
            logger().e(e);
        }
        frag.setArguments(args);
        return frag;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(AuditoryCommandDragFragment.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_auditory_command_drag, container, false);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gridLay = mRootView.findViewById(R.id.gridLayout);
        Bundle args = getArguments();
        if (args != null) {
            //setup task data
            String firstArg = args.getString("firstTaskData");
            try {
                // On a read failure the error is only logged and taskData keeps whatever it held
                // before.
                taskData = JacksonConfig.MAPPER.readValue(firstArg, AuditoryCommandTaskData.class);
            } catch (IOException e) {
                logger().e(e);
            }
            updateTableView(taskData);
        }


        initGridTouch();
    }

    public void updateTableView(AuditoryCommandTaskData taskData) {
        // Releases the animated views of the outgoing item provider before the adapter is
        // replaced.
        releaseAnimatedViews(gridLay.getItemProvider());
        this.taskData = taskData;
        ArrayList<Pair<String, String>> allItems = new ArrayList<>();
        // Cleared so items of the previous task do not remain in the list.
        items.clear();
        items.addAll(taskData.distractors);
        for (int i = 0; i < taskData.actions.size(); i++) {
            items.add(taskData.actions.get(i).item);
        }
        long seed = System.nanoTime();
        // Shuffling happens before the pairs are built, so pair i always describes items.get(i).
        Collections.shuffle(items, new Random(seed));

        for (ItemData itemData : items) {
            // Plain string concatenation: a resourceUrl of "base/" and an imagePath of "cat.png"
            // give "base/cat.png". The first element is the image and the second the sound.
            allItems.add(new Pair<>(taskData.resourceUrl + itemData.imagePath, taskData.resourceUrl + itemData.soundPath));
        }
        adapter = new AuditoryDragAdapter(getActivity(), allItems);
        // The grid dimensions come from the task's columns and rows.
        gridLay.setItemProvider(adapter, taskData.columns, taskData.rows);
    }

    public ItemData getItemAtPosition(int position) {
        // The position must be below the item count, or get throws IndexOutOfBoundsException.
        return items.get(position);
    }

    @Override
    protected boolean isReadyForInteractions() {
        // Overrides the base check with the flag set by setReadyForInteractions.
        return readyForInteractions;
    }

    public void setReadyForInteractions(boolean readyForInteractions) {
        this.readyForInteractions = readyForInteractions;
    }
}
