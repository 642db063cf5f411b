/*
 * Binds the signup_subscription_screen layout, whose root is a SubscriptionScreen, to its
 * NestedScrollView and to the body it includes. bind finds both views and then delegates to
 * SignupSubscriptionBodyBinding.bind for the body, so the screen binding exists only if the body's
 * required views are present too.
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
import com.zenvoria.android.main.features.signup.subscription.SubscriptionScreen;

public final class SignupSubscriptionScreenBinding implements ViewBinding {
  @NonNull
  private final SubscriptionScreen rootView;

  @NonNull
  public final NestedScrollView signupBody;

  @NonNull
  public final SignupSubscriptionBodyBinding signupSubscriptionBody;

  /**
   * Private; instances come only from bind once both lookups have succeeded.
   */
  private SignupSubscriptionScreenBinding(@NonNull SubscriptionScreen rootView,
      @NonNull NestedScrollView signupBody,
      @NonNull SignupSubscriptionBodyBinding signupSubscriptionBody) {
    this.rootView = rootView;
    this.signupBody = signupBody;
    this.signupSubscriptionBody = signupSubscriptionBody;
  }

  @Override
  @NonNull
  public SubscriptionScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupSubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupSubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so the inflated root, not parent, is bound;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.signup_subscription_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupSubscriptionScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      id = R.id.signup_subscription_body;
      View signupSubscriptionBody = ViewBindings.findChildViewById(rootView, id);
      if (signupSubscriptionBody == null) {
        break missingId;
      }
      // A required view missing inside the body throws from this nested call, and the message
      // names that body view rather than one of this layout's two ids.
      SignupSubscriptionBodyBinding binding_signupSubscriptionBody = SignupSubscriptionBodyBinding.bind(signupSubscriptionBody);

      // The cast throws ClassCastException if the layout root is not a SubscriptionScreen.
      return new SignupSubscriptionScreenBinding((SubscriptionScreen) rootView, signupBody,
          binding_signupSubscriptionBody);
    }
    // id still holds whichever of signup_body or signup_subscription_body was being looked up when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
