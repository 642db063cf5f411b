/*
 * Binds the signup_baseline_second_screen layout, whose root is a BaselineSecondScreen, to a
 * toolbar section, the second-screen body and a NestedScrollView. bind resolves them in that
 * order, delegating the toolbar to InitialToolbarBinding and the body to
 * SignupBaselineSecondBodyBinding. One call thus validates the whole nested tree and gives typed
 * access to all of it.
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
import com.zenvoria.android.main.features.signup.baseline.BaselineSecondScreen;

public final class SignupBaselineSecondScreenBinding implements ViewBinding {
  @NonNull
  private final BaselineSecondScreen rootView;

  @NonNull
  public final InitialToolbarBinding initialToolbar;

  @NonNull
  public final SignupBaselineSecondBodyBinding signupBaselineSecondBody;

  @NonNull
  public final NestedScrollView signupBody;

  private SignupBaselineSecondScreenBinding(@NonNull BaselineSecondScreen rootView,
      @NonNull InitialToolbarBinding initialToolbar,
      @NonNull SignupBaselineSecondBodyBinding signupBaselineSecondBody,
      @NonNull NestedScrollView signupBody) {
    this.rootView = rootView;
    this.initialToolbar = initialToolbar;
    this.signupBaselineSecondBody = signupBaselineSecondBody;
    this.signupBody = signupBody;
  }

  @Override
  @NonNull
  public BaselineSecondScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBaselineSecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBaselineSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_baseline_second_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBaselineSecondScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.initial_toolbar;
      View initialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (initialToolbar == null) {
        break missingId;
      }
      // A missing view inside the toolbar throws from InitialToolbarBinding.bind with that inner
      // id, before the body is searched.
      InitialToolbarBinding binding_initialToolbar = InitialToolbarBinding.bind(initialToolbar);

      id = R.id.signup_baseline_second_body;
      View signupBaselineSecondBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBaselineSecondBody == null) {
        break missingId;
      }
      // This nested bind in turn binds the image, title and start-button sections, so a missing
      // button deep in the tree is reported from this call.
      SignupBaselineSecondBodyBinding binding_signupBaselineSecondBody = SignupBaselineSecondBodyBinding.bind(signupBaselineSecondBody);

      // SignupBaselineFirstBinding uses the same signup_body id; each lookup searches only below
      // its own root, so the two screens do not clash.
      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type is detected only after all three children
      // were found.
      return new SignupBaselineSecondScreenBinding((BaselineSecondScreen) rootView,
          binding_initialToolbar, binding_signupBaselineSecondBody, signupBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
