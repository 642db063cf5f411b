/*
 * Wraps an inflated landing_screen layout whose root is itself a LandingScreen, and exposes only
 * that root. Either inflate overload builds the view tree and hands it to bind, which checks for
 * null and casts.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.landing.LandingScreen;

public final class LandingScreenBinding implements ViewBinding {
  @NonNull
  private final LandingScreen rootView;

  private LandingScreenBinding(@NonNull LandingScreen rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LandingScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of the parent, while the
    // parent still supplies layout params. Attaching is then done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.landing_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other type ends in a ClassCastException here.
    return new LandingScreenBinding((LandingScreen) rootView);
  }
}
