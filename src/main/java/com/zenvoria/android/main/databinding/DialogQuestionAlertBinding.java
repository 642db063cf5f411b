/*
 * Wraps the dialog_question_alert layout in typed references to a title text view and two buttons
 * under a RelativeLayout root. Callers either inflate, which builds the view tree and passes it to
 * bind, or call bind on a tree they already have. bind resolves all three children before it
 * creates the holder, so a returned instance never has a missing reference.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class DialogQuestionAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogQuestionAlertNegativeButton;

  @NonNull
  public final Button dialogQuestionAlertPositiveButton;

  @NonNull
  public final CTTextView dialogQuestionAlertTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private DialogQuestionAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogQuestionAlertNegativeButton,
      @NonNull Button dialogQuestionAlertPositiveButton,
      @NonNull CTTextView dialogQuestionAlertTitle) {
    this.rootView = rootView;
    this.dialogQuestionAlertNegativeButton = dialogQuestionAlertNegativeButton;
    this.dialogQuestionAlertPositiveButton = dialogQuestionAlertPositiveButton;
    this.dialogQuestionAlertTitle = dialogQuestionAlertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is left
    // detached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off here. The parent, when one is given, only lets the inflater
    // build matching layout params, and the following lines do the attach.
    View root = inflater.inflate(R.layout.dialog_question_alert, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.dialogQuestionAlertNegativeButton;
      Button dialogQuestionAlertNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestionAlertNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialogQuestionAlertPositiveButton;
      Button dialogQuestionAlertPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestionAlertPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialogQuestionAlertTitle;
      CTTextView dialogQuestionAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestionAlertTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, for example
      // a tree inflated from a different layout.
      return new DialogQuestionAlertBinding((RelativeLayout) rootView,
          dialogQuestionAlertNegativeButton, dialogQuestionAlertPositiveButton,
          dialogQuestionAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
