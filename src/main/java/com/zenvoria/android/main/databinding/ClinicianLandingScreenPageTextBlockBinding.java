/*
 * Binds the landing page text block layout, whose root is a LinearLayout with no child views
 * referenced. landingPageButtonsContainer is that same root, so bind only null-checks and casts.
 * The content binding calls this bind on the view it finds under text_block.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class ClinicianLandingScreenPageTextBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and getRoot; no separate child is held.
   */
  @NonNull
  public final LinearLayout landingPageButtonsContainer;

  private ClinicianLandingScreenPageTextBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout landingPageButtonsContainer) {
    this.rootView = rootView;
    this.landingPageButtonsContainer = landingPageButtonsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicianLandingScreenPageTextBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianLandingScreenPageTextBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clinician_landing_screen_page_text_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicianLandingScreenPageTextBlockBinding bind(@NonNull View rootView) {
    // Guards against a null root, which the @NonNull annotation alone does not prevent at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout landingPageButtonsContainer = (LinearLayout) rootView;

    return new ClinicianLandingScreenPageTextBlockBinding((LinearLayout) rootView,
        landingPageButtonsContainer);
  }
}
