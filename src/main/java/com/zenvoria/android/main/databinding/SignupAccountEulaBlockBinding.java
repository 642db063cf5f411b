/*
 * Binds the EULA block: a LinearLayout root with a CtCheckbox and a Button. bind finds the
 * checkbox first, then the button, and builds the holder only if both exist. Otherwise it throws a
 * NullPointerException naming whichever id was missing first. The inflate overloads only create
 * the root, optionally attach it, and defer to bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtCheckbox;

public final class SignupAccountEulaBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CtCheckbox signupAccountEulaCheckbox;

  @NonNull
  public final Button signupAccountEulaLink;

  private SignupAccountEulaBlockBinding(@NonNull LinearLayout rootView,
      @NonNull CtCheckbox signupAccountEulaCheckbox, @NonNull Button signupAccountEulaLink) {
    this.rootView = rootView;
    this.signupAccountEulaCheckbox = signupAccountEulaCheckbox;
    this.signupAccountEulaLink = signupAccountEulaLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAccountEulaBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupAccountEulaBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_account_eula_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAccountEulaBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.signup_account_eula_checkbox;
      // The assignment casts to CtCheckbox, so a view with this id of another class fails with
      // ClassCastException rather than as a missing view.
      CtCheckbox signupAccountEulaCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountEulaCheckbox == null) {
        break missingId;
      }

      id = R.id.signup_account_eula_link;
      // This is checked only after the checkbox is found; with both views absent, the error names
      // the checkbox id.
      Button signupAccountEulaLink = ViewBindings.findChildViewById(rootView, id);
      if (signupAccountEulaLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new SignupAccountEulaBlockBinding((LinearLayout) rootView, signupAccountEulaCheckbox,
          signupAccountEulaLink);
    }
    // Reached only by a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
