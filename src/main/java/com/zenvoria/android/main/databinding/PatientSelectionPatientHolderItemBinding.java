/*
 * Connects the patient_selection_patient_holder_item layout to typed fields. inflate creates the
 * view tree and hands its root to bind, which looks up the divider, the name text and the remove
 * image by id, then either builds the holder or throws. A caller then reads the public final
 * fields and getRoot() instead of searching the tree again. The private constructor sets every
 * field once, so each instance stays tied to one inflated tree.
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

public final class PatientSelectionPatientHolderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView removeButton;

  private PatientSelectionPatientHolderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemDivider, @NonNull TextView itemName, @NonNull ImageView removeButton) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.itemName = itemName;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientSelectionPatientHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientSelectionPatientHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.patient_selection_patient_holder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientSelectionPatientHolderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.remove_button;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      return new PatientSelectionPatientHolderItemBinding((ConstraintLayout) rootView, itemDivider,
          itemName, removeButton);
    }
    // getResourceName gives the full name of the missing id, in the form package:id/entry, so the
    // message names the required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
