/*
 * Wires three buttons of a PatientAndClinicianMismatchScreen to its help, next and back methods
 * and undoes that wiring on unbind. The constructor looks up each view in source, keeps a
 * reference and installs a debouncing click listener; unbind clears target first, so a second call
 * throws, then removes each listener and drops the view references.
 */
package com.zenvoria.android.main.features.login.mismatchAccount;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.clinician.R;

public final class PatientAndClinicianMismatchScreen_ViewBinding implements Unbinder {
  private PatientAndClinicianMismatchScreen target;

  private View helpButton;

  private View getAppButton;

  private View backButton;

  @UiThread
  public PatientAndClinicianMismatchScreen_ViewBinding(PatientAndClinicianMismatchScreen target) {
    // Passes the screen itself as the root to search, so the screen, being a View, must contain
    // all three button ids.
    this(target, target);
  }

  @UiThread
  public PatientAndClinicianMismatchScreen_ViewBinding(PatientAndClinicianMismatchScreen target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted method if the id is absent,
    // so a layout missing this button fails when binding rather than on click.
    view = Utils.findRequiredView(source, R.id.commonToolbarHelpButton, "method 'help'");
    helpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_clinic_edition_get_app_button, "method 'next'");
    getAppButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, com.zenvoria.android.main.R.id.signup_clinic_edition_back_button, "method 'back'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // The null check on target is what makes unbind a one-shot call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    helpButton.setOnClickListener(null);
    helpButton = null;
    getAppButton.setOnClickListener(null);
    getAppButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
