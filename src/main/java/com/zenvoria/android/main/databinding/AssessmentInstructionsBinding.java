/*
 * Wraps an assessment_instructions layout whose root is an ExerciseInstructionsView holding an
 * image and a label found by id. bind casts the root first, then requires both children, and
 * throws with the missing id otherwise. AssessmentScreenBinding.bind calls it on a nested view, so
 * a failure here also surfaces from that screen's binding.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructionsView;

public final class AssessmentInstructionsBinding implements ViewBinding {
  @NonNull
  private final ExerciseInstructionsView rootView;

  /**
   * Same object as rootView, taken from the cast, so it has no lookup of its own and cannot be
   * reported missing.
   */
  @NonNull
  public final ExerciseInstructionsView exerciseInstructions;

  @NonNull
  public final ImageView taskInstructionImage;

  @NonNull
  public final TextView taskInstructionLabel;

  private AssessmentInstructionsBinding(@NonNull ExerciseInstructionsView rootView,
      @NonNull ExerciseInstructionsView exerciseInstructions,
      @NonNull ImageView taskInstructionImage, @NonNull TextView taskInstructionLabel) {
    this.rootView = rootView;
    this.exerciseInstructions = exerciseInstructions;
    this.taskInstructionImage = taskInstructionImage;
    this.taskInstructionLabel = taskInstructionLabel;
  }

  @Override
  @NonNull
  public ExerciseInstructionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assessment_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentInstructionsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong type fails with ClassCastException
      // even when both children are present.
      ExerciseInstructionsView exerciseInstructions = (ExerciseInstructionsView) rootView;

      id = R.id.taskInstructionImage;
      ImageView taskInstructionImage = ViewBindings.findChildViewById(rootView, id);
      if (taskInstructionImage == null) {
        break missingId;
      }

      id = R.id.taskInstructionLabel;
      TextView taskInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskInstructionLabel == null) {
        break missingId;
      }

      // Both casts of rootView refer to the same object, so getRoot() and exerciseInstructions
      // return the same view.
      return new AssessmentInstructionsBinding((ExerciseInstructionsView) rootView,
          exerciseInstructions, taskInstructionImage, taskInstructionLabel);
    }
    // For example, a view with an image but no taskInstructionLabel leaves id at
    // R.id.taskInstructionLabel, which then names the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
