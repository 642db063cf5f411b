/*
 * Base for the pairwise matching screens. onActivityCreated reads the MemoryTaskData JSON that
 * each subclass's newInstance stored under "firstTaskData" and then calls the subclass's populate,
 * which builds mAdapter. revealAll later forwards to that adapter.
 */
package com.zenvoria.android.fragments.matching.pairwise;

import android.os.Bundle;

import com.zenvoria.android.adapter.matching.pairwise.MatchAdapter;
import com.zenvoria.android.fragments.CTAnimatedViewsTaskFragment;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.share.taskdata.cognitive.memory.MemoryTaskData;
import com.zenvoria.android.util.LoggingUtils;

import java.io.IOException;

import timber.log.Timber;

public abstract class MatchingFragment extends CTAnimatedViewsTaskFragment {
    /**
     * Parsed task data shared with subclasses, which read its words or image names and its grid
     * columns and rows.
     */
    MemoryTaskData firstTaskData;
    protected MatchAdapter mAdapter;

    private static Timber.Tree logger() {
        return LoggingUtils.logger(MatchingFragment.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();

        if (args != null) {
            try {
                firstTaskData = JacksonConfig.MAPPER.readValue(args.getString("firstTaskData"), MemoryTaskData.class);
            } catch (IOException e) {
                logger().e(e);
            }
            // populate is called whenever arguments exist, after the parse attempt, whether or not
            // that attempt succeeded.
            populate();
        }
    }

    protected abstract void populate();

    /**
     * Does nothing until populate has built an adapter, and also does nothing while the fragment
     * is not attached to an activity.
     */
    public void revealAll() {
        if (mAdapter != null && isAdded()) {
            mAdapter.revealAll();
        }
    }
}
