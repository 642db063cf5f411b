/*
 * Inflates or wraps the functional_math layout and exposes thirteen public fields: twelve views
 * plus one nested FunctionalMathInputControlsLayoutBinding for the input-controls subtree. Both
 * inflate overloads finish in bind, which looks up each required id under the root in a fixed
 * order. It builds the instance only after every lookup succeeds, so a finished binding holds no
 * null field. The first id that cannot be found is turned into its resource name and thrown as a
 * NullPointerException. All fields are final and assigned once in the private constructor.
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
 * A view binding that will bind with {@link com.zenvoria.android.main.R.layout#functional_math com.zenvoria.android.main.R.layout.functional_math}.
 */
public final class FunctionalMathBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root to RelativeLayout, so a layout
   * whose top element has another type fails with ClassCastException when bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCheckAnswer;

  @NonNull
  public final ConstraintLayout buttonHolder;

  @NonNull
  public final ImageView buttonToggleCalculatorScratchpad;

  /**
   * Typed as plain View, so no type check is made on this element beyond its presence.
   */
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
   * Holds a whole binding rather than a view, so the answer text, wrong-answer image and
   * wrong-answer text are reached as inputControls.answer1, inputControls.imgWrong and
   * inputControls.wrongAnswerText.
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

  private FunctionalMathBinding(@NonNull RelativeLayout rootView,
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
  public static FunctionalMathBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionalMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because the inflater would otherwise return the parent
    // instead of the layout root, and bind needs the layout root; passing the parent still lets
    // the inflater build matching layout params.
    View root = inflater.inflate(R.layout.functional_math, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionalMathBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the exception code with id still holding the failing
    // lookup's id.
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

      // Looked up as a plain View because it is handed on to the nested binding, which does its
      // own lookups and type casts.
      id = R.id.inputControls;
      View inputControls = ViewBindings.findChildViewById(rootView, id);
      if (inputControls == null) {
        break missingId;
      }
      // If the nested bind finds a child missing, its own NullPointerException escapes here,
      // before middle_area and the later ids are checked.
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

      // Reached only when all thirteen lookups found a view.
      return new FunctionalMathBinding((RelativeLayout) rootView, buttonCheckAnswer, buttonHolder,
          buttonToggleCalculatorScratchpad, choiceView, frameCalculator, frameInputParent,
          frameNotepad, imageContainer, binding_inputControls, middleArea, questionContainer,
          rightSide, tapImageToSeeBigger);
    }
    // Only reached through a break. For example, if frame_notepad is absent, the first six lookups
    // pass, id is R.id.frame_notepad, and the message ends with the name in the form
    // package:id/frame_notepad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
