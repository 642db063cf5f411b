/*
 * Binds the signup_referrer_wrapper layout without looking up any child views, so the binding
 * holds only the inflated root; its View type accepts any root class, so no cast can fail.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class SignupReferrerWrapperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SignupReferrerWrapperBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupReferrerWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupReferrerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_referrer_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupReferrerWrapperBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced at run time; a null root throws
    // NullPointerException with the message "rootView" instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SignupReferrerWrapperBinding(rootView);
  }
}
