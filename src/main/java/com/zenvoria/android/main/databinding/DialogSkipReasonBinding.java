/*
 * Wraps the dialog_skip_reason layout in typed references to six buttons, two text views and an
 * app bar under a ConstraintLayout root. inflate creates the view tree and hands it to bind, while
 * bind can also take a tree built elsewhere. bind searches for each ID in a fixed order and stops
 * at the first one that is absent, throwing NullPointerException. Only when all nine are present
 * does it call the private constructor, which stores the references in final fields. No other
 * state or call order is involved.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.appbar.AppBarLayout;

public final class DialogSkipReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonDontLike;

  @NonNull
  public final Button buttonErrorInTask;

  @NonNull
  public final Button buttonTooEasy;

  @NonNull
  public final Button buttonTooHard;

  @NonNull
  public final Button closeButton;

  /**
   * Like the other five buttons, this one is a required Button; bind fails if the layout lacks the
   * ID "other".
   */
  @NonNull
  public final Button other;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final TextView title;

  private DialogSkipReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonDontLike,
      @NonNull Button buttonErrorInTask, @NonNull Button buttonTooEasy,
      @NonNull Button buttonTooHard, @NonNull Button closeButton, @NonNull Button other,
      @NonNull TextView settingsTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonDontLike = buttonDontLike;
    this.buttonErrorInTask = buttonErrorInTask;
    this.buttonTooEasy = buttonTooEasy;
    this.buttonTooHard = buttonTooHard;
    this.closeButton = closeButton;
    this.other = other;
    this.settingsTitle = settingsTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkipReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached and without container layout params, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkipReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off at inflation time. The parent, if present, is used only to create
    // layout params, and attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.dialog_skip_reason, parent, false);
    if (attachToParent) {
      // Requesting attachToParent with a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkipReasonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This lookup depends on the snake_case constant R.id.button_dont_like. Renaming that ID in
      // the layout breaks this line, even though the field keeps its camelCase name.
      id = R.id.button_dont_like;
      Button buttonDontLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonDontLike == null) {
        break missingId;
      }

      id = R.id.button_error_in_task;
      Button buttonErrorInTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorInTask == null) {
        break missingId;
      }

      id = R.id.button_too_easy;
      Button buttonTooEasy = ViewBindings.findChildViewById(rootView, id);
      if (buttonTooEasy == null) {
        break missingId;
      }

      id = R.id.button_too_hard;
      Button buttonTooHard = ViewBindings.findChildViewById(rootView, id);
      if (buttonTooHard == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.other;
      Button other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      // title is searched last. If both appBarLayout and title are missing, the reported ID is
      // appBarLayout, because it is checked first.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even after
      // all nine children were found.
      return new DialogSkipReasonBinding((ConstraintLayout) rootView, appBarLayout, buttonDontLike,
          buttonErrorInTask, buttonTooEasy, buttonTooHard, closeButton, other, settingsTitle,
          title);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // turns it into a readable "package:type/entry" name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
