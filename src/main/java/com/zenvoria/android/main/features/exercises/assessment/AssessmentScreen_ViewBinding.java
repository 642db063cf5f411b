/*
 * Looks up the assessment screen's response container and instructions view by id and assigns them
 * into the screen's fields, then clears them again on unbind.
 */
package com.zenvoria.android.main.features.exercises.assessment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructionsView;

public final class AssessmentScreen_ViewBinding implements Unbinder {
  private AssessmentScreen target;

  public AssessmentScreen_ViewBinding(AssessmentScreen target) {
    // Uses the screen itself as the root to search, so the screen must already contain its
    // inflated child views.
    this(target, target);
  }

  public AssessmentScreen_ViewBinding(AssessmentScreen target, View source) {
    this.target = target;

    target.responseContainer = Utils.findRequiredViewAsType(source, R.id.assessment_response_container, "field 'responseContainer'", LinearLayout.class);
    target.assessmentInstructions = Utils.findRequiredViewAsType(source, R.id.assessment_question, "field 'assessmentInstructions'", ExerciseInstructionsView.class);
  }

  @Override
  public void unbind() {
    AssessmentScreen target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.responseContainer = null;
    target.assessmentInstructions = null;
  }
}
