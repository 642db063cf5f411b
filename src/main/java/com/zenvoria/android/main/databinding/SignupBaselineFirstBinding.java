/*
 * Binds the signup_baseline_first layout, whose root is a BaselineFirstScreen, to its scroll
 * container and to a nested SignupBaselineFirstBodyBinding for the body. bind finds the body first
 * and hands it to that class's own bind, then finds the NestedScrollView. A failure anywhere in
 * the body's subtree therefore surfaces before the scroll view is checked.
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
import com.zenvoria.android.main.features.signup.baseline.BaselineFirstScreen;

public final class SignupBaselineFirstBinding implements ViewBinding {
  @NonNull
  private final BaselineFirstScreen rootView;

  @NonNull
  public final SignupBaselineFirstBodyBinding signupBaselineFirstBody;

  @NonNull
  public final NestedScrollView signupBody;

  private SignupBaselineFirstBinding(@NonNull BaselineFirstScreen rootView,
      @NonNull SignupBaselineFirstBodyBinding signupBaselineFirstBody,
      @NonNull NestedScrollView signupBody) {
    this.rootView = rootView;
    this.signupBaselineFirstBody = signupBaselineFirstBody;
    this.signupBody = signupBody;
  }

  @Override
  @NonNull
  public BaselineFirstScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBaselineFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBaselineFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_baseline_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBaselineFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.signup_baseline_first_body;
      View signupBaselineFirstBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBaselineFirstBody == null) {
        break missingId;
      }
      // Delegating here means the body's own required views are checked now; if one is missing,
      // that bind throws with the inner id's name and this method never reaches signup_body.
      SignupBaselineFirstBodyBinding binding_signupBaselineFirstBody = SignupBaselineFirstBodyBinding.bind(signupBaselineFirstBody);

      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      // The cast assumes the layout root is a BaselineFirstScreen; any other root type throws
      // ClassCastException even after every child was found.
      return new SignupBaselineFirstBinding((BaselineFirstScreen) rootView,
          binding_signupBaselineFirstBody, signupBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
