/*
 * Shows a grid of tiles, plays a pattern by making tiles glow one after another, and then passes
 * tile taps to the host activity. The task data arrives as JSON in the fragment arguments and is
 * read back in onActivityCreated. updateTableView builds two maps between grid positions and step
 * numbers and sets the grid adapter once the root view has a height. showPattern and
 * displayPatternAnimation use those maps to play the glows in step order. Taps reach the host only
 * after playback ends or is cancelled, and revealAll uses the maps to write each pattern tile's
 * step number on it.
 */
package com.zenvoria.android.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvoria.android.adapter.PatternRecreationAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.app.Utils;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.share.taskdata.cognitive.PatternRecreationTaskData;
import com.zenvoria.android.util.LoggingUtils;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class PatternRecreationFragment extends CTTaskFragment {
    private static final int TILE_GLOW_PERIOD_MS = 1150;
    private static final int AFTER_A_SHORT_DELAY_MS = 100;
    OnPatternClickListener mCallback;
    public View innerView;
    GridView gridLay;
    ViewGroup mRootView;
    PatternRecreationTaskData currentTaskData;
    int padding;
    /**
     * Set when the glow playback ends or is cancelled. Until then, grid taps are ignored.
     */
    private boolean TILE_GLOWS_ENDED = false;
    /**
     * Maps a grid position to its zero-based step in the pattern. If one location appears in more
     * than one action, the later step overwrites the earlier one here.
     */
    Map<Integer, Integer> mPositionToSequenceOrder = null;
    /**
     * Maps each step index back to its grid position. Unlike the reverse map it keeps every step,
     * so its size equals the number of actions.
     */
    Map<Integer, Integer> mSequenceOrderToPosition = null;
    ImageView imgQuestion;
    LinearLayout llCheckAns;

    public static PatternRecreationFragment newInstance(PatternRecreationTaskData taskData) {
        PatternRecreationFragment fragment = new PatternRecreationFragment();
        Bundle args = new Bundle();
        try {
            // Task data travels as JSON under "firstTaskData". If serialization fails, the error
            // is logged, the key is left out and the arguments are still set.
            String firstTaskJson = JacksonConfig.MAPPER.writeValueAsString(taskData);
            args.putString("firstTaskData", firstTaskJson);
        } catch (JsonProcessingException ex) {
            logger().e(ex);
        }

        fragment.setArguments(args);
        return fragment;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(PatternRecreationFragment.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout using the given inflater, mandatory

        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_pattern_recreation, container, false);

        return mRootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both views are looked up through the activity, so they must already be in the activity's
        // view hierarchy when this runs.
        gridLay = getActivity().findViewById(R.id.grid_Layout);
        innerView = getActivity().findViewById(R.id.inner_view);

        Bundle args = getArguments();
        if (args != null) {
            try {
                String firstTaskDataTxt = args.getString("firstTaskData");
                currentTaskData = JacksonConfig.MAPPER.readValue(firstTaskDataTxt, PatternRecreationTaskData.class);
            } catch (IOException e) {
                logger().e(e);
            }
            // The column count is applied before the adapter is set, so the GridView lays
            // positions out row by row with this width.
            gridLay.setNumColumns(currentTaskData.columns);
            updateTableView(currentTaskData);
        }

        gridLay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Taps during playback are dropped. After that, the tapped view and its adapter
                // position go to the host activity.
                if (TILE_GLOWS_ENDED) {
                    mCallback.onPatternClick(view, i);
                }
            }
        });
    }

    /**
     * Rebuilds the position/sequence maps from the task data and fills the grid
     * once the root view has been measured.
     */
    public void updateTableView(PatternRecreationTaskData tableData) {
        ArrayList<Integer> positions = new ArrayList<>();
        // Both maps are reused and cleared rather than recreated, so each call fully replaces the
        // previous pattern.
        if (mPositionToSequenceOrder == null) {
            mPositionToSequenceOrder = new HashMap<>();
        } else {
            mPositionToSequenceOrder.clear();
        }
        if (mSequenceOrderToPosition == null) {
            mSequenceOrderToPosition = new HashMap<>();
        } else {
            mSequenceOrderToPosition.clear();
        }

        // Example: actions at locations 4, 0, 7 give positions [4, 0, 7], position-to-step {4:0,
        // 0:1, 7:2} and step-to-position {0:4, 1:0, 2:7}.
        for (int i = 0; i < tableData.actions.size(); i++) {
            positions.add(tableData.actions.get(i).location);
            mPositionToSequenceOrder.put(positions.get(i), i);
            mSequenceOrderToPosition.put(i, positions.get(i));
        }
        // Tile height is derived from the root view's height, which is not known before layout, so
        // building the adapter waits for that measurement.
        Utils.callAfterHeightMeasured(mRootView, () -> {
            initGridLayout(tableData, positions);
            return null;
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Throws at attach time if the host activity does not implement the listener, so later
            // tap callbacks can rely on mCallback being set.
            mCallback = (OnPatternClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnPatternClickListener");
        }
    }

    private void initGridLayout(PatternRecreationTaskData apiData, ArrayList<Integer> positions) {
        int tileHeight = getSingleTileHeight(apiData.rows);
        PatternRecreationAdapter gridAdapter;
        // The adapter receives the pattern positions, the total tile count (columns times rows)
        // and one tile height.
        gridAdapter = new PatternRecreationAdapter(getActivity(),
                positions, apiData.columns * apiData.rows, tileHeight);

        gridLay.setAdapter(gridAdapter);
    }

    private int getSingleTileHeight(int rows) {
        int rawHeight = mRootView.getHeight();
        // Integer division runs first and the 0.85 factor after it. A 1000 px root with 3 rows
        // gives 333 * 0.85 = 283.05, truncated to 283.
        return (int) (rawHeight / rows * 0.85f);
    }

    public void revealAll() {
        // Only child views that currently exist are checked, and each child index is treated as
        // the grid position.
        int childCount = gridLay.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (mPositionToSequenceOrder.containsKey(i)) {
                View item = gridLay.getChildAt(i);
                TextView text = item.findViewById(R.id.taskWord);
                if (text.getVisibility() != View.VISIBLE) {
                    text.setVisibility(View.VISIBLE);
                    // The label shows the one-based step. The Integer and 1 are added before the
                    // string concatenation, so step 0 shows "1" and not "01".
                    text.setText(mPositionToSequenceOrder.get(i)+1+"");
                }
            }
        }
    }

    public void showPattern() {
        logger().d("showPattern");
        // Posting runs the work after the current message finishes, on the looper of the calling
        // thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                List<ObjectAnimator> animators = new ArrayList<>();
                if (mSequenceOrderToPosition != null && gridLay != null) {
                    for (int seq = 0; seq < mSequenceOrderToPosition.size(); seq++) {
                        int tileNr = mSequenceOrderToPosition.get(seq);
                        View tile = gridLay.getChildAt(tileNr);
                        // A step that points past the created tiles shows a toast and is skipped,
                        // so the remaining steps still play.
                        if (tile == null) {
                            Toast.makeText(getActivity(), getActivity().getString(R.string.pattern_recreation_corrupt_data), Toast.LENGTH_LONG).show();
                            logger().e("corrupted task data - sequence refers to tile that we do not have");
                            continue;
                        }
                        View word = tile.findViewById(R.id.taskWord);
                        // Tiles whose number label is already visible, for example after
                        // revealAll, get no glow.
                        if (word.getVisibility() != View.VISIBLE) {
                            View img = tile.findViewById(R.id.glowingImage);

                            // Each glow fades the tile's glow image in and back out, with the
                            // keyframes 0, 1, 0 spread over the animator's duration.
                            ObjectAnimator animator = ObjectAnimator.ofObject(img, "alpha", new FloatEvaluator(), 0f, 1.0f, 0f);
                            animators.add(animator);
                        }
                    }
                    // The inner view is shown and made clickable only while the glows play. The
                    // end and cancel listeners hide it again.
                    innerView.setVisibility(View.VISIBLE);
                    innerView.setClickable(true);
                    displayPatternAnimation(animators);
                }
            }
        });
    }


    protected void displayPatternAnimation(List<ObjectAnimator> animators) {

        ObjectAnimator[] animatorArray = new ObjectAnimator[animators.size()];
        animators.toArray(animatorArray);

        AnimatorSet mAnimation = new AnimatorSet();
        // Steps play one after another. setDuration on the set applies to each child, so each glow
        // lasts 1150 ms and four steps take 4600 ms.
        mAnimation.playSequentially(animatorArray);
        mAnimation.setDuration(TILE_GLOW_PERIOD_MS);
        mAnimation.setStartDelay(0);
        mAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                logger().d("animation started");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending and cancelling do the same thing, so interrupted playback also unlocks
                // taps and hides the inner view.
                TILE_GLOWS_ENDED = true;
                innerView.setVisibility(View.GONE);
                innerView.setClickable(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                TILE_GLOWS_ENDED = true;
                innerView.setVisibility(View.GONE);
                innerView.setClickable(false);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        logger().d("animator set size " + mAnimation.getChildAnimations().size());
        mAnimation.start();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnPatternClickListener {
        /**
         * position is the adapter position reported by the grid's item click, which matches the
         * locations used in the pattern maps.
         */
        void onPatternClick(View view, int position);
    }
}
