/*
 * Wraps the inflated fragment_auditory_command_drop layout, whose root is itself a
 * ScalableGridLayout, so the same view is returned by getRoot and exposed as gridLayout. Both
 * inflate overloads delegate to bind, which does no id lookups.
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

public final class FragmentAuditoryCommandDropBinding implements ViewBinding {
  @NonNull
  private final ScalableGridLayout rootView;

  @NonNull
  public final ScalableGridLayout gridLayout;

  private FragmentAuditoryCommandDropBinding(ScalableGridLayout rootView,
      ScalableGridLayout gridLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public ScalableGridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditoryCommandDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditoryCommandDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own root and not the parent. A
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_auditory_command_drop, parent, false);

    if(attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditoryCommandDropBinding bind(@NonNull View rootView) {
    if(rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the grid layout.
    ScalableGridLayout gridLayout = (ScalableGridLayout) rootView;

    // A root that is not a ScalableGridLayout throws ClassCastException here and no binding is
    // created.
    return new FragmentAuditoryCommandDropBinding((ScalableGridLayout) rootView, gridLayout);
  }
}
