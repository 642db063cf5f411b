/*
 * Wraps the email invitation dialog layout so callers reach its views through typed fields instead
 * of repeated lookups. Both inflate overloads build the tree from R.layout.dialog_email_invitation
 * and pass it to bind, which finds the seven required children and then calls the private
 * constructor. The fields are assigned once there and never change, so a binding stays tied to the
 * one tree it was built from.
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

public final class DialogEmailInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView invitationEmailImg;

  @NonNull
  public final TextView invitationMessage;

  @NonNull
  public final TextView invitationSentText;

  @NonNull
  public final Button okButton;

  private DialogEmailInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout emailLayout,
      @NonNull View horizontalLine, @NonNull ImageView invitationEmailImg,
      @NonNull TextView invitationMessage, @NonNull TextView invitationSentText,
      @NonNull Button okButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emailLayout = emailLayout;
    this.horizontalLine = horizontalLine;
    this.invitationEmailImg = invitationEmailImg;
    this.invitationMessage = invitationMessage;
    this.invitationSentText = invitationSentText;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here and
    // attaching is done separately below; attachToParent true requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_email_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order and the first null ends the search, so only one missing view is
    // reported even if several are absent; a layout lacking okButton passes six checks and exits
    // with id equal to R.id.okButton.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.emailLayout;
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

      id = R.id.invitationMessage;
      TextView invitationMessage = ViewBindings.findChildViewById(rootView, id);
      if (invitationMessage == null) {
        break missingId;
      }

      id = R.id.invitationSentText;
      TextView invitationSentText = ViewBindings.findChildViewById(rootView, id);
      if (invitationSentText == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogEmailInvitationBinding((ConstraintLayout) rootView, cardView, emailLayout,
          horizontalLine, invitationEmailImg, invitationMessage, invitationSentText, okButton);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
