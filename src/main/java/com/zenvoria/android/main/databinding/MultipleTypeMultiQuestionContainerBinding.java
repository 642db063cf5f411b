/*
 * Gives typed, final references to the children of one multi-question screen layout, so callers
 * reach them without further lookups. Both inflate methods build the tree from the layout resource
 * and pass its root to bind. bind looks up each required child by id and, only if all are found,
 * builds the holder through the private constructor. The response area is wrapped in its own
 * MultiQuestionResponseContainerBinding, so its children are reached through that nested object.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class MultipleTypeMultiQuestionContainerBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot; bind casts it to ConstraintLayout, so any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioFrame;

  @NonNull
  public final LinearLayout audioImageContainer;

  @NonNull
  public final View divider;

  /**
   * Guidelines are ConstraintLayout helpers, yet bind requires them like any other child and
   * throws if either is absent.
   */
  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final Guideline guidelineHorizontalInstructions;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout imageFrame;

  @NonNull
  public final Button nextQuestionButton;

  @NonNull
  public final FrameLayout questionContainer;

  /**
   * A nested binding rather than a plain View, so the response layout's own children are fields of
   * this object.
   */
  @NonNull
  public final MultiQuestionResponseContainerBinding responseContainer;

  private MultipleTypeMultiQuestionContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout audioFrame, @NonNull LinearLayout audioImageContainer,
      @NonNull View divider, @NonNull Guideline guidelineHorizontalCenter,
      @NonNull Guideline guidelineHorizontalInstructions, @NonNull LinearLayout imageContainer,
      @NonNull LinearLayout imageFrame, @NonNull Button nextQuestionButton,
      @NonNull FrameLayout questionContainer,
      @NonNull MultiQuestionResponseContainerBinding responseContainer) {
    this.rootView = rootView;
    this.audioFrame = audioFrame;
    this.audioImageContainer = audioImageContainer;
    this.divider = divider;
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.guidelineHorizontalInstructions = guidelineHorizontalInstructions;
    this.imageContainer = imageContainer;
    this.imageFrame = imageFrame;
    this.nextQuestionButton = nextQuestionButton;
    this.questionContainer = questionContainer;
    this.responseContainer = responseContainer;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout; it is the same object
   * bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleTypeMultiQuestionContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleTypeMultiQuestionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, while the inflater never
    // attaches. Attaching happens below and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.multiple_type_multi_question_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleTypeMultiQuestionContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the view that was not found. Example: if audio_frame and audio_image_container exist but
    // divider does not, id is R.id.divider at the break, the message names divider, and no later
    // id is looked up.
    missingId: {
      id = R.id.audio_frame;
      LinearLayout audioFrame = ViewBindings.findChildViewById(rootView, id);
      if (audioFrame == null) {
        break missingId;
      }

      id = R.id.audio_image_container;
      LinearLayout audioImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioImageContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_center;
      Guideline guidelineHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_instructions;
      Guideline guidelineHorizontalInstructions = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalInstructions == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_frame;
      LinearLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.next_question_button;
      Button nextQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionButton == null) {
        break missingId;
      }

      id = R.id.question_container;
      FrameLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.response_container;
      View responseContainer = ViewBindings.findChildViewById(rootView, id);
      if (responseContainer == null) {
        break missingId;
      }
      // Reached only once all ten outer lookups succeeded; the found response view is handed to
      // the nested binding's bind.
      MultiQuestionResponseContainerBinding binding_responseContainer = MultiQuestionResponseContainerBinding.bind(responseContainer);

      return new MultipleTypeMultiQuestionContainerBinding((ConstraintLayout) rootView, audioFrame,
          audioImageContainer, divider, guidelineHorizontalCenter, guidelineHorizontalInstructions,
          imageContainer, imageFrame, nextQuestionButton, questionContainer,
          binding_responseContainer);
    }
    // Reached only through a break; getResourceName turns the integer id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
