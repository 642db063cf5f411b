/*
 * Wraps the root of the signup_additional_info_wrapper layout in a binding that exposes only that
 * root and looks up no children, so bind can fail only on a null view.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class SignupAdditionalInfoWrapperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SignupAdditionalInfoWrapperBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAdditionalInfoWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupAdditionalInfoWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, while the parent still supplies layout parameters; attaching happens on the next
    // line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.signup_additional_info_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAdditionalInfoWrapperBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SignupAdditionalInfoWrapperBinding(rootView);
  }
}
