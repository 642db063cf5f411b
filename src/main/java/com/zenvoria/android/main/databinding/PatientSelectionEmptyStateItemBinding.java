/*
 * Binds an empty-state row: a divider View and a CTTextView under a RelativeLayout root. inflate
 * creates the row and hands it to bind, or callers bind an existing view directly. Both children
 * are required. bind builds the instance only when both IDs resolve, and otherwise throws
 * NullPointerException naming the first missing ID.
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

public final class PatientSelectionEmptyStateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final CTTextView itemName;

  private PatientSelectionEmptyStateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemDivider, @NonNull CTTextView itemName) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientSelectionEmptyStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientSelectionEmptyStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root. Attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.patient_selection_empty_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientSelectionEmptyStateItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing required view.
    int id;
    missingId: {
      // Checked first, so if both children are missing, R.id.item_divider is the ID named in the
      // exception.
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_name;
      // findChildViewById's result type comes from this assignment, so a view with this ID that is
      // not a CTTextView fails here with ClassCastException rather than being stored.
      CTTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException.
      return new PatientSelectionEmptyStateItemBinding((RelativeLayout) rootView, itemDivider,
          itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
