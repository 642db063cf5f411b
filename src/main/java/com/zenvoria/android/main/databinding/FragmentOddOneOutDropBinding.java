/*
 * Gives typed access to fragment_odd_one_out_drop, whose root is a ScalableGridLayout exposed both
 * as getRoot() and as gridLayout. inflate builds the tree, adds it to a parent only when asked,
 * and passes the root to bind. bind succeeds for any non-null ScalableGridLayout root.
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

public final class FragmentOddOneOutDropBinding implements ViewBinding {
  @NonNull
  private final ScalableGridLayout rootView;

  @NonNull
  public final ScalableGridLayout gridLayout;

  private FragmentOddOneOutDropBinding(@NonNull ScalableGridLayout rootView,
      @NonNull ScalableGridLayout gridLayout) {
    // gridLayout duplicates rootView, so code may use either field to reach the grid.
    this.rootView = rootView;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public ScalableGridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOddOneOutDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOddOneOutDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_odd_one_out_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOddOneOutDropBinding bind(@NonNull View rootView) {
    // A null root causes a NullPointerException with the message "rootView" before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ScalableGridLayout.
    ScalableGridLayout gridLayout = (ScalableGridLayout) rootView;

    return new FragmentOddOneOutDropBinding((ScalableGridLayout) rootView, gridLayout);
  }
}
