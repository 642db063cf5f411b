/*
 * Binds the views of the currency_frame layout to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and then call bind, and callers
 * that already hold an inflated root can call bind directly. bind looks up each required child by
 * id and wraps the included layout in a NotepadFrameBinding. If a child is missing it throws a
 * NullPointerException naming the first id it could not find. On success every field is assigned
 * once, and the final modifiers keep it from changing.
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

public final class CurrencyFrameBinding implements ViewBinding {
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
   * Nested binding for the included layout, built in bind from the view found under R.id.include.
   */
  @NonNull
  public final NotepadFrameBinding include;

  @NonNull
  public final Button llCheckAns;

  /**
   * bind fills this from the root itself rather than from a child lookup, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentCurrencyFrame;

  @NonNull
  public final TextView subUnitSymbol;

  @NonNull
  public final TextView unitSymbol;

  private CurrencyFrameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerFirst,
      @NonNull TextView answerSecond, @NonNull TextView checkAns, @NonNull TextView dot,
      @NonNull ImageView imgWrong, @NonNull NotepadFrameBinding include, @NonNull Button llCheckAns,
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
  public static CurrencyFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater but attachment is left off. The parent can still shape
   * the layout params, and the returned View is the layout's own root rather than the parent;
   * addView then attaches it when asked. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CurrencyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyFrameBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails and breaks out of the labeled
    // block, the error path below names exactly that view.
    int id;
    missingId: {
      id = R.id.answer_first;
      // findChildViewById searches beneath rootView and returns null when nothing matches. The
      // result is cast to TextView at this assignment, so a view of another class under this id
      // throws ClassCastException.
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
      // Created only after the include view is known to exist, and before llCheckAns and the later
      // ids are checked. If the nested bind throws, that exception surfaces first.
      NotepadFrameBinding binding_include = NotepadFrameBinding.bind(include);

      id = R.id.llCheckAns;
      Button llCheckAns = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAns == null) {
        break missingId;
      }

      // A root is not its own child, so findChildViewById cannot return it; it is cast directly,
      // and a root that is not a ConstraintLayout throws ClassCastException here.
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

      return new CurrencyFrameBinding((ConstraintLayout) rootView, answerFirst, answerSecond,
          checkAns, dot, imgWrong, binding_include, llCheckAns, parentCurrencyFrame, subUnitSymbol,
          unitSymbol);
    }
    // Reached only through a break. Example: if the layout lacks answer_second, id still equals
    // R.id.answer_second, getResourceName yields a name of the form package:id/answer_second, and
    // the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
