/*
 * Wraps the dialog_subscription_error layout in typed references to a title, a body text, an OK
 * button, a card view, a divider view and two guidelines under a ConstraintLayout root. inflate
 * builds the tree and hands it to bind. bind checks all seven IDs in a fixed order, throws on the
 * first one it cannot find, and otherwise creates the holder with final fields. Nothing else is
 * stored or shared between calls.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class DialogSubscriptionErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View horizontalLine;

  /**
   * Guidelines are ConstraintLayout helper views, yet bind still requires both to exist. Removing
   * leftGuide or rightGuide from the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView title;

  private DialogSubscriptionErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull CardView cardView, @NonNull View horizontalLine, @NonNull Guideline leftGuide,
      @NonNull Button okButton, @NonNull Guideline rightGuide, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.cardView = cardView;
    this.horizontalLine = horizontalLine;
    this.leftGuide = leftGuide;
    this.okButton = okButton;
    this.rightGuide = rightGuide;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. The parent, when present, only provides layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_subscription_error, parent, false);
    if (attachToParent) {
      // Asking to attach while passing a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The snake_case ID horizontal_line feeds a field typed as plain View, so any view class
      // under this ID passes the lookup.
      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // children were found.
      return new DialogSubscriptionErrorBinding((ConstraintLayout) rootView, body, cardView,
          horizontalLine, leftGuide, okButton, rightGuide, title);
    }
    // id names the failed lookup, since each ID is assigned right before its search. If only title
    // is missing, the message ends with the "package:type/entry" name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
