/*
 * Binds the item_therapist layout, a ConstraintLayout root holding the removeIcon image and the
 * therapistName text, to a holder with final fields. inflate creates the views, adds the root to
 * the parent only on request, and calls bind. bind looks up removeIcon and then therapistName, and
 * throws a NullPointerException with the resource name of the first one missing.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ItemTherapistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final TextView therapistName;

  private ItemTherapistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView removeIcon,
      @NonNull TextView therapistName) {
    this.rootView = rootView;
    this.removeIcon = removeIcon;
    this.therapistName = therapistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTherapistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTherapistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, with attachment left to the next step, so the
    // View passed to bind is always the inflated root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_therapist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTherapistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.removeIcon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.therapistName;
      TextView therapistName = ViewBindings.findChildViewById(rootView, id);
      if (therapistName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups succeed, so a layout with another
      // root type fails with ClassCastException only at this step.
      return new ItemTherapistBinding((ConstraintLayout) rootView, removeIcon, therapistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
