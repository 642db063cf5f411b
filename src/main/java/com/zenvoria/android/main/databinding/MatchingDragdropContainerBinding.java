/*
 * Gives typed access to the matching_dragdrop_container layout: a RelativeLayout root with three
 * LinearLayout containers found by the ids drag_container, drop_container and question_container.
 * inflate creates the layout and passes its root to bind. bind returns a holder only when all
 * three containers are present, and otherwise throws a NullPointerException naming the first one
 * missing.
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

public final class MatchingDragdropContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The other matching layouts use the same three ids. Each binding resolves them only below its
   * own root, so the ids do not clash.
   */
  @NonNull
  public final LinearLayout dragContainer;

  @NonNull
  public final LinearLayout dropContainer;

  @NonNull
  public final LinearLayout questionContainer;

  private MatchingDragdropContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dragContainer, @NonNull LinearLayout dropContainer,
      @NonNull LinearLayout questionContainer) {
    this.rootView = rootView;
    this.dragContainer = dragContainer;
    this.dropContainer = dropContainer;
    this.questionContainer = questionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchingDragdropContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchingDragdropContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's RelativeLayout root
    // rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.matching_dragdrop_container, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchingDragdropContainerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The first null ends the search. For example, if drag_container is found but drop_container
      // is not, id holds drop_container when the block is left, and question_container is never
      // looked up.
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

      // The root is cast last. A root that is not a RelativeLayout throws ClassCastException only
      // after all three children were found.
      return new MatchingDragdropContainerBinding((RelativeLayout) rootView, dragContainer,
          dropContainer, questionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
