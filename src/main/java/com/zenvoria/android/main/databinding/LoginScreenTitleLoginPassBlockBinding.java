/*
 * Binds the login_screen_title_login_pass_block layout to a holder that exposes eight child views
 * under a LinearLayout root: plain TextViews plus two TextInputLayout and TextInputEditText pairs.
 * Callers get a holder from either inflate overload or straight from bind when the view tree
 * already exists. bind looks up each child in a fixed order and builds the holder only if all
 * eight are present. Otherwise it throws with the resource name of the first one missing.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Public fields are final and set once in the private constructor, so a holder always points at
 * the same views it was built with.
 */
public final class LoginScreenTitleLoginPassBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailUserId;

  @NonNull
  public final TextView emailUserIdError;

  @NonNull
  public final TextView inputBlockLabel;

  @NonNull
  public final TextInputLayout inputBlockTextInputLayout;

  @NonNull
  public final TextInputEditText loginPasswordEdit;

  @NonNull
  public final TextInputLayout loginPasswordInputLayout;

  @NonNull
  public final TextInputEditText loginUserEdit;

  @NonNull
  public final TextView passwordTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LoginScreenTitleLoginPassBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailUserId, @NonNull TextView emailUserIdError,
      @NonNull TextView inputBlockLabel, @NonNull TextInputLayout inputBlockTextInputLayout,
      @NonNull TextInputEditText loginPasswordEdit,
      @NonNull TextInputLayout loginPasswordInputLayout,
      @NonNull TextInputEditText loginUserEdit, @NonNull TextView passwordTitle) {
    this.rootView = rootView;
    this.emailUserId = emailUserId;
    this.emailUserIdError = emailUserIdError;
    this.inputBlockLabel = inputBlockLabel;
    this.inputBlockTextInputLayout = inputBlockTextInputLayout;
    this.loginPasswordEdit = loginPasswordEdit;
    this.loginPasswordInputLayout = loginPasswordInputLayout;
    this.loginUserEdit = loginUserEdit;
    this.passwordTitle = passwordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginScreenTitleLoginPassBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginScreenTitleLoginPassBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached on purpose; the attachToParent branch below does the
    // attaching, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.login_screen_title_login_pass_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginScreenTitleLoginPassBlockBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these checks decides the error: if both emailUserId and passwordTitle are
      // absent, the message names emailUserId because it is checked first.
      TextView emailUserId = ViewBindings.findChildViewById(rootView, R.id.emailUserId);
      if (emailUserId == null) {
        id = R.id.emailUserId;
        break missingId;
      }

      TextView emailUserIdError = ViewBindings.findChildViewById(rootView, R.id.emailUserIdError);
      if (emailUserIdError == null) {
        id = R.id.emailUserIdError;
        break missingId;
      }

      TextView inputBlockLabel = ViewBindings.findChildViewById(rootView, R.id.input_block_label);
      if (inputBlockLabel == null) {
        id = R.id.input_block_label;
        break missingId;
      }

      // findChildViewById is generic, so a view of another class under this id makes this
      // assignment throw ClassCastException rather than reach the missing-id message.
      TextInputLayout inputBlockTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.input_block_text_input_layout);
      if (inputBlockTextInputLayout == null) {
        id = R.id.input_block_text_input_layout;
        break missingId;
      }

      // Password and user fields are typed TextInputEditText; the same cast rule applies, and a
      // plain EditText here would fail at this line.
      TextInputEditText loginPasswordEdit = ViewBindings.findChildViewById(rootView, R.id.login_password_edit);
      if (loginPasswordEdit == null) {
        id = R.id.login_password_edit;
        break missingId;
      }

      TextInputLayout loginPasswordInputLayout = ViewBindings.findChildViewById(rootView, R.id.login_password_input_layout);
      if (loginPasswordInputLayout == null) {
        id = R.id.login_password_input_layout;
        break missingId;
      }

      TextInputEditText loginUserEdit = ViewBindings.findChildViewById(rootView, R.id.login_user_edit);
      if (loginUserEdit == null) {
        id = R.id.login_user_edit;
        break missingId;
      }

      TextView passwordTitle = ViewBindings.findChildViewById(rootView, R.id.passwordTitle);
      if (passwordTitle == null) {
        id = R.id.passwordTitle;
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast to LinearLayout throws
      // ClassCastException if the root is some other type.
      return new LoginScreenTitleLoginPassBlockBinding((LinearLayout) rootView, emailUserId,
          emailUserIdError, inputBlockLabel, inputBlockTextInputLayout, loginPasswordEdit,
          loginPasswordInputLayout, loginUserEdit, passwordTitle);
    }
    // Reached only through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
