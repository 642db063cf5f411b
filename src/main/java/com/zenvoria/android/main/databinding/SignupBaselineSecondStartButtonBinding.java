/*
 * Binds the signup_baseline_second_start_button layout, a RelativeLayout holding a Button. bind
 * takes the root itself as the footer container and looks up only the button, throwing with the
 * button's id name if it is absent.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class SignupBaselineSecondStartButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root once for this field and again for rootView.
   */
  @NonNull
  public final RelativeLayout baselineSecondFooterButtonContainer;

  @NonNull
  public final Button signupBaselineSecondStartButton;

  private SignupBaselineSecondStartButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baselineSecondFooterButtonContainer,
      @NonNull Button signupBaselineSecondStartButton) {
    this.rootView = rootView;
    this.baselineSecondFooterButtonContainer = baselineSecondFooterButtonContainer;
    this.signupBaselineSecondStartButton = signupBaselineSecondStartButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBaselineSecondStartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBaselineSecondStartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_baseline_second_start_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBaselineSecondStartButtonBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when the button exists.
    RelativeLayout baselineSecondFooterButtonContainer = (RelativeLayout) rootView;

    // With one required child, the check runs inline rather than in a labelled block; the thrown
    // message has the same form as in the other bindings.
    int id = R.id.signup_baseline_second_start_button;
    Button signupBaselineSecondStartButton = ViewBindings.findChildViewById(rootView, id);
    if (signupBaselineSecondStartButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SignupBaselineSecondStartButtonBinding((RelativeLayout) rootView,
        baselineSecondFooterButtonContainer, signupBaselineSecondStartButton);
  }
}
