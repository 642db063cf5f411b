/*
 * Binds the instruction text label and the instruction image of an ExerciseInstructionsView to its
 * fields by id, and clears them on unbind.
 */
package com.zenvoria.android.main.features.exercises.common.instructions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class ExerciseInstructionsView_ViewBinding implements Unbinder {
  private ExerciseInstructionsView target;

  public ExerciseInstructionsView_ViewBinding(ExerciseInstructionsView target) {
    // Searches the view's own children, so it must be called after they are inflated.
    this(target, target);
  }

  public ExerciseInstructionsView_ViewBinding(ExerciseInstructionsView target, View source) {
    this.target = target;

    target.instructionsText = Utils.findRequiredViewAsType(source, R.id.taskInstructionLabel, "field 'instructionsText'", TextView.class);
    target.instructionsAudio = Utils.findRequiredViewAsType(source, R.id.taskInstructionImage, "field 'instructionsAudio'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExerciseInstructionsView target = this.target;
    // Unbinding twice throws, since the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instructionsText = null;
    target.instructionsAudio = null;
  }
}
