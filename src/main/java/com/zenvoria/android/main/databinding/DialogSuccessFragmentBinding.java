/*
 * Wraps the dialog_success_fragment layout in typed references to a title, a message, an OK
 * button, an image, a card view, a divider view and a nested ConstraintLayout, all under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind resolves each ID in
 * turn and calls the private constructor only when all seven are found. The resulting holder keeps
 * only these final references.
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

public final class DialogSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A ConstraintLayout nested below the root. bind requires it as a descendant but binds none of
   * its own children; those are reached only through the other IDs, wherever they sit.
   */
  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView invitationEmailImg;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView title;

  private DialogSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout emailLayout,
      @NonNull View horizontalLine, @NonNull ImageView invitationEmailImg,
      @NonNull TextView message, @NonNull Button okButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emailLayout = emailLayout;
    this.horizontalLine = horizontalLine;
    this.invitationEmailImg = invitationEmailImg;
    this.message = message;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree without container layout params, because no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only yields layout params, and attaching
    // follows below when requested.
    View root = inflater.inflate(R.layout.dialog_success_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      // If the view under emailLayout is not a ConstraintLayout, the assignment throws
      // ClassCastException instead of reporting a missing ID.
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must also be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSuccessFragmentBinding((ConstraintLayout) rootView, cardView, emailLayout,
          horizontalLine, invitationEmailImg, message, okButton, title);
    }
    // Only a break reaches this point, with id holding the first ID in cardView-through-title
    // order whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
