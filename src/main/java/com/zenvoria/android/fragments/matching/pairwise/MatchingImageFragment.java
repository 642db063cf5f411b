/*
 * Shows the image variant of the pairwise matching grid. newInstance stores the task data as JSON
 * in the arguments, and onCreateView inflates the root view that populate needs. The base class
 * then parses the arguments and calls populate, which builds a MatchImageAdapter over the image
 * names and resource URL and hands it to the grid. Taps on grid items are sent to the host
 * activity through OnMatchingImageClickListener, which onAttach requires.
 */
package com.zenvoria.android.fragments.matching.pairwise;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvoria.android.adapter.matching.pairwise.MatchImageAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.parade.Parade;
import com.zenvoria.android.share.taskdata.cognitive.memory.MemoryTaskData;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.widget.ScalableGridLayout;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.List;

import timber.log.Timber;

public class MatchingImageFragment extends MatchingFragment {

    OnMatchingImageClickListener mCallback;
    private ViewGroup mRootView;

    public MatchingImageFragment() {}

    public static MatchingImageFragment newInstance(MemoryTaskData memoryTaskData) {
        MatchingImageFragment matchingImageFragment = new MatchingImageFragment();

        Bundle args = new Bundle();
        try {
            // The key must match the one MatchingFragment reads back. If serialization fails, only
            // a log entry is written and the arguments carry no task data.
            args.putString("firstTaskData", JacksonConfig.MAPPER.writeValueAsString(memoryTaskData));
        } catch (JsonProcessingException e) {
            logger().e(e);
        }
        matchingImageFragment.setArguments(args);
        return matchingImageFragment;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(MatchingImageFragment.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_matching_image, container, false);
        return mRootView;
    }

    @Override
    protected void populate() {
        populate(firstTaskData.resources, firstTaskData.resourceUrl);
    }

    /**
     * Replaces any previous adapter and releases its animated views first. The grid size always
     * comes from firstTaskData's columns and rows, even when a different list is passed in.
     */
    public void populate(List<String> imageNames, String resourceUrl) {
        releaseAnimatedViews(mAdapter);
        ScalableGridLayout gridLayout = mRootView.findViewById(R.id.gridLayout);
        // The lambda reads mCallback at tap time, so it uses the activity captured in onAttach.
        gridLayout.setOnItemClickListener((view, position) -> mCallback.onMatchingImageClick(view, position));
        // The host activity is cast to Parade, so it must be one.
        mAdapter = new MatchImageAdapter((Parade) getActivity(), imageNames, resourceUrl);
        gridLayout.setItemProvider(mAdapter, firstTaskData.columns, firstTaskData.rows);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement the listener fails here, when the fragment attaches,
            // rather than at the first tap.
            mCallback = (OnMatchingImageClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnMatchingImageClickListener");
        }
    }

    public interface OnMatchingImageClickListener {
        void onMatchingImageClick(View item, int position);
    }
}
