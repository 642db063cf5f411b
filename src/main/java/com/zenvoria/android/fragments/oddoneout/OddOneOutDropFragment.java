/*
 * Hosts the single drop slot for an odd-one-out task and reports its state. newInstance stores the
 * task as JSON, and onCreateView keeps the grid. onActivityCreated parses the task and calls
 * update, which builds an OddOneOutDropAdapter whose taps run validate. The filled state is read
 * back from each cell's filledText tag: getDoneCount counts tags that equal the localized "done"
 * text, and makeVisible reveals hidden texts and sets that tag.
 */
package com.zenvoria.android.fragments.oddoneout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zenvoria.android.fragments.GridDropFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.share.taskdata.auditory.OddOneOutTaskData;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.widget.ScalableGridLayout;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class OddOneOutDropFragment extends GridDropFragment {

    public static OddOneOutDropFragment newInstance(OddOneOutTaskData oddOneOutTaskData) {
        OddOneOutDropFragment oddOneOutRightFragment = new OddOneOutDropFragment();
        Bundle args = new Bundle();
        try {
            args.putString("firstTaskData", JacksonConfig.MAPPER.writeValueAsString(oddOneOutTaskData));
        } catch (JsonProcessingException e) {
            logger().e(e);
        }
        oddOneOutRightFragment.setArguments(args);
        return oddOneOutRightFragment;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(OddOneOutDropFragment.class);
    }

    /**
     * The comparison ignores case, so both count as done: tags set by the adapter with the
     * original "done" text, and tags set by makeVisible in lower case. requireContext throws if
     * the fragment is not attached, so this must be called while it is.
     */
    public int getDoneCount() {
        int doneCount = 0;
        for (int i = 0; i < gridLay.getChildCount(); i++) {
            TextView text = gridLay.getChildAt(i).findViewById(R.id.filledText);
            String done = PostSignUpDataHolder.Companion.getString(requireContext(),"done");
            if (text.getTag().toString().equalsIgnoreCase(done))
                doneCount++;
        }
        return doneCount;
    }

    /**
     * Throws IllegalStateException when called before onCreateView has assigned gridLay.
     */
    protected int getChildCount() {
        if (gridLay != null)
            return gridLay.getChildCount();
        else
            throw new IllegalStateException("no drop grid to count");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_odd_one_out_drop, container, false);

        gridLay = rootView.findViewById(R.id.gridLayout);

        return rootView;
    }

    /**
     * Returns the distinct texts shown in the cells. It also reveals each INVISIBLE filled text
     * with a zoom-in animation and tags it as done, so getDoneCount includes it afterwards.
     */
    public Set<String> makeVisible() {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < gridLay.getChildCount(); i++) {
            TextView text = gridLay.getChildAt(i).findViewById(R.id.filledText);
            seen.add(text.getText().toString());
            if (text.getVisibility() == View.INVISIBLE) {
                text.setVisibility(View.VISIBLE);
                animationZoomIn(text);
                text.setTag(PostSignUpDataHolder.Companion.getString(requireContext(), "done").toLowerCase());
            }
        }
        return seen;
    }

    protected void animationZoomIn(View view) {
        animationZoomIn(view, null);
    }

    protected void animationZoomIn(View view, Animation.AnimationListener listener) {
        // A fresh animation is loaded on each call, so every view gets its own instance. A null
        // listener leaves it without one.
        Animation mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in);
        if (listener != null)
            mAnimation.setAnimationListener(listener);
        view.startAnimation(mAnimation);
    }

    public void clearAnimation() {
        for(int i=0; i<gridLay.getChildCount(); i++) {
            View item = gridLay.getChildAt(i);
            item.clearAnimation();
        }
    }

    public void update(OddOneOutTaskData data) {
        List<String> options = new ArrayList<>(data.related);
        options.add(data.oddball);
        // The options only size the grid. The column count is computed as in the drag fragment,
        // the number of options capped by the resource maximum, so both grids get the same column
        // count for the same task even though this adapter has one slot.
        int maxColumns = getResources().getInteger(R.integer.odd_one_out_max_columns);
        adapter = new OddOneOutDropAdapter(getActivity(), data.oddball, view -> validate(view));

        // Aligns the single slot to the right within the grid's columns.
        gridLay.setItemsHorizontalAlignment(ScalableGridLayout.ItemsAlignment.RIGHT);
        gridLay.setItemProvider(adapter, Math.min(options.size(), maxColumns) );
    }

    /**
     * Requires update to have run first, because update is where adapter is assigned in this
     * class.
     */
    public void setOneShotAdapterItemAnimationListener(Animation.AnimationListener listener) {
        adapter.setOneShotItemAnimationListener(listener);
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
    }

    @Override
    public void markCurrentItemFilled(View currentView)
    {
        // A tap or drop can target the filledText or dropTarget TextView inside a cell. In that
        // case the parent cell is passed up, so the base class receives the grid item rather than
        // its inner text.
        if(currentView instanceof TextView)
            super.markCurrentItemFilled((View) currentView.getParent());
        else
            super.markCurrentItemFilled(currentView);
    }
}
