/*
 * Holds typed references to the views of the grid_container layout. Either inflate method builds
 * the layout and hands its root to bind. bind looks up the two LinearLayout descendants by ID,
 * casts the root to RelativeLayout and stores all three in final fields, which callers then read
 * directly or through getRoot.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class GridContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout matchingContainer;

  @NonNull
  public final LinearLayout questionContainer;

  private GridContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout matchingContainer, @NonNull LinearLayout questionContainer) {
    this.rootView = rootView;
    this.matchingContainer = matchingContainer;
    this.questionContainer = questionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout root rather than parent,
    // and bind needs that root. Attaching is then done by hand, so attachToParent true requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.grid_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID of the first view not found.
    // For example, if matching_container is present and question_container is absent, the
    // exception names question_container.
    missingId: {
      id = R.id.matching_container;
      LinearLayout matchingContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchingContainer == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new GridContainerBinding((RelativeLayout) rootView, matchingContainer,
          questionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
