/*
 * Binds a toolbar layout that contains two included sub-toolbars, one for clinician mode and one
 * for patient mode, each wrapped in its own nested binding. bind finds each include by id and
 * throws a NullPointerException naming it if it is absent. Otherwise it delegates to that nested
 * binding's bind, so one call checks the whole tree.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class AdvancedModeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; the included layout's children are reached through it.
   */
  @NonNull
  public final ClinicianModeToolbarBinding clinicianModeContainer;

  @NonNull
  public final PatientModeToolbarBinding patientModeContainer;

  private AdvancedModeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClinicianModeToolbarBinding clinicianModeContainer,
      @NonNull PatientModeToolbarBinding patientModeContainer) {
    this.rootView = rootView;
    this.clinicianModeContainer = clinicianModeContainer;
    this.patientModeContainer = patientModeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedModeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedModeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advanced_mode_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedModeToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The clinician container is found and bound before the patient one is looked up. An
      // exception from ClinicianModeToolbarBinding.bind therefore stops binding before
      // patientModeContainer is checked.
      id = R.id.clinicianModeContainer;
      View clinicianModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clinicianModeContainer == null) {
        break missingId;
      }
      ClinicianModeToolbarBinding binding_clinicianModeContainer = ClinicianModeToolbarBinding.bind(clinicianModeContainer);

      id = R.id.patientModeContainer;
      View patientModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (patientModeContainer == null) {
        break missingId;
      }
      PatientModeToolbarBinding binding_patientModeContainer = PatientModeToolbarBinding.bind(patientModeContainer);

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new AdvancedModeToolbarBinding((ConstraintLayout) rootView,
          binding_clinicianModeContainer, binding_patientModeContainer);
    }
    // id holds whichever container id was missing when the break was taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
