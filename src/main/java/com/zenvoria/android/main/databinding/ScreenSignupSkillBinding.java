/*
 * Binds the screen_signup_skill layout, whose root is a SkillScreen holding a NestedScrollView
 * signup_body and an included view signup_skill_wrapper. bind looks up the scroll view first and
 * the wrapper second, then turns the wrapper into a SignupSkillWrapperBinding, so the wrapper's
 * inner views are reached through that nested binding. inflate always ends in bind, and the first
 * missing id produces a NullPointerException naming it.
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
import com.zenvoria.android.main.features.signup.deficit.SkillScreen;

public final class ScreenSignupSkillBinding implements ViewBinding {
  @NonNull
  private final SkillScreen rootView;

  @NonNull
  public final NestedScrollView signupBody;

  /**
   * Held as a nested binding so the wrapper's views are reached through its fields, not through
   * this class.
   */
  @NonNull
  public final SignupSkillWrapperBinding signupSkillWrapper;

  /**
   * Private; only bind calls it, after both lookups have succeeded.
   */
  private ScreenSignupSkillBinding(@NonNull SkillScreen rootView,
      @NonNull NestedScrollView signupBody, @NonNull SignupSkillWrapperBinding signupSkillWrapper) {
    this.rootView = rootView;
    this.signupBody = signupBody;
    this.signupSkillWrapper = signupSkillWrapper;
  }

  @Override
  @NonNull
  public SkillScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignupSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignupSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches, so bind gets the layout root. The manual addView below runs only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.screen_signup_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignupSkillBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view ends the lookups. For example, a missing signup_skill_wrapper leaves
    // id at its id after signup_body has been found.
    missingId: {
      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      id = R.id.signup_skill_wrapper;
      View signupSkillWrapper = ViewBindings.findChildViewById(rootView, id);
      if (signupSkillWrapper == null) {
        break missingId;
      }
      // The wrapper view is found and null-checked here, then passed to
      // SignupSkillWrapperBinding.bind, whose result is stored.
      SignupSkillWrapperBinding binding_signupSkillWrapper = SignupSkillWrapperBinding.bind(signupSkillWrapper);

      // A root that is not a SkillScreen throws ClassCastException at this cast.
      return new ScreenSignupSkillBinding((SkillScreen) rootView, signupBody,
          binding_signupSkillWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
