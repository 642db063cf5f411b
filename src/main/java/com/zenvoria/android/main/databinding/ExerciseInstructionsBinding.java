/*
 * Binds the exercise_instructions layout, whose root is an ExerciseInstructionsView. No child
 * lookups are made, and the one public field is the root itself, so getRoot and
 * exerciseInstructions return the same object.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructionsView;

public final class ExerciseInstructionsBinding implements ViewBinding {
  @NonNull
  private final ExerciseInstructionsView rootView;

  @NonNull
  public final ExerciseInstructionsView exerciseInstructions;

  private ExerciseInstructionsBinding(@NonNull ExerciseInstructionsView rootView,
      @NonNull ExerciseInstructionsView exerciseInstructions) {
    this.rootView = rootView;
    this.exerciseInstructions = exerciseInstructions;
  }

  @Override
  @NonNull
  public ExerciseInstructionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseInstructionsBinding bind(@NonNull View rootView) {
    // A null root is rejected with a message naming rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the named view, so this cast and the one passed as rootView give the
    // same instance; a root of another type fails with ClassCastException.
    ExerciseInstructionsView exerciseInstructions = (ExerciseInstructionsView) rootView;

    return new ExerciseInstructionsBinding((ExerciseInstructionsView) rootView,
        exerciseInstructions);
  }
}
