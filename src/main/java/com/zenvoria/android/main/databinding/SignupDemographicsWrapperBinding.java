/*
 * Binds the signup_demographics_wrapper layout without looking up any child view, so the binding
 * gives access to the root alone.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class SignupDemographicsWrapperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SignupDemographicsWrapperBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupDemographicsWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupDemographicsWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the check below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.signup_demographics_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupDemographicsWrapperBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later during use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SignupDemographicsWrapperBinding(rootView);
  }
}
