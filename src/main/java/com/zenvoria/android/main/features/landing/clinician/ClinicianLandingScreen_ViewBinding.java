/*
 * Wires the clinician landing screen's toolbar help, signup, login and patient-app buttons to
 * help, signup, login and goToPatientApp on the target through debounced click listeners. The
 * views are looked up once in the constructor and kept for unbind. unbind may run only once; it
 * detaches each listener and drops the views.
 */
package com.zenvoria.android.main.features.landing.clinician;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class ClinicianLandingScreen_ViewBinding implements Unbinder {
  private ClinicianLandingScreen target;

  private View viewHelp;

  private View viewSignup;

  private View viewLogin;

  private View viewPatientsVersion;

  public ClinicianLandingScreen_ViewBinding(ClinicianLandingScreen target) {
    this(target, target);
  }

  public ClinicianLandingScreen_ViewBinding(final ClinicianLandingScreen target, View source) {
    this.target = target;

    View view;
    // The toolbar help id is also bound by the patient landing screen binding, and each binding
    // looks it up only within its own source view.
    view = Utils.findRequiredView(source, R.id.commonToolbarHelpButton, "method 'help'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.help();
      }
    });
    view = Utils.findRequiredView(source, R.id.landingSignupButton, "method 'signup'");
    viewSignup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.signup();
      }
    });
    view = Utils.findRequiredView(source, R.id.landingLoginButton, "method 'login'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login();
      }
    });
    // If this view is not in the layout, binding fails at once with an exception naming
    // goToPatientApp.
    view = Utils.findRequiredView(source, R.id.getPatientsVersionButton, "method 'goToPatientApp'");
    viewPatientsVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToPatientApp();
      }
    });
  }

  @Override
  public void unbind() {
    ClinicianLandingScreen target = this.target;
    // A second unbind throws here, since target is cleared before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewSignup.setOnClickListener(null);
    viewSignup = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewPatientsVersion.setOnClickListener(null);
    viewPatientsVersion = null;
  }
}
