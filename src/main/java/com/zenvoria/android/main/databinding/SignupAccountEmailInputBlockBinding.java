/*
 * Binds the email input block: a RelativeLayout holding a progress bar, a text field inside a
 * CtTextInputLayout, a label and a validity icon. bind checks the five required children in a
 * fixed order (progress, edit, layout, label, icon). It stops at the first one that is absent, so
 * the NullPointerException names only that id even if several are missing.
 * SignupAccountBodyBinding builds its email block through this bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class SignupAccountEmailInputBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar emailProgress;

  @NonNull
  public final TextInputEditText signupAccountEmailEdit;

  @NonNull
  public final CtTextInputLayout signupAccountEmailLayout;

  @NonNull
  public final TextView signupEmailLabel;

  @NonNull
  public final ImageView validEmailIcon;

  private SignupAccountEmailInputBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar emailProgress, @NonNull TextInputEditText signupAccountEmailEdit,
      @NonNull CtTextInputLayout signupAccountEmailLayout, @NonNull TextView signupEmailLabel,
      @NonNull ImageView validEmailIcon) {
    this.rootView = rootView;
    this.emailProgress = emailProgress;
    this.signupAccountEmailEdit = signupAccountEmailEdit;
    this.signupAccountEmailLayout = signupAccountEmailLayout;
    this.signupEmailLabel = signupEmailLabel;
    this.validEmailIcon = validEmailIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAccountEmailInputBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupAccountEmailInputBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params and attached only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.signup_account_email_input_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAccountEmailInputBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, with both the
      // progress bar and the icon gone, the message names the progress bar's id, because the break
      // happens before the icon is searched.
      id = R.id.email_progress;
      ProgressBar emailProgress = ViewBindings.findChildViewById(rootView, id);
      if (emailProgress == null) {
        break missingId;
      }

      id = R.id.signup_account_email_edit;
      TextInputEditText signupAccountEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountEmailEdit == null) {
        break missingId;
      }

      id = R.id.signup_account_email_layout;
      // The generic lookup casts its result to the declared type at this assignment. A view with
      // this id that is not a CtTextInputLayout therefore throws ClassCastException instead of
      // reaching the null check.
      CtTextInputLayout signupAccountEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountEmailLayout == null) {
        break missingId;
      }

      id = R.id.signup_email_label;
      TextView signupEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (signupEmailLabel == null) {
        break missingId;
      }

      id = R.id.valid_email_icon;
      ImageView validEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (validEmailIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new SignupAccountEmailInputBlockBinding((RelativeLayout) rootView, emailProgress,
          signupAccountEmailEdit, signupAccountEmailLayout, signupEmailLabel, validEmailIcon);
    }
    // id holds the first missing view's id here, because every lookup sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
