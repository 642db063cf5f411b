/*
 * Holds typed references to the views of the handwriting_container layout, whose root is a
 * ConstraintLayout. The inflate methods build the layout and pass its root to bind. bind finds
 * twelve required descendants by ID in a fixed order and throws on the first one that is absent;
 * otherwise it stores them in public final fields. These are two CtButton controls, a
 * HandwritingWordContainer, stimulus, cue, question and response containers, and five Guideline
 * views.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtButton;
import com.zenvoria.android.widget.HandwritingWordContainer;

public final class HandwritingContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers can use constraint-specific
   * calls on it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CtButton clearButton;

  @NonNull
  public final LinearLayout cuesContainer;

  @NonNull
  public final CtButton doneButton;

  /**
   * The Guideline fields are bound like visible views, so each of the five guidelines must stay in
   * the layout under its ID or bind throws.
   */
  @NonNull
  public final Guideline guidelineHorizontalActionButtons;

  @NonNull
  public final Guideline guidelineHorizontalInstructions;

  @NonNull
  public final Guideline guidelineHorizontalLetters;

  @NonNull
  public final Guideline guidelineVertical45;

  @NonNull
  public final Guideline guidelineVertical55;

  @NonNull
  public final HandwritingWordContainer openedLettersContainer;

  @NonNull
  public final FrameLayout questionContainer;

  @NonNull
  public final FrameLayout responseContainer;

  @NonNull
  public final LinearLayout stimulusContainer;

  private HandwritingContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CtButton clearButton, @NonNull LinearLayout cuesContainer,
      @NonNull CtButton doneButton, @NonNull Guideline guidelineHorizontalActionButtons,
      @NonNull Guideline guidelineHorizontalInstructions,
      @NonNull Guideline guidelineHorizontalLetters, @NonNull Guideline guidelineVertical45,
      @NonNull Guideline guidelineVertical55,
      @NonNull HandwritingWordContainer openedLettersContainer,
      @NonNull FrameLayout questionContainer, @NonNull FrameLayout responseContainer,
      @NonNull LinearLayout stimulusContainer) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.cuesContainer = cuesContainer;
    this.doneButton = doneButton;
    this.guidelineHorizontalActionButtons = guidelineHorizontalActionButtons;
    this.guidelineHorizontalInstructions = guidelineHorizontalInstructions;
    this.guidelineHorizontalLetters = guidelineHorizontalLetters;
    this.guidelineVertical45 = guidelineVertical45;
    this.guidelineVertical55 = guidelineVertical55;
    this.openedLettersContainer = openedLettersContainer;
    this.questionContainer = questionContainer;
    this.responseContainer = responseContainer;
    this.stimulusContainer = stimulusContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandwritingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from the XML layout attributes and is left
    // detached, so the caller must add it to a hierarchy and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandwritingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns parent
    // instead of the layout root that bind needs. If attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.handwriting_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandwritingContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID of the first missing
    // view, and the views after it are not checked. If clear_button is found but cues_container is
    // not, the exception reports cues_container.
    missingId: {
      id = R.id.clear_button;
      CtButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.cues_container;
      LinearLayout cuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cuesContainer == null) {
        break missingId;
      }

      id = R.id.done_button;
      CtButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_action_buttons;
      Guideline guidelineHorizontalActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalActionButtons == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_instructions;
      Guideline guidelineHorizontalInstructions = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalInstructions == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_letters;
      Guideline guidelineHorizontalLetters = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalLetters == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_45;
      Guideline guidelineVertical45 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical45 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_55;
      Guideline guidelineVertical55 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical55 == null) {
        break missingId;
      }

      id = R.id.opened_letters_container;
      HandwritingWordContainer openedLettersContainer = ViewBindings.findChildViewById(rootView, id);
      if (openedLettersContainer == null) {
        break missingId;
      }

      id = R.id.question_container;
      FrameLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.response_container;
      FrameLayout responseContainer = ViewBindings.findChildViewById(rootView, id);
      if (responseContainer == null) {
        break missingId;
      }

      id = R.id.stimulus_container;
      LinearLayout stimulusContainer = ViewBindings.findChildViewById(rootView, id);
      if (stimulusContainer == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed and assumes the layout root is a
      // ConstraintLayout; another root type raises ClassCastException.
      return new HandwritingContainerBinding((ConstraintLayout) rootView, clearButton,
          cuesContainer, doneButton, guidelineHorizontalActionButtons,
          guidelineHorizontalInstructions, guidelineHorizontalLetters, guidelineVertical45,
          guidelineVertical55, openedLettersContainer, questionContainer, responseContainer,
          stimulusContainer);
    }
    // getResourceName turns the numeric ID into its full package:id/name resource name, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
