/*
 * Wraps the item_calculator_button layout, whose root is a RelativeLayout, and its single
 * numericKeypadNumberTextView child in a holder of final fields. Both inflate overloads funnel
 * into bind, so every path checks that the child exists; the one-argument form inflates with no
 * parent and never attaches.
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

public final class ItemCalculatorButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView numericKeypadNumberTextView;

  private ItemCalculatorButtonBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCalculatorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalculatorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calculator_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalculatorButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.numericKeypadNumberTextView;
      // ViewBindings.findChildViewById searches beneath rootView rather than rootView itself, so
      // the id must sit on a descendant; when it is absent, id still holds this value and the code
      // after the block turns it into the resource name for the exception message.
      TextView numericKeypadNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numericKeypadNumberTextView == null) {
        break missingId;
      }

      return new ItemCalculatorButtonBinding((RelativeLayout) rootView, numericKeypadNumberTextView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
