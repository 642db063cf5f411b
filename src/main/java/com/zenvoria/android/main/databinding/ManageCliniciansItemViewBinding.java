/*
 * Gives typed access to the manage_clinicians_item_view layout, whose root is a ClinicianItemView
 * containing a name TextView and a RadioButton. inflate builds the layout and hands its root to
 * bind. bind checks that both children exist and then builds the holder. In that holder the root
 * appears twice: as rootView behind getRoot, and as the public manageClinicianListItemView field.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.settings.manage.clinicians.choose.ClinicianItemView;

public final class ManageCliniciansItemViewBinding implements ViewBinding {
  @NonNull
  private final ClinicianItemView rootView;

  /**
   * This is the same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ClinicianItemView manageClinicianListItemView;

  @NonNull
  public final TextView manageClinicianName;

  @NonNull
  public final RadioButton manageClinicianRadio;

  private ManageCliniciansItemViewBinding(@NonNull ClinicianItemView rootView,
      @NonNull ClinicianItemView manageClinicianListItemView,
      @NonNull TextView manageClinicianName, @NonNull RadioButton manageClinicianRadio) {
    this.rootView = rootView;
    this.manageClinicianListItemView = manageClinicianListItemView;
    this.manageClinicianName = manageClinicianName;
    this.manageClinicianRadio = manageClinicianRadio;
  }

  @Override
  @NonNull
  public ClinicianItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageCliniciansItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageCliniciansItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ClinicianItemView root that bind casts.
    // Attaching, when asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.manage_clinicians_item_view, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageCliniciansItemViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    ClinicianItemView manageClinicianListItemView = (ClinicianItemView) rootView;

    int id;
    missingId: {
      // The name is checked before the radio button, so when both are missing the message names
      // manage_clinician_name.
      id = R.id.manage_clinician_name;
      TextView manageClinicianName = ViewBindings.findChildViewById(rootView, id);
      if (manageClinicianName == null) {
        break missingId;
      }

      id = R.id.manage_clinician_radio;
      RadioButton manageClinicianRadio = ViewBindings.findChildViewById(rootView, id);
      if (manageClinicianRadio == null) {
        break missingId;
      }

      return new ManageCliniciansItemViewBinding((ClinicianItemView) rootView,
          manageClinicianListItemView, manageClinicianName, manageClinicianRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
