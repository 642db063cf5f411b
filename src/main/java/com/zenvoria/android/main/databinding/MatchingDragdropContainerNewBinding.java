/*
 * Gives typed access to the matching_dragdrop_container_new layout: a ConstraintLayout root with
 * drag, drop and question LinearLayout containers plus two Guideline views. bind looks up all five
 * by id in a fixed order and returns a holder only when each one was found. Otherwise it throws a
 * NullPointerException naming the first missing id. inflate creates the layout and hands its root
 * to bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class MatchingDragdropContainerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dragContainer;

  @NonNull
  public final LinearLayout dropContainer;

  /**
   * The guidelines are required as well. Removing either one from the layout makes bind throw,
   * even though guidelines hold no content.
   */
  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final LinearLayout questionContainer;

  /**
   * The constructor is private, so every instance comes from bind with all five children already
   * checked non-null.
   */
  private MatchingDragdropContainerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dragContainer, @NonNull LinearLayout dropContainer,
      @NonNull Guideline guidelineVerticalEnd, @NonNull Guideline guidelineVerticalStart,
      @NonNull LinearLayout questionContainer) {
    this.rootView = rootView;
    this.dragContainer = dragContainer;
    this.dropContainer = dropContainer;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.questionContainer = questionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchingDragdropContainerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchingDragdropContainerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the ConstraintLayout root itself,
    // which bind casts. The parent is passed only so the inflater can build layout params for that
    // root.
    View root = inflater.inflate(R.layout.matching_dragdrop_container_new, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchingDragdropContainerNewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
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

      // The guidelines are looked up after the drop container and before the question container.
      // If a guideline and question_container are both missing, the message names the guideline.
      id = R.id.guidelineVerticalEnd;
      // Guideline is a View, so findChildViewById finds it like any other child. A view with this
      // id of another class throws ClassCastException.
      Guideline guidelineVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalEnd == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalStart;
      Guideline guidelineVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a ConstraintLayout fails with ClassCastException
      // only after every child was found.
      return new MatchingDragdropContainerNewBinding((ConstraintLayout) rootView, dragContainer,
          dropContainer, guidelineVerticalEnd, guidelineVerticalStart, questionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
