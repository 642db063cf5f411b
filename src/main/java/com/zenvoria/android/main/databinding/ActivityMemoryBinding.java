/*
 * Wraps the inflated memory-screen layout so callers get its ConstraintLayout root and two
 * LinearLayout containers as typed fields instead of repeated id lookups. Both inflate overloads
 * end in bind, which resolves each required child by id and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

/**
 * A binding class for the layout [R.layout.activity_memory].
 */
public final class ActivityMemoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout matchingContainer;

  @NonNull
  public final LinearLayout questionContainer;

  private ActivityMemoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout matchingContainer, @NonNull LinearLayout questionContainer) {
    this.rootView = rootView;
    this.matchingContainer = matchingContainer;
    this.questionContainer = questionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout.
   */
  @NonNull
  public static ActivityMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout.
   */
  @NonNull
  public static ActivityMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // the parent, which bind needs; attaching happens separately. A true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view to a new instance of this layout.
   */
  @NonNull
  public static ActivityMemoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null and control leaves the
    // labeled block, id still holds the id that was absent, for example question_container if only
    // that view is gone.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMemoryBinding((ConstraintLayout) rootView, matchingContainer,
          questionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
