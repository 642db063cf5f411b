/*
 * Binds the account screen layout, whose root is the AccountScreen view and whose one required
 * child is a NestedScrollView found by the signup_body id. bind either returns a holder for both
 * or throws a NullPointerException naming that id.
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
import com.zenvoria.android.main.features.signup.account.AccountScreen;

public final class SignupAccountScreenBinding implements ViewBinding {
  @NonNull
  private final AccountScreen rootView;

  @NonNull
  public final NestedScrollView signupBody;

  private SignupAccountScreenBinding(@NonNull AccountScreen rootView,
      @NonNull NestedScrollView signupBody) {
    this.rootView = rootView;
    this.signupBody = signupBody;
  }

  @Override
  @NonNull
  public AccountScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAccountScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params and is attached only on request.
    View root = inflater.inflate(R.layout.signup_account_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAccountScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      // Casting the root to AccountScreen ties this binding to trees whose top view is that class;
      // getRoot then returns it already typed.
      return new SignupAccountScreenBinding((AccountScreen) rootView, signupBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
