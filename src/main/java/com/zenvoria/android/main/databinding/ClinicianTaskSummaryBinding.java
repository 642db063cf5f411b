/*
 * Wraps the clinician task summary layout in one object whose public fields point at its child
 * views. The root is a ConstraintLayout, and the children include accuracy and response-time
 * figures, minimum, maximum and average values, baseline text, a progress bar, two buttons and an
 * included toolbar. Both inflate methods lead into bind, which looks every child up by id in a
 * fixed order and passes the results to the private constructor. A caller holding an instance
 * therefore knows every field refers to a view found under that root. If any child is absent, bind
 * throws instead of returning a partly filled object.
 */
package com.zenvoria.android.main.databinding;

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

/**
 * Instances come only from bind, because the constructor is private; the fields are final, so the
 * views they reference stay fixed for the object's life even though the views' own state can
 * change.
 */
public final class ClinicianTaskSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accuracyIcon;

  @NonNull
  public final TextView accuracyTitle;

  @NonNull
  public final TextView accuracyValue;

  /**
   * Holds a nested binding rather than a raw View: bind finds the included toolbar view by id and
   * passes it to InitialToolbarBinding.bind, and callers reach the toolbar's children through that
   * object.
   */
  @NonNull
  public final InitialToolbarBinding assessmentTaskIntermediateFeedbackToolbar;

  @NonNull
  public final TextView average;

  @NonNull
  public final View averageDivider;

  @NonNull
  public final TextView averageTitle;

  @NonNull
  public final TextView baseline;

  @NonNull
  public final View buttonBg;

  @NonNull
  public final TextView dateSet;

  @NonNull
  public final View maxMinDivider;

  @NonNull
  public final TextView maximum;

  @NonNull
  public final TextView maximumTitle;

  @NonNull
  public final TextView minimum;

  @NonNull
  public final TextView minimumTitle;

  @NonNull
  public final TextView newBaseline;

  @NonNull
  public final TextView noOfItemsCompleted;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Guideline progressBarGuide;

  @NonNull
  public final View responseTimeDivider;

  @NonNull
  public final ImageView responseTimeIcon;

  @NonNull
  public final TextView responseTimeTitle;

  @NonNull
  public final TextView scoreForSession;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ProgressBar sessionAccuracyBar;

  @NonNull
  public final TextView setAtFirstUse;

  @NonNull
  public final TextView taskSummaryLevels;

  @NonNull
  public final TextView taskSummaryTitle;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final Guideline verticalGuide;

  @NonNull
  public final View verticalSeparator;

  /**
   * Stores each argument in the field of the same name and checks nothing, because bind, its only
   * caller, has already rejected every null.
   */
  private ClinicianTaskSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accuracyIcon, @NonNull TextView accuracyTitle,
      @NonNull TextView accuracyValue,
      @NonNull InitialToolbarBinding assessmentTaskIntermediateFeedbackToolbar,
      @NonNull TextView average, @NonNull View averageDivider, @NonNull TextView averageTitle,
      @NonNull TextView baseline, @NonNull View buttonBg, @NonNull TextView dateSet,
      @NonNull View maxMinDivider, @NonNull TextView maximum, @NonNull TextView maximumTitle,
      @NonNull TextView minimum, @NonNull TextView minimumTitle, @NonNull TextView newBaseline,
      @NonNull TextView noOfItemsCompleted, @NonNull Button primaryButton,
      @NonNull Guideline progressBarGuide, @NonNull View responseTimeDivider,
      @NonNull ImageView responseTimeIcon, @NonNull TextView responseTimeTitle,
      @NonNull TextView scoreForSession, @NonNull Button secondaryButton,
      @NonNull ProgressBar sessionAccuracyBar, @NonNull TextView setAtFirstUse,
      @NonNull TextView taskSummaryLevels, @NonNull TextView taskSummaryTitle,
      @NonNull View titleDivider, @NonNull Guideline verticalGuide,
      @NonNull View verticalSeparator) {
    this.rootView = rootView;
    this.accuracyIcon = accuracyIcon;
    this.accuracyTitle = accuracyTitle;
    this.accuracyValue = accuracyValue;
    this.assessmentTaskIntermediateFeedbackToolbar = assessmentTaskIntermediateFeedbackToolbar;
    this.average = average;
    this.averageDivider = averageDivider;
    this.averageTitle = averageTitle;
    this.baseline = baseline;
    this.buttonBg = buttonBg;
    this.dateSet = dateSet;
    this.maxMinDivider = maxMinDivider;
    this.maximum = maximum;
    this.maximumTitle = maximumTitle;
    this.minimum = minimum;
    this.minimumTitle = minimumTitle;
    this.newBaseline = newBaseline;
    this.noOfItemsCompleted = noOfItemsCompleted;
    this.primaryButton = primaryButton;
    this.progressBarGuide = progressBarGuide;
    this.responseTimeDivider = responseTimeDivider;
    this.responseTimeIcon = responseTimeIcon;
    this.responseTimeTitle = responseTimeTitle;
    this.scoreForSession = scoreForSession;
    this.secondaryButton = secondaryButton;
    this.sessionAccuracyBar = sessionAccuracyBar;
    this.setAtFirstUse = setAtFirstUse;
    this.taskSummaryLevels = taskSummaryLevels;
    this.taskSummaryTitle = taskSummaryTitle;
    this.titleDivider = titleDivider;
    this.verticalGuide = verticalGuide;
    this.verticalSeparator = verticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so this is the view a caller attaches to show
    // the whole summary.
    return rootView;
  }

  @NonNull
  public static ClinicianTaskSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout_ attributes, so the view gets
    // layout params only from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianTaskSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root element's
    // attributes. Attaching is always false here and done by hand below, so bind receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.clinician_task_summary, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this fails at addView with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the view has already been added to
    // the parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, searching rootView's descendants. The
   * first missing id in the order below decides the error. For example, if both average and
   * minimum are absent, the message names average, because its lookup runs first and breaks out
   * before minimum is tried.
   */
  @NonNull
  public static ClinicianTaskSummaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the resource
    // id of the view that was not found; the code after the block turns that id into a name.
    missingId: {
      id = R.id.accuracy_icon;
      // findChildViewById returns a value typed to the local variable. A view with this id but of
      // another class therefore fails the assignment with a ClassCastException instead of taking
      // the missing-view path.
      ImageView accuracyIcon = ViewBindings.findChildViewById(rootView, id);
      if (accuracyIcon == null) {
        break missingId;
      }

      id = R.id.accuracy_title;
      TextView accuracyTitle = ViewBindings.findChildViewById(rootView, id);
      if (accuracyTitle == null) {
        break missingId;
      }

      id = R.id.accuracyValue;
      TextView accuracyValue = ViewBindings.findChildViewById(rootView, id);
      if (accuracyValue == null) {
        break missingId;
      }

      id = R.id.assessment_task_intermediate_feedback_toolbar;
      // The included toolbar is looked up as a plain View, because its children are held by a
      // separate binding class, and it is checked for null before being handed over.
      View assessmentTaskIntermediateFeedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assessmentTaskIntermediateFeedbackToolbar == null) {
        break missingId;
      }
      // The nested bind runs now, before the remaining lookups, so any exception it raises for the
      // toolbar surfaces ahead of a missing view later in this list.
      InitialToolbarBinding binding_assessmentTaskIntermediateFeedbackToolbar = InitialToolbarBinding.bind(assessmentTaskIntermediateFeedbackToolbar);

      id = R.id.average;
      TextView average = ViewBindings.findChildViewById(rootView, id);
      if (average == null) {
        break missingId;
      }

      id = R.id.average_divider;
      View averageDivider = ViewBindings.findChildViewById(rootView, id);
      if (averageDivider == null) {
        break missingId;
      }

      id = R.id.average_title;
      TextView averageTitle = ViewBindings.findChildViewById(rootView, id);
      if (averageTitle == null) {
        break missingId;
      }

      id = R.id.baseline;
      TextView baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.button_bg;
      View buttonBg = ViewBindings.findChildViewById(rootView, id);
      if (buttonBg == null) {
        break missingId;
      }

      id = R.id.dateSet;
      TextView dateSet = ViewBindings.findChildViewById(rootView, id);
      if (dateSet == null) {
        break missingId;
      }

      id = R.id.max_min_divider;
      View maxMinDivider = ViewBindings.findChildViewById(rootView, id);
      if (maxMinDivider == null) {
        break missingId;
      }

      id = R.id.maximum;
      TextView maximum = ViewBindings.findChildViewById(rootView, id);
      if (maximum == null) {
        break missingId;
      }

      id = R.id.maximum_title;
      TextView maximumTitle = ViewBindings.findChildViewById(rootView, id);
      if (maximumTitle == null) {
        break missingId;
      }

      id = R.id.minimum;
      TextView minimum = ViewBindings.findChildViewById(rootView, id);
      if (minimum == null) {
        break missingId;
      }

      id = R.id.minimum_title;
      TextView minimumTitle = ViewBindings.findChildViewById(rootView, id);
      if (minimumTitle == null) {
        break missingId;
      }

      id = R.id.newBaseline;
      TextView newBaseline = ViewBindings.findChildViewById(rootView, id);
      if (newBaseline == null) {
        break missingId;
      }

      id = R.id.noOfItemsCompleted;
      TextView noOfItemsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (noOfItemsCompleted == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.progress_bar_guide;
      Guideline progressBarGuide = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGuide == null) {
        break missingId;
      }

      id = R.id.response_time_divider;
      View responseTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (responseTimeDivider == null) {
        break missingId;
      }

      id = R.id.response_time_icon;
      ImageView responseTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (responseTimeIcon == null) {
        break missingId;
      }

      id = R.id.response_time_title;
      TextView responseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (responseTimeTitle == null) {
        break missingId;
      }

      id = R.id.scoreForSession;
      TextView scoreForSession = ViewBindings.findChildViewById(rootView, id);
      if (scoreForSession == null) {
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

      id = R.id.setAtFirstUse;
      TextView setAtFirstUse = ViewBindings.findChildViewById(rootView, id);
      if (setAtFirstUse == null) {
        break missingId;
      }

      id = R.id.taskSummaryLevels;
      TextView taskSummaryLevels = ViewBindings.findChildViewById(rootView, id);
      if (taskSummaryLevels == null) {
        break missingId;
      }

      id = R.id.taskSummaryTitle;
      TextView taskSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskSummaryTitle == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.vertical_guide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the bound view itself to be a
      // ConstraintLayout, the type getRoot returns.
      return new ClinicianTaskSummaryBinding((ConstraintLayout) rootView, accuracyIcon,
          accuracyTitle, accuracyValue, binding_assessmentTaskIntermediateFeedbackToolbar, average,
          averageDivider, averageTitle, baseline, buttonBg, dateSet, maxMinDivider, maximum,
          maximumTitle, minimum, minimumTitle, newBaseline, noOfItemsCompleted, primaryButton,
          progressBarGuide, responseTimeDivider, responseTimeIcon, responseTimeTitle,
          scoreForSession, secondaryButton, sessionAccuracyBar, setAtFirstUse, taskSummaryLevels,
          taskSummaryTitle, titleDivider, verticalGuide, verticalSeparator);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name for the message; it throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and of both inflate methods
    // never receive an instance with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
