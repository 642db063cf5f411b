/*
 * Inflates the fragment_scratchpad_button layout and returns its LinearLayout root together with
 * the CtButton found under R.id.button_scratchpad. Both inflate overloads end in bind, which can
 * also be called on a view tree that already exists. The object is built only after the button
 * lookup succeeds; otherwise a NullPointerException names the missing ID.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtButton;

public final class FragmentScratchpadButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CtButton buttonScratchpad;

  private FragmentScratchpadButtonBinding(@NonNull LinearLayout rootView,
      @NonNull CtButton buttonScratchpad) {
    this.rootView = rootView;
    this.buttonScratchpad = buttonScratchpad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScratchpadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScratchpadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply the root's layout params while the inflater
    // still returns the inflated root, which is what bind needs; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_scratchpad_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScratchpadButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      CtButton buttonScratchpad = ViewBindings.findChildViewById(rootView, R.id.button_scratchpad);
      if (buttonScratchpad == null) {
        id = R.id.button_scratchpad;
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentScratchpadButtonBinding((LinearLayout) rootView, buttonScratchpad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
