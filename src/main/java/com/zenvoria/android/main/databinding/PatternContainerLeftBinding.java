/*
 * Binds the pattern_container_left layout: a RelativeLayout root with a grid LinearLayout, an
 * inner view and a question LinearLayout. inflate builds the tree, using the parent only for
 * layout params, attaches it when asked, and passes the root to bind. bind resolves
 * grid_container, inner_view and question_container in that order below the root. The first one
 * not found stops the lookup and its resource name goes into a NullPointerException, so a binding
 * exists only when all three views do.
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

public final class PatternContainerLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gridContainer;

  @NonNull
  public final View innerView;

  @NonNull
  public final LinearLayout questionContainer;

  private PatternContainerLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gridContainer, @NonNull View innerView,
      @NonNull LinearLayout questionContainer) {
    this.rootView = rootView;
    this.gridContainer = gridContainer;
    this.innerView = innerView;
    this.questionContainer = questionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternContainerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternContainerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned root the inflated
    // layout itself, even when it is attached.
    View root = inflater.inflate(R.layout.pattern_container_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternContainerLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.grid_container;
      LinearLayout gridContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridContainer == null) {
        break missingId;
      }

      id = R.id.inner_view;
      View innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.question_container;
      // question_container comes back from the generic lookup and is assigned to a LinearLayout
      // field; a different view type there throws ClassCastException at this assignment.
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      return new PatternContainerLeftBinding((RelativeLayout) rootView, gridContainer, innerView,
          questionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
