/*
 * Binds the dragging_frame layout, whose root is itself the ScalableGridLayout. No child lookups
 * are needed: bind only checks for null and casts the given view. Both inflate overloads delegate
 * to bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.ScalableGridLayout;

public final class DraggingFrameBinding implements ViewBinding {
  @NonNull
  private final ScalableGridLayout rootView;

  /**
   * Holds the same object as rootView; both come from casting the one view passed to bind.
   */
  @NonNull
  public final ScalableGridLayout gridLayout;

  private DraggingFrameBinding(@NonNull ScalableGridLayout rootView,
      @NonNull ScalableGridLayout gridLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public ScalableGridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraggingFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraggingFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dragging_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraggingFrameBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave null in both fields, so null is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ScalableGridLayout.
    ScalableGridLayout gridLayout = (ScalableGridLayout) rootView;

    return new DraggingFrameBinding((ScalableGridLayout) rootView, gridLayout);
  }
}
