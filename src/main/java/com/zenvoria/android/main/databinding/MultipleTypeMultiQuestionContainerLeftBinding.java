/*
 * Holds typed references to the children of the multiple_type_multi_question_container_left
 * layout. It exposes the same ten child fields, with the same types, as
 * MultipleTypeMultiQuestionContainerBinding; only the inflated layout resource differs. Inflation
 * passes the new root to bind, which resolves each child by id in a fixed order. bind stops at the
 * first absent child with a NullPointerException and otherwise constructs the holder. The response
 * section is exposed as a nested MultiQuestionResponseContainerBinding.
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

public final class MultipleTypeMultiQuestionContainerLeftBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is kept apart from the public fields, none of which
   * refers to the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioFrame;

  @NonNull
  public final LinearLayout audioImageContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineHorizontalCenter;

  /**
   * Both guideline references are required; bind reports either one by its resource name if the
   * layout lacks it.
   */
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
   * Wraps the response_container child, so its inner views are reached through this nested binding
   * instead of further lookups here.
   */
  @NonNull
  public final MultiQuestionResponseContainerBinding responseContainer;

  private MultipleTypeMultiQuestionContainerLeftBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleTypeMultiQuestionContainerLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is inflated without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleTypeMultiQuestionContainerLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the explicit addView below is the only attachment;
    // passing parent still lets the inflater generate layout params for it.
    View root = inflater.inflate(R.layout.multiple_type_multi_question_container_left, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleTypeMultiQuestionContainerLeftBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the first child
    // not found. Example: if every view through image_frame is present but next_question_button is
    // absent, the break leaves id as R.id.next_question_button and question_container is never
    // searched.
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
      // The nested bind runs last, after all outer ids resolved, and receives the
      // response_container view found just above.
      MultiQuestionResponseContainerBinding binding_responseContainer = MultiQuestionResponseContainerBinding.bind(responseContainer);

      // The cast to ConstraintLayout throws ClassCastException if the inflated or supplied root is
      // another view type.
      return new MultipleTypeMultiQuestionContainerLeftBinding((ConstraintLayout) rootView,
          audioFrame, audioImageContainer, divider, guidelineHorizontalCenter,
          guidelineHorizontalInstructions, imageContainer, imageFrame, nextQuestionButton,
          questionContainer, binding_responseContainer);
    }
    // getResourceName expands the stored id into its full name, so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
