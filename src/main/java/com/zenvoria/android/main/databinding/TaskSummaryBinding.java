/*
 * Binds the task_summary layout, a ConstraintLayout with an included toolbar, an image, two
 * guidelines, two message texts, two buttons, an accuracy ProgressBar and view4. Callers get an
 * instance from inflate or bind. bind checks each child in a fixed order, starting with the
 * toolbar, and the first absent one stops the sequence with a NullPointerException naming its
 * resource. The toolbar is exposed as an InitialToolbarBinding, so that class resolves and checks
 * its own children during the same bind call.
 */
package com.zenvoria.android.main.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class TaskSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included toolbar layout, not the bare view; its inner views are
   * reached through this object.
   */
  @NonNull
  public final InitialToolbarBinding assessmentTaskIntermediateFeedbackToolbar;

  @NonNull
  public final ImageView cathyImage;

  /**
   * Guideline is an invisible ConstraintLayout helper, yet bind still requires it, so removing it
   * from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView messageText1;

  @NonNull
  public final TextView messageText2;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ProgressBar sessionAccuracyBar;

  @NonNull
  public final View view4;

  private TaskSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull InitialToolbarBinding assessmentTaskIntermediateFeedbackToolbar,
      @NonNull ImageView cathyImage, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull TextView messageText1, @NonNull TextView messageText2, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull ProgressBar sessionAccuracyBar,
      @NonNull View view4) {
    this.rootView = rootView;
    this.assessmentTaskIntermediateFeedbackToolbar = assessmentTaskIntermediateFeedbackToolbar;
    this.cathyImage = cathyImage;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.messageText1 = messageText1;
    this.messageText2 = messageText2;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.sessionAccuracyBar = sessionAccuracyBar;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; when attachToParent is true the root is
   * added with addView, so parent must be non-null then.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static TaskSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.task_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static TaskSummaryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; after a break it holds the id that was missing.
    int id;
    missingId: {
      id = R.id.assessment_task_intermediate_feedback_toolbar;
      View assessmentTaskIntermediateFeedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assessmentTaskIntermediateFeedbackToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here, so a missing view inside the
      // toolbar is reported with its own id even if views checked later are also missing.
      InitialToolbarBinding binding_assessmentTaskIntermediateFeedbackToolbar = InitialToolbarBinding.bind(assessmentTaskIntermediateFeedbackToolbar);

      id = R.id.cathyImage;
      ImageView cathyImage = ViewBindings.findChildViewById(rootView, id);
      if (cathyImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.messageText1;
      TextView messageText1 = ViewBindings.findChildViewById(rootView, id);
      if (messageText1 == null) {
        break missingId;
      }

      id = R.id.messageText2;
      TextView messageText2 = ViewBindings.findChildViewById(rootView, id);
      if (messageText2 == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.sessionAccuracyBar;
      ProgressBar sessionAccuracyBar = ViewBindings.findChildViewById(rootView, id);
      if (sessionAccuracyBar == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast happens only after all ten children were found; a root that is not a
      // ConstraintLayout then fails with ClassCastException.
      return new TaskSummaryBinding((ConstraintLayout) rootView,
          binding_assessmentTaskIntermediateFeedbackToolbar, cathyImage, guideline, guideline2,
          messageText1, messageText2, primaryButton, secondaryButton, sessionAccuracyBar, view4);
    }
    // The labeled block returns on success, so this line is only reached after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
