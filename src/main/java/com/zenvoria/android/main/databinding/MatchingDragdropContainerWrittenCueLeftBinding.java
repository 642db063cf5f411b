/*
 * Binds the matching_dragdrop_container_written_cue_left layout. It keeps the ConstraintLayout
 * root and five children: three LinearLayouts, a Guideline and a TextView. inflate either creates
 * the view tree or takes an existing one and passes it to bind, which resolves each child by id in
 * a fixed order. bind then returns a binding or fails on the first lookup that returns null. Only
 * bind can construct this class, so all fields are non-null once they are set.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class MatchingDragdropContainerWrittenCueLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dragContainer;

  @NonNull
  public final LinearLayout dropContainer;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final TextView taskCueText;

  /**
   * Stores the views only. Its arguments come from bind, in the same order bind checked them.
   */
  private MatchingDragdropContainerWrittenCueLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dragContainer, @NonNull LinearLayout dropContainer,
      @NonNull Guideline guidelineVerticalEnd, @NonNull LinearLayout questionContainer,
      @NonNull TextView taskCueText) {
    this.rootView = rootView;
    this.dragContainer = dragContainer;
    this.dropContainer = dropContainer;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.questionContainer = questionContainer;
    this.taskCueText = taskCueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchingDragdropContainerWrittenCueLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_* XML attributes have
    // no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchingDragdropContainerWrittenCueLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent holds. Attaching is done by addView below, so the
    // parent here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.matching_dragdrop_container_written_cue_left, parent, false);
    // attachToParent must only be true with a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchingDragdropContainerWrittenCueLeftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The children are checked in this order, and the first null ends the block, so later lookups
    // never run once one fails.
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

      id = R.id.guidelineVerticalEnd;
      Guideline guidelineVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalEnd == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.task_cue_text;
      TextView taskCueText = ViewBindings.findChildViewById(rootView, id);
      if (taskCueText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child lookup has succeeded.
      return new MatchingDragdropContainerWrittenCueLeftBinding((ConstraintLayout) rootView,
          dragContainer, dropContainer, guidelineVerticalEnd, questionContainer, taskCueText);
    }
    // id is whatever the failing step last set. If only question_container is missing, the three
    // earlier lookups pass, and the message names question_container as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
