/*
 * Binds forgot_password_screen_additional_text_layout, a LinearLayout root with no child views
 * exposed, so bind only checks and casts the root, and getRoot is the holder's sole accessor.
 * Inflating through either overload ends in that same bind.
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

public final class ForgotPasswordScreenAdditionalTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ForgotPasswordScreenAdditionalTextLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordScreenAdditionalTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordScreenAdditionalTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgot_password_screen_additional_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordScreenAdditionalTextLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView; a non-null root of another type fails
    // on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ForgotPasswordScreenAdditionalTextLayoutBinding((LinearLayout) rootView);
  }
}
