/*
 * Shows the word variant of the pairwise matching grid. newInstance stores the task data as JSON,
 * and onCreateView inflates the root view that populate relies on. After the base class parses the
 * arguments, populate builds a MatchWordAdapter from the task's items and installs it in the grid.
 * Item taps are forwarded to the host activity, which onAttach requires to implement
 * OnMatchingWordClickListener.
 */
package com.zenvoria.android.fragments.matching.pairwise;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvoria.android.adapter.matching.pairwise.MatchWordAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.parade.Parade;
import com.zenvoria.android.share.taskdata.cognitive.memory.MemoryTaskData;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.widget.ScalableGridLayout;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.List;

import timber.log.Timber;

public class MatchingWordFragment extends MatchingFragment {

    OnMatchingWordClickListener mCallback;
    private ViewGroup mRootView;

    public MatchingWordFragment() {}

    public static MatchingWordFragment newInstance(MemoryTaskData memoryTaskData) {
        MatchingWordFragment matchingWordFragment = new MatchingWordFragment();

        Bundle args = new Bundle();
        try {
            // Uses the same "firstTaskData" key that MatchingFragment parses in onActivityCreated.
            // A serialization failure is only logged.
            args.putString("firstTaskData", JacksonConfig.MAPPER.writeValueAsString(memoryTaskData));
        } catch (JsonProcessingException e) {
            logger().e(e);
        }
        matchingWordFragment.setArguments(args);
        return matchingWordFragment;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(MatchingWordFragment.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_matching_word, container, false);
        return mRootView;
    }

    @Override
    protected void populate() {
        // Takes the words from the task's items, where the image variant uses resources and
        // resourceUrl.
        populate(((MemoryTaskData)firstTaskData).items);
    }

    /**
     * Releases the animated views of the previous adapter before replacing it. The grid dimensions
     * still come from firstTaskData whatever list is passed, so a larger list is laid out in the
     * same columns and rows.
     */
    public void populate(List<String> words) {
        releaseAnimatedViews(mAdapter);
        ScalableGridLayout gridLayout = mRootView.findViewById(R.id.gridLayout);
        gridLayout.setOnItemClickListener((view, position) -> {mCallback.onMatchingWordClick(view, position);});
        // Requires the host activity to be a Parade because of this cast.
        mAdapter = new MatchWordAdapter((Parade) getActivity(), words);
        gridLayout.setItemProvider(mAdapter, firstTaskData.columns, firstTaskData.rows);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Fails when the fragment attaches if the host cannot receive word taps, so a missing
            // listener is not discovered at the first click.
            mCallback = (OnMatchingWordClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnMatchingWordClickListener");
        }
    }

    public interface OnMatchingWordClickListener {
        void onMatchingWordClick(View item, int position);
    }
}
