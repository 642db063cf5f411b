/*
 * Binds the login_screen_forgot_password_block layout to a holder with its LinearLayout root and
 * one TextView found beneath it. Both inflate overloads end in bind, which looks the child up
 * before building the holder, so a returned holder never holds a null view.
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

public final class LoginScreenForgotPasswordBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginForgot;

  private LoginScreenForgotPasswordBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginForgot) {
    this.rootView = rootView;
    this.loginForgot = loginForgot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginScreenForgotPasswordBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginScreenForgotPasswordBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attaching, if asked, happens on the next lines through addView, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.login_screen_forgot_password_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginScreenForgotPasswordBlockBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out with its id.
    int id;
    missingId: {
      TextView loginForgot = ViewBindings.findChildViewById(rootView, R.id.login_forgot);
      if (loginForgot == null) {
        id = R.id.login_forgot;
        break missingId;
      }

      // The cast runs only after the child was found, and throws ClassCastException if the given
      // root is not a LinearLayout.
      return new LoginScreenForgotPasswordBlockBinding((LinearLayout) rootView, loginForgot);
    }
    // getResourceName returns the package:type/entry form, so a missing login_forgot yields a
    // message ending in ":id/login_forgot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
