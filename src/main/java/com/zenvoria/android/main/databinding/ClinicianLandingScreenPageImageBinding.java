/*
 * Binds a layout that is a single ImageView. The root and landingPageImage are the same object, so
 * bind does no child lookups. It can fail only on a null root or a root that is not an ImageView.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class ClinicianLandingScreenPageImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same instance that getRoot returns.
   */
  @NonNull
  public final ImageView landingPageImage;

  private ClinicianLandingScreenPageImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView landingPageImage) {
    this.rootView = rootView;
    this.landingPageImage = landingPageImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicianLandingScreenPageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianLandingScreenPageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clinician_landing_screen_page_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicianLandingScreenPageImageBinding bind(@NonNull View rootView) {
    // Explicit null check, because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is any other view type.
    ImageView landingPageImage = (ImageView) rootView;

    return new ClinicianLandingScreenPageImageBinding((ImageView) rootView, landingPageImage);
  }
}
