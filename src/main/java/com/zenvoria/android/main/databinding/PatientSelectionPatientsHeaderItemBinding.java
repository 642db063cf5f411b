/*
 * Binds the patient_selection_patients_header_item layout, whose root is a RelativeLayout, to a
 * divider view and a name TextView. inflate creates the tree without attaching it, adds it to the
 * parent when asked, and passes the root to bind. bind looks up both ids below the root and either
 * returns the binding or throws, naming the first id it did not find.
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

public final class PatientSelectionPatientsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView itemName;

  private PatientSelectionPatientsHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemDivider, @NonNull TextView itemName) {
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
  public static PatientSelectionPatientsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientSelectionPatientsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patient_selection_patients_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientSelectionPatientsHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in field order, so when both are missing the divider is the one reported.
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PatientSelectionPatientsHeaderItemBinding((RelativeLayout) rootView, itemDivider,
          itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
