/*
 * Binds baseline_first_screen_bg, a layout whose root is a single view, with no children looked up
 * by ID. bind therefore never searches the hierarchy. It only rejects a null root and stores the
 * same view as both the root and baselineFirstPurpleBg.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class BaselineFirstScreenBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same object as rootView; there is no separate child with this name to find.
   */
  @NonNull
  public final View baselineFirstPurpleBg;

  private BaselineFirstScreenBgBinding(@NonNull View rootView,
      @NonNull View baselineFirstPurpleBg) {
    this.rootView = rootView;
    this.baselineFirstPurpleBg = baselineFirstPurpleBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaselineFirstScreenBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaselineFirstScreenBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any root view type is accepted, since the fields are typed as plain View.
    View root = inflater.inflate(R.layout.baseline_first_screen_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaselineFirstScreenBgBinding bind(@NonNull View rootView) {
    // No lookup or cast would otherwise touch rootView, so this explicit check is what makes a
    // null argument fail, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passes the root twice, so getRoot() and baselineFirstPurpleBg return the same view.
    return new BaselineFirstScreenBgBinding(rootView, rootView);
  }
}
