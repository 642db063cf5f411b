/*
 * Binds the choose_server_input layout, whose root is a CtTextInputLayout containing a required
 * TextInputEditText. inflate creates the tree and may attach it, then calls bind. bind finds the
 * edit field by id and exposes the root twice, through getRoot and as signupInputLayout.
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

public final class ChooseServerInputBinding implements ViewBinding {
  @NonNull
  private final CtTextInputLayout rootView;

  @NonNull
  public final TextInputEditText signupInputEdit;

  /**
   * Holds the root itself, the same reference as rootView, so callers can reach the input layout
   * through a named field.
   */
  @NonNull
  public final CtTextInputLayout signupInputLayout;

  private ChooseServerInputBinding(@NonNull CtTextInputLayout rootView,
      @NonNull TextInputEditText signupInputEdit, @NonNull CtTextInputLayout signupInputLayout) {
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
  public static ChooseServerInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseServerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_server_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseServerInputBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The edit field is the only lookup, so signup_input_edit is the only id that can appear in
      // the missing-view message.
      id = R.id.signup_input_edit;
      TextInputEditText signupInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupInputEdit == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of another type fails with
      // ClassCastException only when the edit field exists.
      CtTextInputLayout signupInputLayout = (CtTextInputLayout) rootView;

      return new ChooseServerInputBinding((CtTextInputLayout) rootView, signupInputEdit,
          signupInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
