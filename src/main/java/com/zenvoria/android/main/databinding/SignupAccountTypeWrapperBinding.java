/*
 * Binds the account type wrapper layout, which exposes no child views, so the holder only keeps
 * and returns the root. bind performs no lookups; the only thing it can fail on is a null root.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class SignupAccountTypeWrapperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SignupAccountTypeWrapperBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAccountTypeWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupAccountTypeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params, then attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.signup_account_type_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAccountTypeWrapperBinding bind(@NonNull View rootView) {
    // This is the only failure case in this binding, since no child ids are required.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SignupAccountTypeWrapperBinding(rootView);
  }
}
