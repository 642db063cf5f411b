/*
 * Binds the splash_screen layout, whose root is a SplashScreen view and which exposes no child
 * views.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.splash.SplashScreen;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final SplashScreen rootView;

  /**
   * Private; only bind creates instances.
   */
  private SplashScreenBinding(@NonNull SplashScreen rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SplashScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // This check is the only validation, since there are no children to look up; casting null
    // succeeds, so without it a null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a SplashScreen.
    return new SplashScreenBinding((SplashScreen) rootView);
  }
}
