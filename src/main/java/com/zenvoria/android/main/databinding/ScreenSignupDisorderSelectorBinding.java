/*
 * Binds the screen_signup_disorder_selector layout: its root is a DisorderSelectorScreen and its
 * only bound child is the NestedScrollView signup_body. inflate turns the layout into a view tree
 * and hands the root to bind, and bind throws if the scroll view is absent instead of returning a
 * partly filled binding.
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
import com.zenvoria.android.main.features.signup.disorder.DisorderSelectorScreen;

public final class ScreenSignupDisorderSelectorBinding implements ViewBinding {
  @NonNull
  private final DisorderSelectorScreen rootView;

  @NonNull
  public final NestedScrollView signupBody;

  /**
   * Reached only from bind once the lookup has succeeded, so signupBody is guaranteed non-null.
   */
  private ScreenSignupDisorderSelectorBinding(@NonNull DisorderSelectorScreen rootView,
      @NonNull NestedScrollView signupBody) {
    this.rootView = rootView;
    this.signupBody = signupBody;
  }

  @Override
  @NonNull
  public DisorderSelectorScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignupDisorderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignupDisorderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate's return value at the layout root, which bind needs.
    // Attachment then happens by hand, and only with a non-null parent.
    View root = inflater.inflate(R.layout.screen_signup_disorder_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignupDisorderSelectorBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup comes back null, control jumps past the return to the throw, with id naming
    // signup_body.
    missingId: {
      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      // The root is cast to DisorderSelectorScreen directly; any other root type throws
      // ClassCastException.
      return new ScreenSignupDisorderSelectorBinding((DisorderSelectorScreen) rootView, signupBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
