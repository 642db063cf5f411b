/*
 * Binds a ConstraintLayout-rooted layout with nine required children to public final fields, among
 * them a Guideline, a Button, an ImageView and a TextView. Both inflate overloads create the tree
 * from the layout resource and delegate to bind. bind finds each child by ID in a fixed sequence
 * and calls the private constructor only after all nine are found. If any lookup comes back null,
 * bind builds its message from the resource name of the missing ID and throws
 * NullPointerException, so a returned binding never carries a null view.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class MultipleTypeInnercontainer4Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as its concrete ConstraintLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout choiceContainer;

  @NonNull
  public final View choiceView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final Button overlayImageContainer;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final ImageView scratchpadButton;

  @NonNull
  public final LinearLayout scratchpadContainer;

  @NonNull
  public final TextView tapToSeeBiggerView;

  private MultipleTypeInnercontainer4Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout choiceContainer, @NonNull View choiceView,
      @NonNull Guideline guidelineCenter, @NonNull LinearLayout imageContainer,
      @NonNull Button overlayImageContainer, @NonNull LinearLayout questionContainer,
      @NonNull ImageView scratchpadButton, @NonNull LinearLayout scratchpadContainer,
      @NonNull TextView tapToSeeBiggerView) {
    this.rootView = rootView;
    this.choiceContainer = choiceContainer;
    this.choiceView = choiceView;
    this.guidelineCenter = guidelineCenter;
    this.imageContainer = imageContainer;
    this.overlayImageContainer = overlayImageContainer;
    this.questionContainer = questionContainer;
    this.scratchpadButton = scratchpadButton;
    this.scratchpadContainer = scratchpadContainer;
    this.tapToSeeBiggerView = tapToSeeBiggerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleTypeInnercontainer4Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params apply and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleTypeInnercontainer4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value equal to the layout root; the parent is only
    // consulted for layout params. When attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.multiple_type_innercontainer4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleTypeInnercontainer4Binding bind(@NonNull View rootView) {
    int id;
    // Every step sets id first and then tests the lookup, so leaving the block through break
    // carries the ID that failed. The sequence decides which ID is reported when several are
    // missing: with guidelineCenter and tapToSeeBiggerView both absent, the message names
    // guidelineCenter.
    missingId: {
      id = R.id.choice_container;
      LinearLayout choiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceContainer == null) {
        break missingId;
      }

      id = R.id.choice_view;
      View choiceView = ViewBindings.findChildViewById(rootView, id);
      if (choiceView == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      // The found view is cast to Guideline on assignment; a view of another class under this ID
      // throws ClassCastException rather than breaking out.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.overlay_image_container;
      Button overlayImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayImageContainer == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.scratchpad_button;
      ImageView scratchpadButton = ViewBindings.findChildViewById(rootView, id);
      if (scratchpadButton == null) {
        break missingId;
      }

      id = R.id.scratchpad_container;
      LinearLayout scratchpadContainer = ViewBindings.findChildViewById(rootView, id);
      if (scratchpadContainer == null) {
        break missingId;
      }

      id = R.id.tapToSeeBiggerView;
      TextView tapToSeeBiggerView = ViewBindings.findChildViewById(rootView, id);
      if (tapToSeeBiggerView == null) {
        break missingId;
      }

      // The root cast also throws ClassCastException if the bound view is not a ConstraintLayout.
      return new MultipleTypeInnercontainer4Binding((ConstraintLayout) rootView, choiceContainer,
          choiceView, guidelineCenter, imageContainer, overlayImageContainer, questionContainer,
          scratchpadButton, scratchpadContainer, tapToSeeBiggerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
