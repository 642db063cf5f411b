/*
 * Binds the password input block: a LinearLayout holding a text field, the CtTextInputLayout
 * around it, and a label. bind resolves the three required children in the order edit, layout,
 * label. It either returns a holder with all three or throws a NullPointerException naming the
 * first one missing. SignupAccountBodyBinding calls this bind for its included password block, so
 * an id problem here shows up while the body is being bound.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class SignupAccountPasswordInputBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText signupAccountPasswordEdit;

  @NonNull
  public final CtTextInputLayout signupAccountPasswordLayout;

  @NonNull
  public final TextView signupPasswordLabel;

  private SignupAccountPasswordInputBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText signupAccountPasswordEdit,
      @NonNull CtTextInputLayout signupAccountPasswordLayout,
      @NonNull TextView signupPasswordLabel) {
    this.rootView = rootView;
    this.signupAccountPasswordEdit = signupAccountPasswordEdit;
    this.signupAccountPasswordLayout = signupAccountPasswordLayout;
    this.signupPasswordLabel = signupPasswordLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAccountPasswordInputBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupAccountPasswordInputBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params;
    // attachment happens only through addView below.
    View root = inflater.inflate(R.layout.signup_account_password_input_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAccountPasswordInputBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit field is looked up before its layout. If both are missing, the message names the
      // edit field's id.
      id = R.id.signup_account_password_edit;
      TextInputEditText signupAccountPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountPasswordEdit == null) {
        break missingId;
      }

      id = R.id.signup_account_password_layout;
      // The declared type is checked by the cast at this assignment, so a view of another class
      // under this id throws ClassCastException.
      CtTextInputLayout signupAccountPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountPasswordLayout == null) {
        break missingId;
      }

      id = R.id.signup_password_label;
      TextView signupPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown.
      return new SignupAccountPasswordInputBlockBinding((LinearLayout) rootView,
          signupAccountPasswordEdit, signupAccountPasswordLayout, signupPasswordLabel);
    }
    // getResourceName maps the failing id to its resource name, so the message points at the entry
    // in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
