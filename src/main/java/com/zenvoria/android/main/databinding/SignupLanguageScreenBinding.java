/*
 * Binds the signup language screen layout, whose root is a LanguageScreen view, to typed
 * references: the nested wrapper's binding and the scrolling body. Either inflate overload builds
 * the view tree and hands it to bind. bind looks up each required child in a fixed order and wraps
 * the wrapper subtree in its own binding. It throws on the first child it cannot find.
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
import com.zenvoria.android.main.features.signup.language.LanguageScreen;

public final class SignupLanguageScreenBinding implements ViewBinding {
  @NonNull
  private final LanguageScreen rootView;

  @NonNull
  public final SignupLanguageWrapperBinding signUpLanguageWrapper;

  @NonNull
  public final NestedScrollView signupBody;

  private SignupLanguageScreenBinding(@NonNull LanguageScreen rootView,
      @NonNull SignupLanguageWrapperBinding signUpLanguageWrapper,
      @NonNull NestedScrollView signupBody) {
    this.rootView = rootView;
    this.signUpLanguageWrapper = signUpLanguageWrapper;
    this.signupBody = signupBody;
  }

  @Override
  @NonNull
  public LanguageScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupLanguageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupLanguageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's type
    // while leaving attachment to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.signup_language_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupLanguageScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id looked up last, so breaking out of this block reports the first
    // missing view; for example, a tree with the wrapper but no signup_body ends with id set to
    // R.id.signup_body.
    missingId: {
      id = R.id.sign_up_language_wrapper;
      View signUpLanguageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (signUpLanguageWrapper == null) {
        break missingId;
      }
      // The nested bind checks its own children and can throw before signup_body is ever searched.
      SignupLanguageWrapperBinding binding_signUpLanguageWrapper = SignupLanguageWrapperBinding.bind(signUpLanguageWrapper);

      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      return new SignupLanguageScreenBinding((LanguageScreen) rootView, binding_signUpLanguageWrapper,
          signupBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
