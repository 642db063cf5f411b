/*
 * Wraps the item_numeric_keypad_backspace layout, whose root is a ConstraintLayout with no child
 * views exposed, so bind only checks for null and casts. inflate builds the views from the layout
 * resource and, on request, adds the root to the parent before binding.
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

public final class ItemNumericKeypadBackspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemNumericKeypadBackspaceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumericKeypadBackspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumericKeypadBackspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_numeric_keypad_backspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumericKeypadBackspaceBinding bind(@NonNull View rootView) {
    // Explicit check despite the @NonNull annotation, since that annotation does not stop a caller
    // from passing null at run time; a root of another type fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNumericKeypadBackspaceBinding((ConstraintLayout) rootView);
  }
}
