/*
 * Binds the dialog_email_error layout. inflate creates the view tree and passes its root to bind,
 * which looks up five children by id and wraps them with the root, or throws, naming the first one
 * it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class DialogEmailErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView invitationEmailImg;

  @NonNull
  public final Button okButton;

  private DialogEmailErrorBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView errorMessage, @NonNull View horizontalLine,
      @NonNull ImageView invitationEmailImg, @NonNull Button okButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.errorMessage = errorMessage;
    this.horizontalLine = horizontalLine;
    this.invitationEmailImg = invitationEmailImg;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached for the caller.
   */
  @NonNull
  public static DialogEmailErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of parent; attaching
    // happens via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_email_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast; the five children are checked in
   * field-name order, so with both cardView and okButton absent, cardView is named.
   */
  @NonNull
  public static DialogEmailErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.invitationEmailImg;
      ImageView invitationEmailImg = ViewBindings.findChildViewById(rootView, id);
      if (invitationEmailImg == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Every lookup has succeeded by here, so all five fields are non-null.
      return new DialogEmailErrorBinding((ConstraintLayout) rootView, cardView, errorMessage,
          horizontalLine, invitationEmailImg, okButton);
    }
    // id is the value from the failed lookup, converted into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
