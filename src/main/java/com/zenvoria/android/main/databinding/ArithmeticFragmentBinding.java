/*
 * Gives typed access to the ten required children of the arithmetic_fragment layout: three
 * CTTextView fields, a Button, a TextView, two Guidelines, two ImageViews and a plain View. Either
 * inflate overload builds the root and delegates to bind. bind looks up each child by id in a
 * fixed order and builds the instance only if none is missing. The first absent id stops the
 * search and becomes the message of a NullPointerException, so later views are not checked. The
 * root must be a ConstraintLayout, and none of the fields is the root itself.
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

public final class ArithmeticFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CTTextView answer;

  @NonNull
  public final Button arithmeticDoneButton;

  @NonNull
  public final TextView checkAns;

  @NonNull
  public final CTTextView firstNo;

  @NonNull
  public final Guideline guidelineLeftVertical;

  @NonNull
  public final Guideline guidelineRightVertical;

  @NonNull
  public final ImageView imgWrong;

  @NonNull
  public final CTTextView secondNo;

  @NonNull
  public final ImageView symbolImageView;

  /**
   * Typed only as View, so callers get no subtype methods from this field; bind accepts whatever
   * view carries R.id.view.
   */
  @NonNull
  public final View view;

  private ArithmeticFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTTextView answer, @NonNull Button arithmeticDoneButton,
      @NonNull TextView checkAns, @NonNull CTTextView firstNo,
      @NonNull Guideline guidelineLeftVertical, @NonNull Guideline guidelineRightVertical,
      @NonNull ImageView imgWrong, @NonNull CTTextView secondNo,
      @NonNull ImageView symbolImageView, @NonNull View view) {
    this.rootView = rootView;
    this.answer = answer;
    this.arithmeticDoneButton = arithmeticDoneButton;
    this.checkAns = checkAns;
    this.firstNo = firstNo;
    this.guidelineLeftVertical = guidelineLeftVertical;
    this.guidelineRightVertical = guidelineRightVertical;
    this.imgWrong = imgWrong;
    this.secondNo = secondNo;
    this.symbolImageView = symbolImageView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArithmeticFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArithmeticFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout params; attaching happens below, so it is
    // done once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.arithmetic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArithmeticFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, so when several views are absent only the first is
    // reported: if both checkAns and imgWrong are missing, id stops at R.id.checkAns and imgWrong
    // is never searched.
    missingId: {
      id = R.id.answer;
      CTTextView answer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.guidelineLeftVertical;
      Guideline guidelineLeftVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftVertical == null) {
        break missingId;
      }

      id = R.id.guidelineRightVertical;
      Guideline guidelineRightVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightVertical == null) {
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

      id = R.id.symbolImageView;
      ImageView symbolImageView = ViewBindings.findChildViewById(rootView, id);
      if (symbolImageView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a non-ConstraintLayout root with
      // every child present fails here with ClassCastException.
      return new ArithmeticFragmentBinding((ConstraintLayout) rootView, answer,
          arithmeticDoneButton, checkAns, firstNo, guidelineLeftVertical, guidelineRightVertical,
          imgWrong, secondNo, symbolImageView, view);
    }
    // id still holds the failing lookup's resource id, because every path to here is a break taken
    // right after that id was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
