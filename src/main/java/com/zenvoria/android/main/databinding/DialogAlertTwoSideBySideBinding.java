/*
 * Binds the dialog_alert_two_side_by_side layout, rooted in a ConstraintLayout, to ten typed child
 * views. These include two Buttons, two plain Views bound from horizontal_line and vertical_line,
 * two Guidelines, a CardView and a nested ConstraintLayout. The inflate overloads feed bind, which
 * checks each id in turn, builds the binding only when all are found, and otherwise throws a
 * NullPointerException naming the first missing id.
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

/**
 * Shares eight field names and types with DialogAlertSingleButtonBinding, but the only supertype
 * they have in common here is ViewBinding. Code handling both must therefore deal with each class
 * separately.
 */
public final class DialogAlertTwoSideBySideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout deleteAlertLayout;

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

  @NonNull
  public final View verticalLine;

  private DialogAlertTwoSideBySideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull CardView cardView,
      @NonNull ConstraintLayout deleteAlertLayout, @NonNull View horizontalLine,
      @NonNull Guideline leftGuide, @NonNull TextView message, @NonNull Button okButton,
      @NonNull Guideline rightGuide, @NonNull TextView title, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardView = cardView;
    this.deleteAlertLayout = deleteAlertLayout;
    this.horizontalLine = horizontalLine;
    this.leftGuide = leftGuide;
    this.message = message;
    this.okButton = okButton;
    this.rightGuide = rightGuide;
    this.title = title;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertTwoSideBySideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertTwoSideBySideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides LayoutParams during inflation. With attachToParent
    // true it must be non-null, and the binding still wraps the inflated root.
    View root = inflater.inflate(R.layout.dialog_alert_two_side_by_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertTwoSideBySideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported. cancelButton is searched first, so a layout
    // missing both cancelButton and verticalLine reports only cancelButton, and the later lookups
    // never run.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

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

      // The id is horizontal_line even though the local and field are horizontalLine, so renaming
      // the id in the layout means changing this lookup too.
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

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Every local is non-null here. The argument order matches the constructor, where adjacent
      // Buttons, Guidelines, TextViews and Views could be swapped without a compile error.
      return new DialogAlertTwoSideBySideBinding((ConstraintLayout) rootView, cancelButton,
          cardView, deleteAlertLayout, horizontalLine, leftGuide, message, okButton, rightGuide,
          title, verticalLine);
    }
    // id still holds the value set just before the failed lookup, so for a missing vertical_line
    // the name ends in ":id/vertical_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
