/*
 * Wraps the dialog_remove_therapist layout in nine typed child references under a ConstraintLayout
 * root: an app bar, a toolbar title, a title and a subtitle, a RecyclerView, a progress bar, close
 * and done buttons, and a background view. inflate builds the tree and delegates to bind. bind
 * checks the IDs in a fixed order and creates the holder only when all nine are found, so callers
 * never get a partly bound instance. The holder keeps no state beyond these final references.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.appbar.AppBarLayout;

public final class DialogRemoveTherapistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as a plain View, so any view class the layout puts under this ID is accepted without
   * the cast failure the typed fields can hit.
   */
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView therapistList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toolbarTitle;

  private DialogRemoveTherapistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bottomBackground,
      @NonNull Button closeButton, @NonNull Button doneButton, @NonNull ProgressBar progressBar,
      @NonNull TextView subtitle, @NonNull RecyclerView therapistList, @NonNull TextView title,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBackground = bottomBackground;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.therapistList = therapistList;
    this.title = title;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveTherapistBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container layout params. The caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveTherapistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params,
    // and the attach happens just below when it is requested.
    View root = inflater.inflate(R.layout.dialog_remove_therapist, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveTherapistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // The lookups run from appBarLayout through toolbarTitle. When several IDs are missing, only
    // the first one in this order is reported: if progressBar and title are both absent, the
    // message names progressBar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomBackground;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.therapistList;
      // If the view under this ID is not a RecyclerView, the assignment throws ClassCastException
      // instead of taking the missing-ID path.
      RecyclerView therapistList = ViewBindings.findChildViewById(rootView, id);
      if (therapistList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new DialogRemoveTherapistBinding((ConstraintLayout) rootView, appBarLayout,
          bottomBackground, closeButton, doneButton, progressBar, subtitle, therapistList, title,
          toolbarTitle);
    }
    // id still holds the ID of the lookup that failed, because each ID is assigned just before its
    // search. getResourceName turns it into a "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
