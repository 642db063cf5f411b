/*
 * Maps the assessment_task_feedback layout: a ConstraintLayout root holding an included toolbar,
 * an image, a body CTTextView, a title TextView, a guideline, primary and secondary buttons and a
 * plain View. Both inflate overloads pass the new root to bind, which finds the eight children in
 * a fixed order and builds the instance only if all are present. The toolbar view is wrapped
 * through InitialToolbarBinding.bind, so callers reach it through a nested binding rather than a
 * view. The first missing id is reported in a NullPointerException, and later children are not
 * searched.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class AssessmentTaskFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view found under the toolbar id, not the view itself.
   */
  @NonNull
  public final InitialToolbarBinding assessmentTaskIntermediateFeedbackToolbar;

  @NonNull
  public final ImageView genericInfoScreenImage;

  @NonNull
  public final CTTextView genericInfoScreenTextBody;

  @NonNull
  public final TextView genericInfoScreenTextTitle;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Button primaryActionButton;

  @NonNull
  public final Button secondaryActionButton;

  @NonNull
  public final View view4;

  private AssessmentTaskFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull InitialToolbarBinding assessmentTaskIntermediateFeedbackToolbar,
      @NonNull ImageView genericInfoScreenImage, @NonNull CTTextView genericInfoScreenTextBody,
      @NonNull TextView genericInfoScreenTextTitle, @NonNull Guideline guideline2,
      @NonNull Button primaryActionButton, @NonNull Button secondaryActionButton,
      @NonNull View view4) {
    this.rootView = rootView;
    this.assessmentTaskIntermediateFeedbackToolbar = assessmentTaskIntermediateFeedbackToolbar;
    this.genericInfoScreenImage = genericInfoScreenImage;
    this.genericInfoScreenTextBody = genericInfoScreenTextBody;
    this.genericInfoScreenTextTitle = genericInfoScreenTextTitle;
    this.guideline2 = guideline2;
    this.primaryActionButton = primaryActionButton;
    this.secondaryActionButton = secondaryActionButton;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is left to the explicit addView, so the
    // root is added to parent at most once.
    View root = inflater.inflate(R.layout.assessment_task_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentTaskFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.assessment_task_intermediate_feedback_toolbar;
      View assessmentTaskIntermediateFeedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assessmentTaskIntermediateFeedbackToolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the toolbar view is found, so any exception it throws
      // surfaces before the image, text, guideline, button and view4 lookups run.
      InitialToolbarBinding binding_assessmentTaskIntermediateFeedbackToolbar = InitialToolbarBinding.bind(assessmentTaskIntermediateFeedbackToolbar);

      id = R.id.generic_info_screen_image;
      ImageView genericInfoScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (genericInfoScreenImage == null) {
        break missingId;
      }

      id = R.id.generic_info_screen_text_body;
      CTTextView genericInfoScreenTextBody = ViewBindings.findChildViewById(rootView, id);
      if (genericInfoScreenTextBody == null) {
        break missingId;
      }

      id = R.id.generic_info_screen_text_title;
      TextView genericInfoScreenTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericInfoScreenTextTitle == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.primaryActionButton;
      Button primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.secondaryActionButton;
      Button secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all eight ids resolved.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a wrong root type is detected after the
      // children, with ClassCastException rather than the missing-view message.
      return new AssessmentTaskFeedbackBinding((ConstraintLayout) rootView,
          binding_assessmentTaskIntermediateFeedbackToolbar, genericInfoScreenImage,
          genericInfoScreenTextBody, genericInfoScreenTextTitle, guideline2, primaryActionButton,
          secondaryActionButton, view4);
    }
    // For example, if only secondaryActionButton is absent, six lookups succeed, id is
    // R.id.secondaryActionButton, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
