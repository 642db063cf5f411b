/*
 * Binds the screen_signup_since layout, whose root is a SinceScreen holding a NestedScrollView
 * signup_body and an included view signup_since_wrapper. bind finds both by id in that order, then
 * turns the wrapper view into a SignupSinceWrapperBinding, so the wrapper's own views are reached
 * through that nested binding. inflate ends in bind, and any missing id ends in a
 * NullPointerException naming it.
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
import com.zenvoria.android.main.features.signup.since.SinceScreen;

public final class ScreenSignupSinceBinding implements ViewBinding {
  @NonNull
  private final SinceScreen rootView;

  @NonNull
  public final NestedScrollView signupBody;

  /**
   * A nested binding rather than a raw view, so callers reach the wrapper's contents through its
   * fields.
   */
  @NonNull
  public final SignupSinceWrapperBinding signupSinceWrapper;

  /**
   * Private; built only by bind once both lookups have succeeded.
   */
  private ScreenSignupSinceBinding(@NonNull SinceScreen rootView,
      @NonNull NestedScrollView signupBody, @NonNull SignupSinceWrapperBinding signupSinceWrapper) {
    this.rootView = rootView;
    this.signupBody = signupBody;
    this.signupSinceWrapper = signupSinceWrapper;
  }

  @Override
  @NonNull
  public SinceScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignupSinceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignupSinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the layout root, not the parent, reaches bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_signup_since, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignupSinceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view. For example, if signup_body exists but
    // signup_since_wrapper does not, the break leaves id at the wrapper's id, which the message
    // reports.
    missingId: {
      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      id = R.id.signup_since_wrapper;
      View signupSinceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (signupSinceWrapper == null) {
        break missingId;
      }
      // Only the wrapper's presence is checked here. The view is then handed to
      // SignupSinceWrapperBinding.bind, and the result is kept as a field.
      SignupSinceWrapperBinding binding_signupSinceWrapper = SignupSinceWrapperBinding.bind(signupSinceWrapper);

      // The root is cast to SinceScreen; any other type throws ClassCastException.
      return new ScreenSignupSinceBinding((SinceScreen) rootView, signupBody,
          binding_signupSinceWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
