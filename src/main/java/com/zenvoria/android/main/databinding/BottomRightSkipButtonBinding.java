/*
 * Binds the bottom_right_skip_button layout, whose root is a single Button. The inflate overloads
 * create it and pass it to bind, which casts the root and keeps it as both the root and
 * skipButton, so anything set on either affects the same view.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class BottomRightSkipButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button skipButton;

  private BottomRightSkipButtonBinding(@NonNull Button rootView, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRightSkipButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRightSkipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_right_skip_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRightSkipButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button throws ClassCastException.
    Button skipButton = (Button) rootView;

    return new BottomRightSkipButtonBinding((Button) rootView, skipButton);
  }
}
