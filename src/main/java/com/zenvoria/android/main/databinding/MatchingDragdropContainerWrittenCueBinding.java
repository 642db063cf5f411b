/*
 * Wraps an inflated matching_dragdrop_container_written_cue layout and holds typed references to
 * its ConstraintLayout root and five child views. Both inflate overloads end in bind, which looks
 * the children up in a fixed order. If all are found, bind builds the binding through the private
 * constructor; otherwise it throws, naming the first id that was missing. Only bind creates
 * instances, so every reference is set once and is non-null.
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

public final class MatchingDragdropContainerWrittenCueBinding implements ViewBinding {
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
   * Private so that bind is the only way to get an instance, which means every argument has
   * already passed its null check.
   */
  private MatchingDragdropContainerWrittenCueBinding(@NonNull ConstraintLayout rootView,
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
  public static MatchingDragdropContainerWrittenCueBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML get no parent to build layout
    // params from, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchingDragdropContainerWrittenCueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given, it only shapes the root's
    // layout params, and attaching happens through addView below instead.
    View root = inflater.inflate(R.layout.matching_dragdrop_container_written_cue, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so a
    // parent is required whenever this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchingDragdropContainerWrittenCueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block at once and skips the rest, so only a run where all
    // five children are found reaches the return.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new MatchingDragdropContainerWrittenCueBinding((ConstraintLayout) rootView,
          dragContainer, dropContainer, guidelineVerticalEnd, questionContainer, taskCueText);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // drop_container and task_cue_text are both absent, only drop_container is reported, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
