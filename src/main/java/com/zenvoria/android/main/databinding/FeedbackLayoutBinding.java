/*
 * Typed holder for feedback_layout, a ConstraintLayout with a status image, its text and a nested
 * ConstraintLayout, framed by three Guideline views. bind resolves all six children by id in
 * declaration order and builds the holder only when every one exists. Otherwise it throws, naming
 * the first absent id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class FeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required like any other child: a layout lacking any of the three fails
   * bind, even though they only anchor constraints.
   */
  @NonNull
  public final Guideline horizontalGuide;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView imgText;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final ConstraintLayout parentTextLayout;

  @NonNull
  public final Guideline rightGuide;

  private FeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalGuide, @NonNull ImageView imgStatus, @NonNull TextView imgText,
      @NonNull Guideline leftGuide, @NonNull ConstraintLayout parentTextLayout,
      @NonNull Guideline rightGuide) {
    this.rootView = rootView;
    this.horizontalGuide = horizontalGuide;
    this.imgStatus = imgStatus;
    this.imgText = imgText;
    this.leftGuide = leftGuide;
    this.parentTextLayout = parentTextLayout;
    this.rightGuide = rightGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // id is overwritten before each lookup, so when a null breaks out of this block it still names
    // the view that was not found; a missing imgText, for instance, reports imgText even though
    // horizontal_guide and imgStatus were found.
    missingId: {
      id = R.id.horizontal_guide;
      Guideline horizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuide == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgText;
      TextView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.parentTextLayout;
      ConstraintLayout parentTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentTextLayout == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast requires the root to be a
      // ConstraintLayout.
      return new FeedbackLayoutBinding((ConstraintLayout) rootView, horizontalGuide, imgStatus,
          imgText, leftGuide, parentTextLayout, rightGuide);
    }
    // getResourceName maps the numeric id to its full resource name, so the exception reads as an
    // id a maintainer can find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
