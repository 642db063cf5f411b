/*
 * Collects the views of the arithmetic_container layout into one object so callers use typed
 * fields instead of repeated id lookups. Both inflate overloads create the root view and pass it
 * to bind. bind searches for each required child by id and builds the instance only when all five
 * are found; otherwise it throws with the first missing id. The root must be a ConstraintLayout;
 * getRoot returns it, and it is also exposed as percentRelativeLayout. Every field is final and
 * set once by the private constructor, which only bind calls.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ArithmeticContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout arithmeticContainer;

  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final Guideline guidelineVerticalQuarter;

  /**
   * Holds the same object as rootView, obtained by casting the root rather than by a lookup, so it
   * can never be the reported missing view.
   */
  @NonNull
  public final ConstraintLayout percentRelativeLayout;

  @NonNull
  public final FrameLayout questionContainer;

  @NonNull
  public final FrameLayout scratchpadContainer;

  private ArithmeticContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout arithmeticContainer, @NonNull Guideline guidelineHorizontalCenter,
      @NonNull Guideline guidelineVerticalQuarter,
      @NonNull ConstraintLayout percentRelativeLayout,
      @NonNull FrameLayout questionContainer, @NonNull FrameLayout scratchpadContainer) {
    this.rootView = rootView;
    this.arithmeticContainer = arithmeticContainer;
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.guidelineVerticalQuarter = guidelineVerticalQuarter;
    this.percentRelativeLayout = percentRelativeLayout;
    this.questionContainer = questionContainer;
    this.scratchpadContainer = scratchpadContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArithmeticContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArithmeticContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build the root's layout params for
    // parent without adding it; the explicit addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.arithmetic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArithmeticContainerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id still set to that lookup's resource id.
    missingId: {
      id = R.id.arithmetic_container;
      FrameLayout arithmeticContainer = ViewBindings.findChildViewById(rootView, id);
      if (arithmeticContainer == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_center;
      Guideline guidelineHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_quarter;
      Guideline guidelineVerticalQuarter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalQuarter == null) {
        break missingId;
      }

      ConstraintLayout percentRelativeLayout = (ConstraintLayout) rootView;

      id = R.id.question_container;
      FrameLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.scratchpad_container;
      FrameLayout scratchpadContainer = ViewBindings.findChildViewById(rootView, id);
      if (scratchpadContainer == null) {
        break missingId;
      }

      return new ArithmeticContainerBinding((ConstraintLayout) rootView, arithmeticContainer,
          guidelineHorizontalCenter, guidelineVerticalQuarter, percentRelativeLayout,
          questionContainer, scratchpadContainer);
    }
    // For example, if only scratchpad_container is absent, the first four lookups pass, id ends as
    // R.id.scratchpad_container, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
