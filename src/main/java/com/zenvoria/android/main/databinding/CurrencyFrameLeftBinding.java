/*
 * Binds the views of the currency_frame_left layout to typed fields, with the same field set as
 * the currency frame binding, except that the include is wrapped by NotepadFrameLeftBinding.
 * Either inflate overload creates the tree and hands its root to bind, or a caller passes an
 * existing root to bind directly. bind checks each required child in a fixed order. The first one
 * missing ends the search with a NullPointerException carrying that view's resource name. A
 * successful bind sets all fields once, and none of them change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class CurrencyFrameLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerFirst;

  @NonNull
  public final TextView answerSecond;

  @NonNull
  public final TextView checkAns;

  @NonNull
  public final TextView dot;

  @NonNull
  public final ImageView imgWrong;

  /**
   * Nested binding over the included layout, made in bind by NotepadFrameLeftBinding.bind from the
   * view under R.id.include.
   */
  @NonNull
  public final NotepadFrameLeftBinding include;

  @NonNull
  public final Button llCheckAns;

  /**
   * Not looked up as a child: bind assigns the root view itself here, so this and getRoot refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout parentCurrencyFrame;

  @NonNull
  public final TextView subUnitSymbol;

  @NonNull
  public final TextView unitSymbol;

  private CurrencyFrameLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerFirst, @NonNull TextView answerSecond, @NonNull TextView checkAns,
      @NonNull TextView dot, @NonNull ImageView imgWrong,
      @NonNull NotepadFrameLeftBinding include, @NonNull Button llCheckAns,
      @NonNull ConstraintLayout parentCurrencyFrame, @NonNull TextView subUnitSymbol,
      @NonNull TextView unitSymbol) {
    this.rootView = rootView;
    this.answerFirst = answerFirst;
    this.answerSecond = answerSecond;
    this.checkAns = checkAns;
    this.dot = dot;
    this.imgWrong = imgWrong;
    this.include = include;
    this.llCheckAns = llCheckAns;
    this.parentCurrencyFrame = parentCurrencyFrame;
    this.subUnitSymbol = subUnitSymbol;
    this.unitSymbol = unitSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyFrameLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params and never attaches itself, so it returns
   * the layout's root view. The optional addView below does the attaching, which requires parent
   * to be non-null when attachToParent is true.
   */
  @NonNull
  public static CurrencyFrameLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_frame_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyFrameLeftBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still identifies the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.answer_first;
      // A null result means no view under rootView has this id. Because the generic result is cast
      // at assignment, a match of the wrong class fails with ClassCastException instead of null.
      TextView answerFirst = ViewBindings.findChildViewById(rootView, id);
      if (answerFirst == null) {
        break missingId;
      }

      id = R.id.answer_second;
      TextView answerSecond = ViewBindings.findChildViewById(rootView, id);
      if (answerSecond == null) {
        break missingId;
      }

      id = R.id.checkAns;
      TextView checkAns = ViewBindings.findChildViewById(rootView, id);
      if (checkAns == null) {
        break missingId;
      }

      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.imgWrong;
      ImageView imgWrong = ViewBindings.findChildViewById(rootView, id);
      if (imgWrong == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the lookups for llCheckAns, subUnitSymbol and unitSymbol, so an exception from
      // the nested bind is seen before any of those ids is checked.
      NotepadFrameLeftBinding binding_include = NotepadFrameLeftBinding.bind(include);

      id = R.id.llCheckAns;
      Button llCheckAns = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAns == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the child search never includes the root;
      // a root of another class throws ClassCastException.
      ConstraintLayout parentCurrencyFrame = (ConstraintLayout) rootView;

      id = R.id.subUnitSymbol;
      TextView subUnitSymbol = ViewBindings.findChildViewById(rootView, id);
      if (subUnitSymbol == null) {
        break missingId;
      }

      id = R.id.unitSymbol;
      TextView unitSymbol = ViewBindings.findChildViewById(rootView, id);
      if (unitSymbol == null) {
        break missingId;
      }

      return new CurrencyFrameLeftBinding((ConstraintLayout) rootView, answerFirst, answerSecond,
          checkAns, dot, imgWrong, binding_include, llCheckAns, parentCurrencyFrame, subUnitSymbol,
          unitSymbol);
    }
    // Only a break leads here. Example: with unitSymbol absent but all earlier ids present, id is
    // R.id.unitSymbol and the message ends with its package:id/unitSymbol resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
