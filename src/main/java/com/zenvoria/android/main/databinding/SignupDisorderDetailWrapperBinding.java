/*
 * Wraps the signup disorder-detail wrapper layout, keeping only its root view; no children are
 * looked up, so bind cannot fail on a missing ID. inflate inflates the layout and passes its root
 * to bind, which wraps any non-null view as given.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class SignupDisorderDetailWrapperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SignupDisorderDetailWrapperBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupDisorderDetailWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupDisorderDetailWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only sets layout params; addView attaches it
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.signup_disorder_detail_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupDisorderDetailWrapperBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is caught here and fails
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SignupDisorderDetailWrapperBinding(rootView);
  }
}
