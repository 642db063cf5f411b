/*
 * Gives typed access to the views of the password-changed dialog layout: the root LinearLayout, a
 * message TextView and an OK Button. The inflate overloads create the views and hand the root to
 * bind. bind finds both children by id and builds the binding only if both are present; otherwise
 * it throws and names the missing id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

/**
 * A binding class for the layout [R.layout.dialog_password_changed_successfully].
 */
public final class DialogPasswordChangedSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button okButton;

  private DialogPasswordChangedSuccessfullyBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull Button okButton) {
    this.rootView = rootView;
    this.message = message;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordChangedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordChangedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params; attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_password_changed_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordChangedSuccessfullyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new DialogPasswordChangedSuccessfullyBinding((LinearLayout) rootView, message, okButton);
    }
    // id is the first id whose lookup failed, message before okButton; with both missing, the
    // message names message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
