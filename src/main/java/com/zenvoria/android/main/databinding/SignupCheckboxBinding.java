/*
 * Wraps the signup_checkbox layout, whose root is itself a CtCheckbox, in a binding with no child
 * views; getRoot returns that checkbox typed as CtCheckbox.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtCheckbox;

public final class SignupCheckboxBinding implements ViewBinding {
  @NonNull
  private final CtCheckbox rootView;

  private SignupCheckboxBinding(@NonNull CtCheckbox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CtCheckbox getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCheckboxBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, the only checks are this null test and the cast below, which
    // throws ClassCastException for a root that is not a CtCheckbox.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SignupCheckboxBinding((CtCheckbox) rootView);
  }
}
