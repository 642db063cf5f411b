/*
 * Binds the mismatch account screen, whose root is a PatientAndClinicianMismatchScreen view
 * holding an app bar, a scrolling body and the mismatch account body section. bind looks up the
 * three children in order and binds the app bar and the body section through their own bindings.
 * One call here therefore descends through SignupMismatchAccountBodyBinding into
 * SignupMismatchAccountGetAppButtonBinding. A required view missing at any level ends the call
 * with a NullPointerException naming its id.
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
import com.zenvoria.android.main.features.login.mismatchAccount.PatientAndClinicianMismatchScreen;

public final class SignupMismatchAccountScreenBinding implements ViewBinding {
  @NonNull
  private final PatientAndClinicianMismatchScreen rootView;

  @NonNull
  public final SignupAppbarBinding signupAppbar;

  @NonNull
  public final NestedScrollView signupBody;

  @NonNull
  public final SignupMismatchAccountBodyBinding signupMismatchAccountBody;

  private SignupMismatchAccountScreenBinding(@NonNull PatientAndClinicianMismatchScreen rootView,
      @NonNull SignupAppbarBinding signupAppbar, @NonNull NestedScrollView signupBody,
      @NonNull SignupMismatchAccountBodyBinding signupMismatchAccountBody) {
    this.rootView = rootView;
    this.signupAppbar = signupAppbar;
    this.signupBody = signupBody;
    this.signupMismatchAccountBody = signupMismatchAccountBody;
  }

  @Override
  @NonNull
  public PatientAndClinicianMismatchScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupMismatchAccountScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupMismatchAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach pattern: parent only informs layout params, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.signup_mismatch_account_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupMismatchAccountScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run as app bar, scroll body, then mismatch body. For example, if the app bar is
    // found but signup_body is not, the app bar binding already built is discarded and the message
    // names signup_body.
    missingId: {
      id = R.id.signup_appbar;
      View signupAppbar = ViewBindings.findChildViewById(rootView, id);
      if (signupAppbar == null) {
        break missingId;
      }
      SignupAppbarBinding binding_signupAppbar = SignupAppbarBinding.bind(signupAppbar);

      id = R.id.signup_body;
      NestedScrollView signupBody = ViewBindings.findChildViewById(rootView, id);
      if (signupBody == null) {
        break missingId;
      }

      id = R.id.signup_mismatch_account_body;
      // findChildViewById searches the root's descendants, so this section is found whether it is
      // a direct child or nested deeper, such as inside signupBody.
      View signupMismatchAccountBody = ViewBindings.findChildViewById(rootView, id);
      if (signupMismatchAccountBody == null) {
        break missingId;
      }
      // The nested bind requires the get-app bar and the WebView, and the bar in turn requires
      // both its buttons, all before this constructor runs.
      SignupMismatchAccountBodyBinding binding_signupMismatchAccountBody = SignupMismatchAccountBodyBinding.bind(signupMismatchAccountBody);

      return new SignupMismatchAccountScreenBinding((PatientAndClinicianMismatchScreen) rootView,
          binding_signupAppbar, signupBody, binding_signupMismatchAccountBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
