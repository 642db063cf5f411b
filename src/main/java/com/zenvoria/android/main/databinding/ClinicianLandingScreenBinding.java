/*
 * Wraps the clinician landing screen layout, whose root is itself a ClinicianLandingScreen view.
 * The binding therefore holds no child references, and bind only null-checks and casts the root.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.landing.clinician.ClinicianLandingScreen;

public final class ClinicianLandingScreenBinding implements ViewBinding {
  @NonNull
  private final ClinicianLandingScreen rootView;

  private ClinicianLandingScreenBinding(@NonNull ClinicianLandingScreen rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ClinicianLandingScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicianLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clinician_landing_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicianLandingScreenBinding bind(@NonNull View rootView) {
    // Checked explicitly even though the parameter is annotated @NonNull, because the annotation
    // does not stop a null at runtime. A null fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    return new ClinicianLandingScreenBinding((ClinicianLandingScreen) rootView);
  }
}
