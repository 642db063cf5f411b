/*
 * Wraps the inflated fragment_auditory_command_drag layout, whose root is itself a
 * ScalableGridLayout, so one view serves both as the root and as gridLayout. Both inflate
 * overloads end in bind, and bind can also wrap a view that was inflated elsewhere.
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

public final class FragmentAuditoryCommandDragBinding implements ViewBinding {
  @NonNull
  private final ScalableGridLayout rootView;

  @NonNull
  public final ScalableGridLayout gridLayout;

  private FragmentAuditoryCommandDragBinding(ScalableGridLayout rootView,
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
  public static FragmentAuditoryCommandDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditoryCommandDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new view as the return value, because inflating with attach set to
    // true would return the parent instead. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_auditory_command_drag, parent, false);

    if(attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditoryCommandDragBinding bind(@NonNull View rootView) {
    if(rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the grid layout.
    ScalableGridLayout gridLayout = (ScalableGridLayout) rootView;

    // A root of any other view type makes this cast throw ClassCastException.
    return new FragmentAuditoryCommandDragBinding((ScalableGridLayout) rootView, gridLayout);
  }
}
