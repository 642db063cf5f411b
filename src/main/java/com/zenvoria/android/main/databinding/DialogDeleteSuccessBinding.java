/*
 * Binds the dialog_delete_success layout, which has a single okButton. inflate creates the views
 * and passes the root to bind; bind fetches nine children by id and builds the holder only when
 * all nine are present. Otherwise it throws, naming the first child it could not find, so a built
 * instance never holds a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class DialogDeleteSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deleteAlertImg;

  /**
   * Found among rootView's descendants, so it is not the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout deleteAlertLayout;

  @NonNull
  public final TextView deleteClientText;

  @NonNull
  public final TextView deleteMessage;

  @NonNull
  public final View horizontalLine;

  /**
   * A Guideline is an undrawn ConstraintLayout helper; the views in the layout are positioned
   * against it.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Guideline rightGuide;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private DialogDeleteSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView deleteAlertImg,
      @NonNull ConstraintLayout deleteAlertLayout, @NonNull TextView deleteClientText,
      @NonNull TextView deleteMessage, @NonNull View horizontalLine, @NonNull Guideline leftGuide,
      @NonNull Button okButton, @NonNull Guideline rightGuide) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteAlertImg = deleteAlertImg;
    this.deleteAlertLayout = deleteAlertLayout;
    this.deleteClientText = deleteClientText;
    this.deleteMessage = deleteMessage;
    this.horizontalLine = horizontalLine;
    this.leftGuide = leftGuide;
    this.okButton = okButton;
    this.rightGuide = rightGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root is returned detached.
   */
  @NonNull
  public static DialogDeleteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root rather than parent; when attaching,
    // addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_delete_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException after
   * all nine lookups.
   */
  @NonNull
  public static DialogDeleteSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Any failed lookup jumps past the return to the throw. Children are checked in field-name
    // order, so if both deleteMessage and okButton are absent, deleteMessage is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.deleteAlertImg;
      ImageView deleteAlertImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteAlertImg == null) {
        break missingId;
      }

      id = R.id.deleteAlertLayout;
      ConstraintLayout deleteAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAlertLayout == null) {
        break missingId;
      }

      id = R.id.deleteClientText;
      TextView deleteClientText = ViewBindings.findChildViewById(rootView, id);
      if (deleteClientText == null) {
        break missingId;
      }

      id = R.id.deleteMessage;
      TextView deleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessage == null) {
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

      // Reached only when all nine lookups returned a view.
      return new DialogDeleteSuccessBinding((ConstraintLayout) rootView, cardView, deleteAlertImg,
          deleteAlertLayout, deleteClientText, deleteMessage, horizontalLine, leftGuide, okButton,
          rightGuide);
    }
    // id holds the failed lookup's value, which getResourceName converts into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
