/*
 * Exposes the views of the layout multiple_type_innercontainer4_left through a ConstraintLayout
 * root and nine typed child fields. Callers get an instance from either inflate overload, which
 * builds the tree from that resource, or from bind on a tree they already have. bind is the single
 * place where children are resolved: it checks IDs one by one and constructs the holder only when
 * all succeed. A missing ID ends in a NullPointerException whose message carries that ID's
 * resource name, so the fields are never null.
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

public final class MultipleTypeInnercontainer4LeftBinding implements ViewBinding {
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

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private MultipleTypeInnercontainer4LeftBinding(@NonNull ConstraintLayout rootView,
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
  public static MultipleTypeInnercontainer4LeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come from the layout alone and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleTypeInnercontainer4LeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because inflate with attach true returns the parent.
    // Attaching with addView afterwards lets bind receive this layout's root in both cases.
    View root = inflater.inflate(R.layout.multiple_type_innercontainer4_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleTypeInnercontainer4LeftBinding bind(@NonNull View rootView) {
    int id;
    // The id local holds whichever ID is being checked, so after a break it names the first
    // missing child; for example, with only scratchpad_container absent, the seven earlier lookups
    // succeed and the message names scratchpad_container.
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
      // A view under overlay_image_container that is not a Button fails with ClassCastException on
      // this assignment, not with the missing-view error.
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

      return new MultipleTypeInnercontainer4LeftBinding((ConstraintLayout) rootView, choiceContainer,
          choiceView, guidelineCenter, imageContainer, overlayImageContainer, questionContainer,
          scratchpadButton, scratchpadContainer, tapToSeeBiggerView);
    }
    // Reached only through a break; the resource name is looked up just for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
