/*
 * Wraps the division_frame layout, a ConstraintLayout root holding two TextViews, two CTTextViews,
 * a Button, an ImageView and two Guidelines, in typed fields. Both inflate overloads delegate to
 * bind. bind resolves all eight children in a fixed order and either returns a complete instance
 * or throws naming the first id it could not find.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class DivisionFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final Button arithmeticDoneButton;

  @NonNull
  public final TextView checkAns;

  @NonNull
  public final CTTextView firstNo;

  /**
   * Guidelines only position other views, yet bind still requires both. Removing either one from
   * the layout makes bind throw even though no content view is lost.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgWrong;

  @NonNull
  public final CTTextView secondNo;

  private DivisionFrameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull Button arithmeticDoneButton, @NonNull TextView checkAns,
      @NonNull CTTextView firstNo, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ImageView imgWrong, @NonNull CTTextView secondNo) {
    this.rootView = rootView;
    this.answer = answer;
    this.arithmeticDoneButton = arithmeticDoneButton;
    this.checkAns = checkAns;
    this.firstNo = firstNo;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imgWrong = imgWrong;
    this.secondNo = secondNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DivisionFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivisionFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.division_frame, parent, false);
    // parent must be non-null here. With attachToParent false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivisionFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight lookups run in field order. The first null breaks out with id set to it, and the
    // lookups after it never run.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.arithmeticDoneButton;
      Button arithmeticDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (arithmeticDoneButton == null) {
        break missingId;
      }

      id = R.id.checkAns;
      TextView checkAns = ViewBindings.findChildViewById(rootView, id);
      if (checkAns == null) {
        break missingId;
      }

      id = R.id.firstNo;
      CTTextView firstNo = ViewBindings.findChildViewById(rootView, id);
      if (firstNo == null) {
        break missingId;
      }

      // For example, if only guideline3 is absent, answer through firstNo are found first, then id
      // holds guideline3's id and the error names guideline3.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imgWrong;
      ImageView imgWrong = ViewBindings.findChildViewById(rootView, id);
      if (imgWrong == null) {
        break missingId;
      }

      id = R.id.secondNo;
      CTTextView secondNo = ViewBindings.findChildViewById(rootView, id);
      if (secondNo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DivisionFrameBinding((ConstraintLayout) rootView, answer, arithmeticDoneButton,
          checkAns, firstNo, guideline3, guideline4, imgWrong, secondNo);
    }
    // Looks up the resource name of the failed id, so the message is readable rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
