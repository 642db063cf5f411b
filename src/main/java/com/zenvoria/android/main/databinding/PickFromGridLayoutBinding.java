/*
 * Binds the pick_from_grid_layout layout, whose root is a ScalableGridLayout and the only view
 * exposed. inflate builds it, attaches it when asked and passes the root to bind, which needs no
 * id lookups and simply casts the root.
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

public final class PickFromGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ScalableGridLayout rootView;

  @NonNull
  public final ScalableGridLayout gridLayout;

  private PickFromGridLayoutBinding(@NonNull ScalableGridLayout rootView,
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
  public static PickFromGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickFromGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pick_from_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickFromGridLayoutBinding bind(@NonNull View rootView) {
    // With no children to find, the only failure left is a null root, reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // gridLayout is the root itself, so gridLayout and getRoot() are the same object; a root of
    // any other type throws ClassCastException.
    ScalableGridLayout gridLayout = (ScalableGridLayout) rootView;

    return new PickFromGridLayoutBinding((ScalableGridLayout) rootView, gridLayout);
  }
}
