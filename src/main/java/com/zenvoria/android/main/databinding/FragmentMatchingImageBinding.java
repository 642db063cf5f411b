/*
 * Binds fragment_matching_image, whose root view is itself the ScalableGridLayout, so rootView and
 * gridLayout refer to the same object. inflate builds the tree and passes the root to bind. bind
 * does no child lookups; it only null-checks and casts the root.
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

public final class FragmentMatchingImageBinding implements ViewBinding {
  @NonNull
  private final ScalableGridLayout rootView;

  @NonNull
  public final ScalableGridLayout gridLayout;

  private FragmentMatchingImageBinding(@NonNull ScalableGridLayout rootView,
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
  public static FragmentMatchingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_matching_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchingImageBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, so a null root is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if given a view that is not a ScalableGridLayout, such as the root
    // of another layout.
    ScalableGridLayout gridLayout = (ScalableGridLayout) rootView;

    return new FragmentMatchingImageBinding((ScalableGridLayout) rootView, gridLayout);
  }
}
