/*
 * Ties together the assessment_screen layout, whose root is an AssessmentScreen holding a next
 * button, a frame and a nested instructions layout. bind looks up the three children in order and
 * wraps the nested one with AssessmentInstructionsBinding.bind, so assessmentQuestion exposes that
 * layout's own typed fields. A missing child throws with its id. A problem inside the nested
 * layout throws from the nested bind instead.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.exercises.assessment.AssessmentScreen;

public final class AssessmentScreenBinding implements ViewBinding {
  @NonNull
  private final AssessmentScreen rootView;

  @NonNull
  public final Button assessmentNextButton;

  /**
   * A binding, not a view; its getRoot() is the nested ExerciseInstructionsView.
   */
  @NonNull
  public final AssessmentInstructionsBinding assessmentQuestion;

  @NonNull
  public final FrameLayout frameLayout;

  private AssessmentScreenBinding(@NonNull AssessmentScreen rootView,
      @NonNull Button assessmentNextButton,
      @NonNull AssessmentInstructionsBinding assessmentQuestion,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.assessmentNextButton = assessmentNextButton;
    this.assessmentQuestion = assessmentQuestion;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public AssessmentScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assessment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentScreenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.assessmentNextButton;
      Button assessmentNextButton = ViewBindings.findChildViewById(rootView, id);
      if (assessmentNextButton == null) {
        break missingId;
      }

      id = R.id.assessment_question;
      View assessmentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (assessmentQuestion == null) {
        break missingId;
      }
      // Runs before frameLayout is checked. A nested view lacking taskInstructionImage or
      // taskInstructionLabel is therefore reported with that nested id even if frameLayout is also
      // absent. A nested root that is not an ExerciseInstructionsView throws ClassCastException.
      AssessmentInstructionsBinding binding_assessmentQuestion = AssessmentInstructionsBinding.bind(assessmentQuestion);

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The AssessmentScreen cast comes last, after every lookup has passed.
      return new AssessmentScreenBinding((AssessmentScreen) rootView, assessmentNextButton,
          binding_assessmentQuestion, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
