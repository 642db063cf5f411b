/*
 * Binds the login_screen layout, whose root is a LoginScreen, and exposes two nested sub-layouts
 * plus a NestedScrollView. For login_screen_content and login_screen_toolbar it finds the sub-root
 * by ID, then delegates to LoginScreenContentBinding.bind and SignupAppbarBinding.bind. This gives
 * callers typed child bindings rather than raw views. Any exception from those nested binds
 * propagates before this method's later lookups run.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.login.screen.LoginScreen;

public final class LoginScreenBinding implements ViewBinding {
  @NonNull
  private final LoginScreen rootView;

  /**
   * Views inside the content block are reached through this nested binding, not as fields of this
   * class.
   */
  @NonNull
  public final LoginScreenContentBinding loginScreenContent;

  @NonNull
  public final SignupAppbarBinding loginScreenToolbar;

  @NonNull
  public final NestedScrollView scrollBody;

  private LoginScreenBinding(@NonNull LoginScreen rootView,
      @NonNull LoginScreenContentBinding loginScreenContent,
      @NonNull SignupAppbarBinding loginScreenToolbar, @NonNull NestedScrollView scrollBody) {
    this.rootView = rootView;
    this.loginScreenContent = loginScreenContent;
    this.loginScreenToolbar = loginScreenToolbar;
    this.scrollBody = scrollBody;
  }

  @Override
  @NonNull
  public LoginScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is attached through
    // parent.addView.
    View root = inflater.inflate(R.layout.login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginScreenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.login_screen_content;
      View loginScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (loginScreenContent == null) {
        break missingId;
      }
      // LoginScreenContentBinding.bind throws its own NullPointerException, naming the inner view,
      // if the content block lacks a required view. In that case the toolbar and scroll body are
      // never checked.
      LoginScreenContentBinding binding_loginScreenContent = LoginScreenContentBinding.bind(loginScreenContent);

      id = R.id.login_screen_toolbar;
      View loginScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginScreenToolbar == null) {
        break missingId;
      }
      // Anything SignupAppbarBinding.bind throws propagates from here, and scroll_body is then not
      // looked up.
      SignupAppbarBinding binding_loginScreenToolbar = SignupAppbarBinding.bind(loginScreenToolbar);

      id = R.id.scroll_body;
      NestedScrollView scrollBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollBody == null) {
        break missingId;
      }

      // The root must be a LoginScreen, or this cast throws ClassCastException.
      return new LoginScreenBinding((LoginScreen) rootView, binding_loginScreenContent,
          binding_loginScreenToolbar, scrollBody);
    }
    // Only IDs checked directly here reach this message. Failures inside the nested binds throw
    // from those calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
