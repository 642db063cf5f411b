/*
 * Gives typed access to the matching_dragdrop_container_odd_one_out layout: a ConstraintLayout
 * root with drag and question LinearLayout containers and a drop container. Unlike the drop
 * containers in the other matching bindings, this one is a FrameLayout. inflate creates the layout
 * and passes its root to bind. bind returns a holder only when all three ids are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class MatchingDragdropContainerOddOneOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dragContainer;

  /**
   * This field is typed FrameLayout, while the same id is a LinearLayout in the other matching
   * bindings, so code that handles several of these layouts cannot share this field's type.
   */
  @NonNull
  public final FrameLayout dropContainer;

  @NonNull
  public final LinearLayout questionContainer;

  private MatchingDragdropContainerOddOneOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dragContainer, @NonNull FrameLayout dropContainer,
      @NonNull LinearLayout questionContainer) {
    this.rootView = rootView;
    this.dragContainer = dragContainer;
    this.dropContainer = dropContainer;
    this.questionContainer = questionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchingDragdropContainerOddOneOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchingDragdropContainerOddOneOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own ConstraintLayout
    // root, not the parent, and bind can cast it.
    View root = inflater.inflate(R.layout.matching_dragdrop_container_odd_one_out, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchingDragdropContainerOddOneOutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.drag_container;
      LinearLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.drop_container;
      // If the view with this id in the layout were a LinearLayout, this assignment would throw
      // ClassCastException rather than report a missing view.
      FrameLayout dropContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropContainer == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeeded, so a missing child is reported
      // before a root of the wrong class.
      return new MatchingDragdropContainerOddOneOutBinding((ConstraintLayout) rootView,
          dragContainer, dropContainer, questionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
