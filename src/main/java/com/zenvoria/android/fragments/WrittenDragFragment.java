/*
 * Builds a spelling drag grid from letter tiles for a target word plus distractor tiles, shuffled
 * into a grid through a WrittenDragAdapter. newInstance stores the target letters, their sounds,
 * the distractors and the optional pre-filled positions in the arguments. onActivityCreated reads
 * them back, calls updateTableView, and then calls initGridTouch. In the element list, every
 * occurrence of a repeated target letter refers to one shared SpellingElement, and that element
 * holds a sound for each of its positions.
 */
package com.zenvoria.android.fragments;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvoria.android.adapter.WrittenDragAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.util.SpellingElement;
import com.zenvoria.android.widget.ScalableGridLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

public class WrittenDragFragment extends GridDragFragment<SpellingElement> {

    ViewGroup rootView;
    /**
     * Reused for every shuffle and created without a seed, so the tile order differs between runs.
     */
    Random random;

    public WrittenDragFragment() {
        random = new Random();
    }
    static public WrittenDragFragment newInstance(String targetLetters, List<String> targetLetterSounds,
            List<String> distractorLetters, List<String> distractorLetterSounds, List<Integer> filledIndices) {
        WrittenDragFragment fragment = new WrittenDragFragment();
        Bundle args = new Bundle();
        args.putString("TARGET_LETTERS", targetLetters);
        // Null lists are stored as empty lists, so onActivityCreated always reads back lists.
        // filledIndices is the only value left out when it is null.
        args.putStringArrayList("TARGET_SOUNDS", targetLetterSounds != null ? new ArrayList<>(targetLetterSounds) : new ArrayList<String>());
        args.putStringArrayList("DISTRACTOR_LETTERS", distractorLetters != null ? new ArrayList<>(distractorLetters) : new ArrayList<String>());
        args.putStringArrayList("DISTRACTOR_SOUNDS", distractorLetterSounds != null ? new ArrayList<>(distractorLetterSounds) : new ArrayList<String>());
        if (filledIndices != null) {
            args.putSerializable("FILLED_INDICES", new ArrayList<>(filledIndices));
        }
        fragment.setArguments(args);
        return fragment;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(WrittenDragFragment.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_written_drag, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        gridLay = rootView.findViewById(R.id.gridLayout);

        Bundle args = getArguments();
        if (args != null) {
            String targetLetters = args.getString("TARGET_LETTERS");
            List<String> targetLetterSounds = args.getStringArrayList("TARGET_SOUNDS");
            List<String> distractorLetters = args.getStringArrayList("DISTRACTOR_LETTERS");
            List<String> distractorLetterSounds = args.getStringArrayList("DISTRACTOR_SOUNDS");
            // A missing key gives null, and updateTableView treats null as no pre-filled
            // positions.
            List<Integer> filledIndices = args.containsKey("FILLED_INDICES") ? (ArrayList<Integer>) args.getSerializable("FILLED_INDICES") : null;
            updateTableView(targetLetters, targetLetterSounds, distractorLetters, distractorLetterSounds, filledIndices);
        }

        initGridTouch();
    }

	public void updateTableView(String targetLetters, List<String> targetLetterSounds,
            List<String> distractorLetters, List<String> distractorLetterSounds, List<Integer> filledIndices) {
        // Passes the current item provider to releaseAnimatedViews before the adapter is replaced
        // below.
        releaseAnimatedViews(gridLay.getItemProvider());

        List<SpellingElement> elements = new ArrayList<>(targetLetters.length());

        for (int i = 0; i < targetLetters.length(); i++) {
            SpellingElement element = null;

            // Scans earlier positions for the same character; every match already refers to one
            // shared element. For "noon", position 2 reuses the element of position 1, and
            // position 3 reuses that of position 0.
            for (int j = 0; j < i; j++) {
                if (targetLetters.charAt(j) == targetLetters.charAt(i)) {
                    element = elements.get(j);
                }
            }

            if (element == null) {
                // The SparseArray is sized to the whole word because one element can collect a
                // sound for each of its positions.
                element = new SpellingElement(targetLetters.charAt(i), new SparseArray<String>(targetLetters.length()));
            }

            // Pre-filled positions get no sound. targetLetterSounds needs an entry at every
            // unfilled index i, or get(i) throws.
            if (filledIndices == null || !filledIndices.contains(i)) {
                element.setSoundForIndex(i, targetLetterSounds.get(i));
            }

            // Adds one entry per letter position, so a repeated letter adds the same element
            // again.
            elements.add(element);
        }

        for (int j = 0; j < distractorLetters.size(); j++) {
            // Only the first character of each distractor string is used, so an empty string
            // throws. distractorLetterSounds needs an entry for each distractor.
            char distractorLetter = distractorLetters.get(j).charAt(0);
            SpellingElement element = null;

            // A distractor equal to a target letter reuses the first matching element and adds it
            // to the list once more, and its own sound is then unused.
            for (int i = 0; i < targetLetters.length(); i++) {
                if (targetLetters.charAt(i) == distractorLetter) {
                    element = elements.get(i);
                    break;
                }
            }

            String distractorLetterSound = distractorLetterSounds.get(j);

            if (element == null) {
                element = new SpellingElement(distractorLetter, distractorLetterSound);
            }

            elements.add(element);
        }

        // The shuffle mixes targets and distractors, so the copies of a shared element end up at
        // separate places.
        Collections.shuffle(elements, random);

        adapter = new WrittenDragAdapter(getActivity(), elements, filledIndices, targetLetters);
        // Both bounds use the same dimension resource, so each item is capped at one square size.
        gridLay.setMaxItemHeight(R.dimen.scalable_grid_max_item_square_size);
        gridLay.setMaxItemWidth(R.dimen.scalable_grid_max_item_square_size);
        gridLay.setItemProvider(adapter);
    }
}
