/*
 * Binds the ordering_container layout: a ConstraintLayout root holding three LinearLayouts,
 * dragContainer, dropContainer and questionContainer. Both inflate overloads inflate the layout
 * and pass the result to bind. bind resolves the three containers in order and throws with the
 * resource name of the first one missing, so a finished binding has all three. The root is
 * reachable through getRoot only.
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

public final class OrderingContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dragContainer;

  @NonNull
  public final LinearLayout dropContainer;

  @NonNull
  public final LinearLayout questionContainer;

  private OrderingContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dragContainer, @NonNull LinearLayout dropContainer,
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
  public static OrderingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params for the root, while the flag stays
    // false so the view is added only by the check below.
    View root = inflater.inflate(R.layout.ordering_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderingContainerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names it.
    int id;
    missingId: {
      // The checks run drag, drop, then question. With drag_container present and drop_container
      // missing, the error names drop_container whatever the state of question_container.
      id = R.id.drag_container;
      LinearLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.drop_container;
      LinearLayout dropContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropContainer == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      // The cast needs ordering_container's top element to be a ConstraintLayout, matching
      // getRoot's return type.
      return new OrderingContainerBinding((ConstraintLayout) rootView, dragContainer,
          dropContainer, questionContainer);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
