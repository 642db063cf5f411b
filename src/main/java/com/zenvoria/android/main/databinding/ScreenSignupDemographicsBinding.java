/*
 * Binds the screen_signup_demographics layout, whose root is a DemographicsScreen holding a
 * NestedScrollView with id signup_body. Both inflate overloads end in bind, which returns a
 * binding only once that scroll view is found.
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
import com.zenvoria.android.main.features.signup.demographics.DemographicsScreen;

public final class ScreenSignupDemographicsBinding implements ViewBinding {
  @NonNull
  private final DemographicsScreen rootView;

  @NonNull
  public final NestedScrollView signupBody;

  /**
   * Private, so an instance exists only after bind has found signup_body.
   */
  private ScreenSignupDemographicsBinding(@NonNull DemographicsScreen rootView,
      @NonNull NestedScrollView signupBody) {
    this.rootView = rootView;
    this.signupBody = signupBody;
  }

  @Override
  @NonNull
  public DemographicsScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignupDemographicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignupDemographicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by inflate, so bind always receives the layout
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_signup_demographics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignupDemographicsBinding bind(@NonNull View rootView) {
    int id;
    // A missing signup_body exits this block with id still set to it, and the error below names
    // that id.
    missingId: {
      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a DemographicsScreen
      // throws ClassCastException.
      return new ScreenSignupDemographicsBinding((DemographicsScreen) rootView, signupBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
