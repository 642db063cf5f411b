/*
 * Binds the pattern_container layout: a RelativeLayout root holding a grid LinearLayout, a plain
 * inner view and a question LinearLayout. inflate produces the unattached tree, adds it to the
 * parent when asked, and delegates to bind. bind resolves the three ids in order and either
 * returns the binding or throws with the resource name of the first id it could not resolve. Only
 * bind fills the fields, through the private constructor, so every instance has all three set.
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

public final class PatternContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gridContainer;

  @NonNull
  public final View innerView;

  @NonNull
  public final LinearLayout questionContainer;

  private PatternContainerBinding(@NonNull RelativeLayout rootView,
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
  public static PatternContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root is neither attached nor given params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pattern_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.grid_container;
      LinearLayout gridContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridContainer == null) {
        break missingId;
      }

      // innerView is kept as a plain View, so any view type with this id satisfies the lookup.
      id = R.id.inner_view;
      View innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a RelativeLayout
      // raises ClassCastException here.
      return new PatternContainerBinding((RelativeLayout) rootView, gridContainer, innerView,
          questionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
