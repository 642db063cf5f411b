/*
 * Binds the item_numeric_keypad_number layout, a RelativeLayout root with one TextView child,
 * numericKeypadNumberTextView. Both inflate overloads end in bind, which looks up that child by
 * id. bind either returns the finished holder or throws a NullPointerException that carries the
 * missing id's resource name.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ItemNumericKeypadNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView numericKeypadNumberTextView;

  private ItemNumericKeypadNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView numericKeypadNumberTextView) {
    this.rootView = rootView;
    this.numericKeypadNumberTextView = numericKeypadNumberTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumericKeypadNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumericKeypadNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is wanted, so the
    // returned View is the layout root and not the parent; it is then added by hand only if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_numeric_keypad_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumericKeypadNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.numericKeypadNumberTextView;
      TextView numericKeypadNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numericKeypadNumberTextView == null) {
        break missingId;
      }

      return new ItemNumericKeypadNumberBinding((RelativeLayout) rootView,
          numericKeypadNumberTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
