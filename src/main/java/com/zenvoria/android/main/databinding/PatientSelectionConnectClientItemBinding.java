/*
 * Holds the two views of one list row under a RelativeLayout root: a divider View and a TextView
 * for the name. inflate creates the row and optionally attaches it, then bind looks up both
 * children by ID. If either is missing, bind throws NullPointerException with the resource name of
 * the first missing one. The root must be a RelativeLayout for the final cast to succeed.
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

public final class PatientSelectionConnectClientItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView itemName;

  private PatientSelectionConnectClientItemBinding(@NonNull RelativeLayout rootView,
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
  public static PatientSelectionConnectClientItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientSelectionConnectClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the row's layout params, but attachToRoot is
    // false so the row root is returned. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.patient_selection_connect_client_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientSelectionConnectClientItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing required view.
    int id;
    missingId: {
      // item_divider is checked before item_name, so when both are missing the divider's ID is the
      // one reported.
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

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new PatientSelectionConnectClientItemBinding((RelativeLayout) rootView, itemDivider,
          itemName);
    }
    // Reached only via a break, with id still holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
