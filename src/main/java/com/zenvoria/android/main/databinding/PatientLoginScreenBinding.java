/*
 * Binds the patient login screen, whose root view is a PatientLoginScreen and which contains two
 * included sub-layouts with their own binding classes. bind finds the root view of each include by
 * ID and passes it to that class's bind. It stores the binding that call returns, not the raw
 * view. The NestedScrollView is stored directly. A missing required ID ends in
 * NullPointerException naming it, and the root must be a PatientLoginScreen for the final cast.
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
import com.zenvoria.android.main.features.login.screen.PatientLoginScreen;

public final class PatientLoginScreenBinding implements ViewBinding {
  /**
   * Typed as PatientLoginScreen. bind casts its argument to that type, so any other root fails
   * with ClassCastException.
   */
  @NonNull
  private final PatientLoginScreen rootView;

  @NonNull
  public final LoginPatientScreenContentBinding loginPatientScreenContent;

  @NonNull
  public final SignupAppbarBinding loginScreenToolbar;

  @NonNull
  public final NestedScrollView scrollBody;

  private PatientLoginScreenBinding(@NonNull PatientLoginScreen rootView,
      @NonNull LoginPatientScreenContentBinding loginPatientScreenContent,
      @NonNull SignupAppbarBinding loginScreenToolbar, @NonNull NestedScrollView scrollBody) {
    this.rootView = rootView;
    this.loginPatientScreenContent = loginPatientScreenContent;
    this.loginScreenToolbar = loginScreenToolbar;
    this.scrollBody = scrollBody;
  }

  @Override
  @NonNull
  public PatientLoginScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout itself. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.patient_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientLoginScreenBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing required view.
    int id;
    missingId: {
      id = R.id.login_patient_screen_content;
      View loginPatientScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (loginPatientScreenContent == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so anything this nested bind throws surfaces before later
      // IDs are checked.
      LoginPatientScreenContentBinding binding_loginPatientScreenContent = LoginPatientScreenContentBinding.bind(loginPatientScreenContent);

      id = R.id.login_screen_toolbar;
      View loginScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginScreenToolbar == null) {
        break missingId;
      }
      // The include's children are then reached through the fields of loginScreenToolbar rather
      // than through this class.
      SignupAppbarBinding binding_loginScreenToolbar = SignupAppbarBinding.bind(loginScreenToolbar);

      id = R.id.scroll_body;
      NestedScrollView scrollBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollBody == null) {
        break missingId;
      }

      // Reached only when both includes and scroll_body were found.
      return new PatientLoginScreenBinding((PatientLoginScreen) rootView,
          binding_loginPatientScreenContent, binding_loginScreenToolbar, scrollBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
