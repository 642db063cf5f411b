/*
 * Binds the signup input layout, whose root is a CtTextInputLayout holding a TextInputEditText.
 * bind looks up only the edit field as a child; the layout field is the root cast to its class, so
 * signupInputLayout and getRoot return the same object. inflate inflates the layout and then calls
 * bind on its root.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class SignupInputBinding implements ViewBinding {
  @NonNull
  private final CtTextInputLayout rootView;

  @NonNull
  public final TextInputEditText signupInputEdit;

  /**
   * Same object as the private rootView, exposed as a public field.
   */
  @NonNull
  public final CtTextInputLayout signupInputLayout;

  private SignupInputBinding(@NonNull CtTextInputLayout rootView,
      @NonNull TextInputEditText signupInputEdit,
      @NonNull CtTextInputLayout signupInputLayout) {
    this.rootView = rootView;
    this.signupInputEdit = signupInputEdit;
    this.signupInputLayout = signupInputLayout;
  }

  @Override
  @NonNull
  public CtTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false only defers attaching; the root is added below when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.signup_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupInputBinding bind(@NonNull View rootView) {
    // The body of this binding is fully defined in @layout/signup_input.
    int id;
    missingId: {
      id = R.id.signup_input_edit;
      // The edit field is the single required child; if it is absent, the failure path names
      // signup_input_edit.
      TextInputEditText signupInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupInputEdit == null) {
        break missingId;
      }

      // No lookup is needed for the layout: the root is reused, and the cast fails with
      // ClassCastException if the root is another class.
      CtTextInputLayout signupInputLayout = (CtTextInputLayout) rootView;

      return new SignupInputBinding((CtTextInputLayout) rootView, signupInputEdit, signupInputLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
