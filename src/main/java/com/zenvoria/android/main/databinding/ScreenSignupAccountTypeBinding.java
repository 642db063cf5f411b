/*
 * Gives typed access to the signup_body NestedScrollView of the screen_signup_account_type layout,
 * whose root is an AccountTypeScreen view. Both inflate overloads end in bind. bind throws a
 * NullPointerException naming signup_body if that view is absent, and otherwise casts the root and
 * builds the binding.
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
import com.zenvoria.android.main.features.signup.type.AccountTypeScreen;

public final class ScreenSignupAccountTypeBinding implements ViewBinding {
  @NonNull
  private final AccountTypeScreen rootView;

  @NonNull
  public final NestedScrollView signupBody;

  private ScreenSignupAccountTypeBinding(@NonNull AccountTypeScreen rootView,
      @NonNull NestedScrollView signupBody) {
    this.rootView = rootView;
    this.signupBody = signupBody;
  }

  @Override
  @NonNull
  public AccountTypeScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignupAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignupAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; the parent only provides layout params,
    // and attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_signup_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignupAccountTypeBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.signup_body;
      // findChildViewById searches beneath rootView only, so signup_body must be a descendant, not
      // the root itself.
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      // The cast requires an AccountTypeScreen root; any other root throws ClassCastException.
      return new ScreenSignupAccountTypeBinding((AccountTypeScreen) rootView, signupBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
