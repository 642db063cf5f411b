/*
 * Wraps the inflated additional-info signup layout, whose root is an AdditionalInfoScreen, and
 * exposes its NestedScrollView signup_body. Both inflate overloads end in bind, which returns a
 * binding only when that child is found and otherwise throws a NullPointerException naming the
 * resource.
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
import com.zenvoria.android.main.features.signup.additional.AdditionalInfoScreen;

public final class ScreenSignupAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final AdditionalInfoScreen rootView;

  @NonNull
  public final NestedScrollView signupBody;

  private ScreenSignupAdditionalInfoBinding(@NonNull AdditionalInfoScreen rootView,
      @NonNull NestedScrollView signupBody) {
    this.rootView = rootView;
    this.signupBody = signupBody;
  }

  @Override
  @NonNull
  public AdditionalInfoScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSignupAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSignupAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params, with attachToRoot false;
    // attaching happens below, so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.screen_signup_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSignupAdditionalInfoBinding bind(@NonNull View rootView) {
    int id = R.id.signup_body;
    NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
    if (signupBody == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A root that is not an AdditionalInfoScreen fails this cast with ClassCastException.
    return new ScreenSignupAdditionalInfoBinding((AdditionalInfoScreen) rootView, signupBody);
  }
}
