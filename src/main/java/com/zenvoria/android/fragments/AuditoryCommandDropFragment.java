/*
 * Shows the drop grid of an auditory command task, with rows times columns cells and a boolean
 * mask marking filled cells. The task data arrives as JSON in the arguments and is parsed in
 * onActivityCreated. The mask is saved and restored across recreation. Each update sets the
 * autofill locations in the mask, and markCorrect sets further cells. Calling updateTableView with
 * cleanTableData true drops the mask and clears the old adapter, so the new task gets a fresh mask
 * sized to its grid. skip reveals the task images that carry a tag.
 */
package com.zenvoria.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvoria.android.adapter.AuditoryDropAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.parade.Parade;
import com.zenvoria.android.share.taskdata.auditory.AuditoryCommandTaskData;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.widget.ScalableGridLayout;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;

import timber.log.Timber;

public class AuditoryCommandDropFragment extends GridDropFragment {

    /**
     * Cell count of the first task, rows times columns.
     */
    private int gridSize;
    /**
     * One flag per grid cell, indexed by cell location; true marks a filled cell.
     */
    protected boolean[] mFilledMask;

    public AuditoryCommandDropFragment() {
    }

    public static AuditoryCommandDropFragment newInstance(AuditoryCommandTaskData taskData) {
        AuditoryCommandDropFragment frag = new AuditoryCommandDropFragment();
        Bundle args = new Bundle();
        try {
            args.putString("firstTaskData", JacksonConfig.MAPPER.writeValueAsString(taskData));
        } catch (JsonProcessingException e) {
            logger().e(e);
        }
        frag.setArguments(args);
        return frag;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(AuditoryCommandDropFragment.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored before onActivityCreated, so updateTableView reuses this mask instead of
            // allocating an empty one.
            mFilledMask = savedInstanceState.getBooleanArray("filledMask");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only once a mask has been allocated.
        if (mFilledMask != null) {
            outState.putBooleanArray("filledMask", mFilledMask);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auditory_command_drop, container, false);
        // gridLay is assigned here, so it is ready before onActivityCreated builds the table.
        gridLay = view.findViewById(R.id.gridLayout);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            AuditoryCommandTaskData firstTaskData = null;
            //setup task data
            String firstArg = args.getString("firstTaskData");
            try {
                firstTaskData = JacksonConfig.MAPPER.readValue(firstArg, AuditoryCommandTaskData.class);
            } catch (IOException e) {
                logger().e(e);
            }
            // For example, 3 rows and 4 columns give 12 cells.
            gridSize = firstTaskData.rows * firstTaskData.columns;
            // Passing false keeps a mask restored from saved state.
            updateTableView(firstTaskData, false);
        }
    }

    public void updateTableView(AuditoryCommandTaskData taskData, boolean cleanTableData) {
        // Passing true drops the mask and clears the old adapter before the new task is set up.
        if (cleanTableData) {
            clearViews();
        }
        // An existing mask is reused as is, so it must have at least rows times columns entries.
        if (mFilledMask == null) {
            mFilledMask = new boolean[taskData.rows * taskData.columns];
        }
        for (AuditoryCommandTaskData.BaseAction filledAction : taskData.autofill) {
            // Each autofill location must lie between 0 and rows times columns minus 1, or the
            // array access throws ArrayIndexOutOfBoundsException.
            mFilledMask[filledAction.location] = true;
        }
        // The activity is cast to Parade. The mask array is handed over directly, and markCorrect
        // and onSaveInstanceState work on this same field.
        adapter = AuditoryDropAdapter.newInstance((Parade) getActivity(), taskData, mFilledMask, (view) -> validate(view));
        gridLay.setItemProvider(adapter, taskData.columns, taskData.rows);

    }

    /**
     * Remove all the previously set up views
     */
    private void clearViews() {
        // Nulling the mask makes updateTableView allocate a new one sized for the next task.
        mFilledMask = null;
        if (adapter != null) {
            ((AuditoryDropAdapter) adapter).clear();
        }

    }

    public void skip() {
        ImageView img;
        for (int i = 0; i < gridLay.getChildCount(); i++) {
            img = gridLay.getChildAt(i).findViewById(R.id.taskImage);
            // Each grid child must contain a taskImage view. Only images with a non-null tag are
            // made visible.
            if (img.getTag() != null) {
                img.setVisibility(View.VISIBLE);
            }
        }
    }

    public void markCorrect(int pos) {
        // pos must be a valid cell index of the current mask.
        mFilledMask[pos] = true;
    }
}
