/*
 * Shows one grid slot per target letter for a written drop task. newInstance packs the letters,
 * sounds and optional filled indices into the arguments. onActivityCreated finds the
 * ScalableGridLayout in the inflated root, reads those arguments back and calls updateTableView.
 * updateTableView builds a WrittenDropAdapter wired to validate and hands it to the grid. The
 * filled indices are kept in a field and written to the outgoing saved state.
 */
package com.zenvoria.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvoria.android.adapter.WrittenDropAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.widget.ScalableGridLayout;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class WrittenDropFragment extends GridDropFragment {
    ViewGroup mRootView;
    /**
     * Last filled index list taken from the arguments or from updateTableView; stays null until
     * one of them supplies a non-null list.
     */
    private ArrayList<Integer> filledLetterIndices;

    public static WrittenDropFragment newInstance(String targetLetters, List<String> targetSounds, List<Integer> filledIndices) {
        WrittenDropFragment f = new WrittenDropFragment();
        Bundle args = new Bundle();
        args.putString("TARGET_LETTERS", targetLetters);
        // A null sound list is stored as an empty list, so the reader never gets null for this
        // key; the copy is needed because the Bundle takes an ArrayList.
        args.putStringArrayList("TARGET_SOUNDS", targetSounds == null ? new ArrayList<>() : new ArrayList<>(targetSounds));
        // The key is left out when there are no indices, and onActivityCreated checks for it with
        // containsKey, so the field stays null in that case.
        if (filledIndices != null) {
            args.putIntegerArrayList("FILLED_INDICES", new ArrayList<>(filledIndices));
        }

        f.setArguments(args);
        return f;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(WrittenDropFragment.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_written_drop, container, false);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //If we have bundled args then we need to populate the TableView
        gridLay = mRootView.findViewById(R.id.gridLayout);
        Bundle args = getArguments();
        if (args != null) {
            String targetLetters = args.getString("TARGET_LETTERS");
            ArrayList<String> targetSounds = args.getStringArrayList("TARGET_SOUNDS");

            if (args.containsKey("FILLED_INDICES")) {
                filledLetterIndices = args.getIntegerArrayList("FILLED_INDICES");
            }

            // TARGET_LETTERS must be present, because updateTableView calls letters.length() and
            // would throw on null.
            updateTableView(targetLetters, targetSounds, filledLetterIndices);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (filledLetterIndices != null) {
            outState.putIntegerArrayList("FILLED_INDICES", filledLetterIndices);
        }
    }

    public void updateTableView(String letters, List<String> sounds, ArrayList<Integer> filledIndices) {
        // Only a non-null list that differs from the stored one replaces it; a null argument keeps
        // the old field value, yet the adapter below still receives the argument exactly as
        // passed.
        if (filledIndices != null && !filledIndices.equals(filledLetterIndices)) {
            filledLetterIndices = filledIndices;
        }

        // Format arguments are filled in by Timber, so a null list logs as "null".
        logger().d("updateTableView:filledIndices=%s", filledIndices);

        // allocate space for our "letter" checkers
        adapter = new WrittenDropAdapter(getActivity(), filledIndices, letters, this::validate);

        // Make grid elements square, smaller than square size
        gridLay.setMaxItemHeight(R.dimen.scalable_grid_max_item_square_size);
        gridLay.setMaxItemWidth(R.dimen.scalable_grid_max_item_square_size);

        // Right-handed users get the items aligned to the right edge, all others to the left.
        if (Helper.userHasRightHandedPreference(getActivity())) { //Right handed
            gridLay.setItemsHorizontalAlignment(ScalableGridLayout.ItemsAlignment.RIGHT);
        } else {
            gridLay.setItemsHorizontalAlignment(ScalableGridLayout.ItemsAlignment.LEFT);
        }

        // The item count is the letter count, so "cat" gives three slots.
        gridLay.setItemProvider(adapter, letters.length());
    }
}
