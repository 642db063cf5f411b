/*
 * Binds the signup FAB layout, whose root is itself a FloatingActionButton and the only view held.
 * bind does no child lookup; it casts the root and stores it twice, as the private root and as the
 * public signupScrollButton field, so both refer to the same view.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class SignupFabBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton signupScrollButton;

  private SignupFabBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton signupScrollButton) {
    this.rootView = rootView;
    this.signupScrollButton = signupScrollButton;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupFabBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, since the annotation alone does not
    // stop it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root itself rather than a child, so a root of another class fails here
    // with ClassCastException.
    FloatingActionButton signupScrollButton = (FloatingActionButton) rootView;

    return new SignupFabBinding((FloatingActionButton) rootView, signupScrollButton);
  }
}
