/*
 * Wraps only the root ConstraintLayout of the fragment_drag_matching_simple_left layout; no child
 * views are looked up or exposed.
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

public final class FragmentDragMatchingSimpleLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDragMatchingSimpleLeftBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragMatchingSimpleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragMatchingSimpleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drag_matching_simple_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragMatchingSimpleLeftBinding bind(@NonNull View rootView) {
    // Guards the @NonNull contract at run time, since the annotation alone does not stop a null.
    // The cast below throws if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDragMatchingSimpleLeftBinding((ConstraintLayout) rootView);
  }
}
