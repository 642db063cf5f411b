/*
 * Binds the functional_math_left layout, with the same ids, field types and lookup order as
 * FunctionalMathBinding; only the inflated layout resource differs. inflate creates the layout
 * without attaching it and hands its root to bind. bind checks thirteen ids under the
 * RelativeLayout root in turn, delegating the inputControls element to
 * FunctionalMathInputControlsLayoutBinding. It returns a fully populated instance or throws a
 * NullPointerException naming the first missing id. The instance only holds references and does no
 * further work.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

/**
 * A view binding that will bind with {@link com.zenvoria.android.main.R.layout#functional_math_left com.zenvoria.android.main.R.layout.functional_math_left}.
 */
public final class FunctionalMathLeftBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCheckAnswer;

  @NonNull
  public final ConstraintLayout buttonHolder;

  @NonNull
  public final ImageView buttonToggleCalculatorScratchpad;

  @NonNull
  public final View choiceView;

  @NonNull
  public final FrameLayout frameCalculator;

  @NonNull
  public final FrameLayout frameInputParent;

  @NonNull
  public final FrameLayout frameNotepad;

  @NonNull
  public final LinearLayout imageContainer;

  /**
   * Not a view but a nested binding over the inputControls element, giving typed access to its
   * answer1, imgWrong and wrongAnswerText.
   */
  @NonNull
  public final FunctionalMathInputControlsLayoutBinding inputControls;

  @NonNull
  public final LinearLayout middleArea;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final LinearLayout rightSide;

  @NonNull
  public final TextView tapImageToSeeBigger;

  private FunctionalMathLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCheckAnswer, @NonNull ConstraintLayout buttonHolder,
      @NonNull ImageView buttonToggleCalculatorScratchpad, @NonNull View choiceView,
      @NonNull FrameLayout frameCalculator, @NonNull FrameLayout frameInputParent,
      @NonNull FrameLayout frameNotepad, @NonNull LinearLayout imageContainer,
      @NonNull FunctionalMathInputControlsLayoutBinding inputControls,
      @NonNull LinearLayout middleArea, @NonNull LinearLayout questionContainer,
      @NonNull LinearLayout rightSide, @NonNull TextView tapImageToSeeBigger) {
    this.rootView = rootView;
    this.buttonCheckAnswer = buttonCheckAnswer;
    this.buttonHolder = buttonHolder;
    this.buttonToggleCalculatorScratchpad = buttonToggleCalculatorScratchpad;
    this.choiceView = choiceView;
    this.frameCalculator = frameCalculator;
    this.frameInputParent = frameInputParent;
    this.frameNotepad = frameNotepad;
    this.imageContainer = imageContainer;
    this.inputControls = inputControls;
    this.middleArea = middleArea;
    this.questionContainer = questionContainer;
    this.rightSide = rightSide;
    this.tapImageToSeeBigger = tapImageToSeeBigger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionalMathLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no container layout params until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionalMathLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, not the layout root that bind
    // expects, so attaching is done separately below.
    View root = inflater.inflate(R.layout.functional_math_left, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionalMathLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block, skipping the constructor call and leaving id on
    // the view that was not found.
    missingId: {
      id = R.id.button_check_answer;
      Button buttonCheckAnswer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckAnswer == null) {
        break missingId;
      }

      id = R.id.button_holder;
      ConstraintLayout buttonHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonHolder == null) {
        break missingId;
      }

      id = R.id.button_toggle_calculator_scratchpad;
      ImageView buttonToggleCalculatorScratchpad = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleCalculatorScratchpad == null) {
        break missingId;
      }

      id = R.id.choice_view;
      View choiceView = ViewBindings.findChildViewById(rootView, id);
      if (choiceView == null) {
        break missingId;
      }

      id = R.id.frame_calculator;
      FrameLayout frameCalculator = ViewBindings.findChildViewById(rootView, id);
      if (frameCalculator == null) {
        break missingId;
      }

      id = R.id.frame_input_parent;
      FrameLayout frameInputParent = ViewBindings.findChildViewById(rootView, id);
      if (frameInputParent == null) {
        break missingId;
      }

      id = R.id.frame_notepad;
      FrameLayout frameNotepad = ViewBindings.findChildViewById(rootView, id);
      if (frameNotepad == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.inputControls;
      // Fetched as a plain View and given to the nested bind, which applies its own
      // ConstraintLayout cast and child checks.
      View inputControls = ViewBindings.findChildViewById(rootView, id);
      if (inputControls == null) {
        break missingId;
      }
      // A missing child inside the input-controls element throws from this call, so middle_area,
      // question_container, right_side and tap_image_to_see_bigger are not checked in that case.
      FunctionalMathInputControlsLayoutBinding binding_inputControls = FunctionalMathInputControlsLayoutBinding.bind(inputControls);

      id = R.id.middle_area;
      LinearLayout middleArea = ViewBindings.findChildViewById(rootView, id);
      if (middleArea == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.right_side;
      LinearLayout rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.tap_image_to_see_bigger;
      TextView tapImageToSeeBigger = ViewBindings.findChildViewById(rootView, id);
      if (tapImageToSeeBigger == null) {
        break missingId;
      }

      // Only reached when every lookup found its view.
      return new FunctionalMathLeftBinding((RelativeLayout) rootView, buttonCheckAnswer,
          buttonHolder, buttonToggleCalculatorScratchpad, choiceView, frameCalculator,
          frameInputParent, frameNotepad, imageContainer, binding_inputControls, middleArea,
          questionContainer, rightSide, tapImageToSeeBigger);
    }
    // For example, if right_side is absent, the first eleven lookups pass, id holds
    // R.id.right_side, and getResourceName turns it into the package:id/right_side form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
