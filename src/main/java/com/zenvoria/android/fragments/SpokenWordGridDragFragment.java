/*
 * Shows a spoken-word comprehension task as a draggable grid of image and sound pairs. newInstance
 * writes the first task data as JSON into the fragment arguments. onActivityCreated reads it back,
 * builds the grid through updateTableView, and then turns on touch handling with initGridTouch.
 * updateTableView sorts resources into image and audio lists by suffix, pairs them by position,
 * and shuffles the pairs. It then hands them to a SpokenWordDragAdapter set on the grid through
 * the inherited gridLay and adapter fields.
 */
package com.zenvoria.android.fragments;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvoria.android.adapter.SpokenWordDragAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.share.taskdata.auditory.SpokenWordComprehensionTaskData;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.widget.ScalableGridLayout;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

public class SpokenWordGridDragFragment extends GridDragFragment<Pair<String, String>> {
	ViewGroup mRootView;
	/**
	 * Holds the shuffled image and sound pairs for the current task, and is replaced on each
	 * updateTableView call.
	 */
	private List<Pair<String, String>> resourcesBundled;

	SpokenWordComprehensionTaskData currentTaskData;


	public SpokenWordGridDragFragment() {

	}

	public static SpokenWordGridDragFragment newInstance(SpokenWordComprehensionTaskData firstTaskData) {
		final SpokenWordGridDragFragment fragment = new SpokenWordGridDragFragment();

		final Bundle args = new Bundle();
		try {
			// If serialization fails, the error is only logged and the arguments hold no
			// firstTaskData key.
			args.putString("firstTaskData", JacksonConfig.MAPPER.writeValueAsString(firstTaskData));
		} catch (JsonProcessingException e) {
			logger().e(e);
		}
		fragment.setArguments(args);
		return fragment;
	}

	private static Timber.Tree logger() {
		return LoggingUtils.logger(SpokenWordGridDragFragment.class);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		mRootView = (ViewGroup) inflater.inflate(R.layout.pick_from_grid_layout, container, false);
		return mRootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// gridLay must be set before updateTableView runs, because that method calls
		// setItemProvider on it.
		gridLay = mRootView.findViewById(R.id.gridLayout);

		Bundle args = getArguments();
		if (args != null) {
			try {
				// If reading fails, the error is only logged and currentTaskData keeps its earlier
				// value, which is then passed on as is.
				currentTaskData = JacksonConfig.MAPPER.readValue(args.getString("firstTaskData"), SpokenWordComprehensionTaskData.class);
			} catch (IOException e) {
				logger().e(e);
			}
			updateTableView(currentTaskData);
		}

		initGridTouch();
	}

	public void updateTableView(SpokenWordComprehensionTaskData taskData) {
		final List<String> imageResources = new LinkedList<>();
		final List<String> audioResources = new LinkedList<>();
		// A resource with any other suffix goes into neither list and is ignored. The suffix match
		// is case-sensitive, so a name ending in .JPG is skipped.
		for (int i = 0; i < taskData.resources.size(); i++) {
			final String resource = taskData.resources.get(i);
			if (resource.endsWith(".jpg")) {
				imageResources.add(resource);
			} else if (resource.endsWith(".mp3")) {
				audioResources.add(resource);
			}
		}

		// A mismatch is only logged. Pairing is by position: extra images or sounds without a
		// partner are dropped.
		if (imageResources.size() != audioResources.size()) {
			logger().e("Resources array mismatch. imageResources.size()" + imageResources.size() + ", audioResources.size()=," + audioResources.size());
		}
		final List<String> image = new ArrayList<>(imageResources);
		final List<String> sound = new ArrayList<>(audioResources);

		resourcesBundled = new LinkedList<>();
		// With 3 images and 2 sounds, the pairs are (image0, sound0) and (image1, sound1), and
		// image2 is left out.
		for (int i = 0; i < Math.min(image.size(), sound.size()); i++) {
			resourcesBundled.add(i, new Pair<>(image.get(i), sound.get(i)));
		}

		// Seeding from the nanosecond clock gives a different order on each call.
		long seed = System.nanoTime();
		Collections.shuffle(resourcesBundled, new Random(seed));
		// The pairs are copied into an ArrayList so that the cast in the adapter call below holds;
		// a LinkedList would fail that cast.
		resourcesBundled = new ArrayList<>(resourcesBundled);

		adapter = new SpokenWordDragAdapter(getActivity(), (ArrayList<Pair<String, String>>) resourcesBundled, taskData.resourceUrl);
		// The item count passed is the number of choices, not the number of pairs, so the two can
		// differ.
		gridLay.setItemProvider(adapter, taskData.choices.size());
	}
}
