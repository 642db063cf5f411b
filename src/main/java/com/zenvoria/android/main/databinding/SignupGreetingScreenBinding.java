/*
 * Binds the signup greeting screen layout, whose root is a GreetingScreen view containing a
 * NestedScrollView and the greeting body layout. bind finds the scroll view, then finds the body
 * root and builds a SignupGreetingBodyBinding from it, so one call binds both levels. A missing
 * view at this level stops with a NullPointerException naming signup_body or signup_greeting_body.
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
import com.zenvoria.android.main.features.signup.greeting.GreetingScreen;

public final class SignupGreetingScreenBinding implements ViewBinding {
  /**
   * Typed as GreetingScreen, so getRoot gives callers that class directly without a cast.
   */
  @NonNull
  private final GreetingScreen rootView;

  @NonNull
  public final NestedScrollView signupBody;

  /**
   * Nested binding giving access to the body's greeting sections through its own fields.
   */
  @NonNull
  public final SignupGreetingBodyBinding signupGreetingBody;

  private SignupGreetingScreenBinding(@NonNull GreetingScreen rootView,
      @NonNull NestedScrollView signupBody,
      @NonNull SignupGreetingBodyBinding signupGreetingBody) {
    this.rootView = rootView;
    this.signupBody = signupBody;
    this.signupGreetingBody = signupGreetingBody;
  }

  @Override
  @NonNull
  public GreetingScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupGreetingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupGreetingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_greeting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupGreetingScreenBinding bind(@NonNull View rootView) {
    // The body of this binding is fully defined in @layout/signup_greeting_screen.
    int id;
    // signup_body is checked before signup_greeting_body, so if both are absent the message names
    // signup_body.
    missingId: {
      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      id = R.id.signup_greeting_body;
      View signupGreetingBody = ViewBindings.findChildViewById(rootView, id);
      if (signupGreetingBody == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on the body root and throws from there
      // if one is missing.
      SignupGreetingBodyBinding binding_signupGreetingBody = SignupGreetingBodyBinding.bind(signupGreetingBody);

      // The cast needs the inflated root to be a GreetingScreen.
      return new SignupGreetingScreenBinding((GreetingScreen) rootView, signupBody,
          binding_signupGreetingBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
