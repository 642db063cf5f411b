/*
 * Binds the dialog_alert_single_button layout, whose root is a ConstraintLayout, to eight typed
 * child views. These are a CardView, a nested ConstraintLayout, a plain View, two Guidelines, two
 * TextViews and one Button. Inflating and binding follow one path: each inflate overload calls
 * bind, which checks each id in a fixed order and throws a NullPointerException naming the first
 * one absent.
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

public final class DialogAlertSingleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Found below the root by id, so it is a second ConstraintLayout nested inside rootView. getRoot
   * returns the outer one, not this one.
   */
  @NonNull
  public final ConstraintLayout deleteAlertLayout;

  /**
   * Bound from R.id.horizontal_line. Field names are camelCase forms of the layout ids, so a
   * search of the R class for horizontalLine finds nothing.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView title;

  private DialogAlertSingleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout deleteAlertLayout,
      @NonNull View horizontalLine, @NonNull Guideline leftGuide, @NonNull TextView message,
      @NonNull Button okButton, @NonNull Guideline rightGuide, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteAlertLayout = deleteAlertLayout;
    this.horizontalLine = horizontalLine;
    this.leftGuide = leftGuide;
    this.message = message;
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
  public static DialogAlertSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. It is passed with false so it only
    // shapes the root's LayoutParams, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_alert_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertSingleButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All eight lookups share one labeled block. For example, if only message is absent, the
    // lookups from cardView through leftGuide succeed, the break happens with id equal to
    // R.id.message, and okButton, rightGuide and title are never searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.deleteAlertLayout;
      ConstraintLayout deleteAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAlertLayout == null) {
        break missingId;
      }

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

      // Reached only with every local non-null. The cast to ConstraintLayout throws
      // ClassCastException if the inflated root has another type.
      return new DialogAlertSingleButtonBinding((ConstraintLayout) rootView, cardView,
          deleteAlertLayout, horizontalLine, leftGuide, message, okButton, rightGuide, title);
    }
    // getResourceName turns the failed id into its package:id/entry name, so a missing message
    // view gives a name ending in ":id/message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
