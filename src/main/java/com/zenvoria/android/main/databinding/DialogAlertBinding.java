/*
 * Binds the dialog_alert layout, whose root must be a RelativeLayout, to two typed fields: a
 * Button and a CTTextView. Both inflate overloads end in bind, which looks up the two ids in turn
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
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

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogAlertButton;

  @NonNull
  public final CTTextView dialogAlertTitle;

  private DialogAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogAlertButton,
      @NonNull CTTextView dialogAlertTitle) {
    this.rootView = rootView;
    this.dialogAlertButton = dialogAlertButton;
    this.dialogAlertTitle = dialogAlertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams to the inflater. With attachToParent true, parent must be
    // non-null, and the returned binding still wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If dialogAlertButton is missing, id still equals R.id.dialogAlertButton when the break
    // lands, so the error names that id and dialogAlertTitle is never looked up.
    missingId: {
      id = R.id.dialogAlertButton;
      Button dialogAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertButton == null) {
        break missingId;
      }

      id = R.id.dialogAlertTitle;
      CTTextView dialogAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and the same type is what
      // getRoot returns.
      return new DialogAlertBinding((RelativeLayout) rootView, dialogAlertButton, dialogAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
