/*
 * Binds the fragment_written_drop layout in the same way as the drag grid: the ScalableGridLayout
 * root is the only view, held both as rootView and as gridLayout. Since there is no child lookup,
 * bind fails only on a null root or one of another type.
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

public final class FragmentWrittenDropBinding implements ViewBinding {
  @NonNull
  private final ScalableGridLayout rootView;

  @NonNull
  public final ScalableGridLayout gridLayout;

  private FragmentWrittenDropBinding(@NonNull ScalableGridLayout rootView,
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
  public static FragmentWrittenDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrittenDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_written_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrittenDropBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the grid is the root; a root of another type throws
    // ClassCastException.
    ScalableGridLayout gridLayout = (ScalableGridLayout) rootView;

    return new FragmentWrittenDropBinding((ScalableGridLayout) rootView, gridLayout);
  }
}
