/*
 * Looks up the same five child ids as ArithmeticContainerBinding but inflates the
 * arithmetic_container_left layout, holding the results in typed final fields. The inflate
 * overloads hand the new root to bind. bind checks each child in a fixed order and either returns
 * a complete instance or throws a NullPointerException naming the first id it could not find. The
 * root must be a ConstraintLayout, and the constructor is private, so every instance comes from
 * bind with no null field.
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

public final class ArithmeticContainerLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout arithmeticContainer;

  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final Guideline guidelineVerticalQuarter;

  @NonNull
  public final ConstraintLayout percentRelativeLayout;

  @NonNull
  public final FrameLayout questionContainer;

  @NonNull
  public final FrameLayout scratchpadContainer;

  private ArithmeticContainerLeftBinding(@NonNull ConstraintLayout rootView,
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
  public static ArithmeticContainerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the inflater no parent, so the root gets no container-specific
    // layout params and stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArithmeticContainerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arithmetic_container_left, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the inflate call above does not attach, so the
      // root is added to parent exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArithmeticContainerLeftBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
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

      // The root doubles as percentRelativeLayout; a root of any other type fails here with
      // ClassCastException instead of the missing-view exception.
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

      return new ArithmeticContainerLeftBinding((ConstraintLayout) rootView, arithmeticContainer,
          guidelineHorizontalCenter, guidelineVerticalQuarter, percentRelativeLayout,
          questionContainer, scratchpadContainer);
    }
    // Reached only through a break, so id names the lookup that returned null; getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
