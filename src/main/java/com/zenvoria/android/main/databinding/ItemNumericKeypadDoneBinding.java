/*
 * Connects the item_numeric_keypad_done layout to code: inflate produces a RelativeLayout root,
 * optionally adds it to a parent, and hands it to bind. bind locates the doneButton child, a
 * CTTextView, before returning a holder of final fields. If the child is missing, bind throws a
 * NullPointerException naming its resource instead of returning a partly filled binding.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class ItemNumericKeypadDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CTTextView doneButton;

  private ItemNumericKeypadDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull CTTextView doneButton) {
    this.rootView = rootView;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumericKeypadDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumericKeypadDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_numeric_keypad_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumericKeypadDoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.doneButton;
      // Assigning to CTTextView casts the found view, so the id must be on a view of that type; a
      // TextView with this id that is not a CTTextView would throw ClassCastException here.
      CTTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      return new ItemNumericKeypadDoneBinding((RelativeLayout) rootView, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
