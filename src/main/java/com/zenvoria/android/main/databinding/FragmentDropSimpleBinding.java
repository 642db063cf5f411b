/*
 * Wraps the root ConstraintLayout of the fragment_drop_simple layout and binds no child views, so
 * bind only checks and casts the root.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class FragmentDropSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDropSimpleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. With attachToParent true,
    // the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_drop_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropSimpleBinding bind(@NonNull View rootView) {
    // A run-time null check backing @NonNull, which the annotation does not enforce. A root of any
    // other type fails the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDropSimpleBinding((ConstraintLayout) rootView);
  }
}
