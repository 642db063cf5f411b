/*
 * Wraps only the root ConstraintLayout of the fragment_drop_simple_left layout, with no child
 * views bound.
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

public final class FragmentDropSimpleLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDropSimpleLeftBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropSimpleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropSimpleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root comes back for bind. Attaching afterward needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_drop_simple_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropSimpleLeftBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here with an
    // exception naming the parameter. A wrong root type fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDropSimpleLeftBinding((ConstraintLayout) rootView);
  }
}
