/*
 * Binds a PatientLoginScreen's views. The constructor stores the two text inputs, the password
 * layout, the error label and the login button in the screen's fields, then attaches debouncing
 * click listeners calling login, help, onBackClick, signup and forgot. unbind undoes it in the
 * reverse direction, nulling the screen's fields, removing the five listeners and dropping the
 * view references; clearing target first makes a second call throw.
 */
package com.zenvoria.android.main.features.login.screen;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PatientLoginScreen_ViewBinding implements Unbinder {
  private PatientLoginScreen target;

  private View loginButton;

  private View helpButton;

  private View backButton;

  private View signupButton;

  private View forgotButton;

  @UiThread
  public PatientLoginScreen_ViewBinding(PatientLoginScreen target) {
    // The screen serves as its own search root, so all ids looked up below must lie within its
    // view hierarchy.
    this(target, target);
  }

  @UiThread
  public PatientLoginScreen_ViewBinding(final PatientLoginScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another class, so a returned view always matches the field's type.
    target.userEdit = Utils.findRequiredViewAsType(source, R.id.login_user_edit, "field 'userEdit'", TextInputEditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.login_password_edit, "field 'passwordEdit'", TextInputEditText.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.login_password_input_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    target.loginScreenErrorLabel = Utils.findRequiredViewAsType(source, R.id.login_screen_error_label, "field 'loginScreenErrorLabel'", TextView.class);
    // The same view is kept as a plain View for the click listener and cast to Button for the
    // screen's login field; castView throws if it is not a Button.
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.next_button, "field 'login' and method 'login'");
    target.login = Utils.castView(view, com.zenvoria.android.main.clinician.R.id.next_button, "field 'login'", Button.class);
    loginButton = view;
    // The debouncing listener ignores a click that comes before the re-enable posted by the
    // previous click has run, so two fast taps give one login call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.commonToolbarHelpButton, "method 'help'");
    helpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.back_button, "method 'onBackClick'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // Unlike the clinician login binding, this screen also wires a signup button, which adds a
    // fifth listener that unbind must remove.
    view = Utils.findRequiredView(source, R.id.landing_signup, "method 'signup'");
    signupButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signup();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot, "method 'forgot'");
    forgotButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgot();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the screen reachable for clearing its fields after this.target is nulled.
    PatientLoginScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEdit = null;
    target.passwordEdit = null;
    target.passwordInputLayout = null;
    target.loginScreenErrorLabel = null;
    target.login = null;

    // Each listener is removed before its view reference is dropped, so after unbind no click on
    // these views calls back into the screen.
    loginButton.setOnClickListener(null);
    loginButton = null;
    helpButton.setOnClickListener(null);
    helpButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
    signupButton.setOnClickListener(null);
    signupButton = null;
    forgotButton.setOnClickListener(null);
    forgotButton = null;
  }
}
