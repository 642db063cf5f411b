/*
 * Binds the screen_loading layout, whose root is a ProgressBar and which has no child views to
 * bind, so the binding exposes only that root through getRoot.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class ScreenLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ScreenLoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so this explicit check is the only null
    // guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar makes this cast throw ClassCastException.
    return new ScreenLoadingBinding((ProgressBar) rootView);
  }
}
