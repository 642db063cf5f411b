/*
 * Wraps a layout whose root is a RadioGroup and binds no children, so callers reach the group only
 * through getRoot.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class SignupRadiogroupBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  private SignupRadiogroupBinding(@NonNull RadioGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, addView on parent does it,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.signup_radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupRadiogroupBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException carrying its name; a view that is not
    // a RadioGroup fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SignupRadiogroupBinding((RadioGroup) rootView);
  }
}
