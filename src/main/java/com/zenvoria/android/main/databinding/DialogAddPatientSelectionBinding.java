/*
 * Binds the add-patient selection dialog, a LinearLayout root with a Toolbar and two CtButtons,
 * one for an existing patient and one for a new patient. Inflating passes the new root to bind,
 * which finds the three children by id in a fixed order before casting the root. The first missing
 * child stops the process with a NullPointerException that names its id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtButton;

public final class DialogAddPatientSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar addPatientToolbar;

  @NonNull
  public final CtButton existingPatientButton;

  @NonNull
  public final CtButton newPatientButton;

  private DialogAddPatientSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar addPatientToolbar, @NonNull CtButton existingPatientButton,
      @NonNull CtButton newPatientButton) {
    this.rootView = rootView;
    this.addPatientToolbar = addPatientToolbar;
    this.existingPatientButton = existingPatientButton;
    this.newPatientButton = newPatientButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPatientSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPatientSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView below needs it non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_patient_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPatientSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The toolbar is checked first, so if it and a button are both missing, only the toolbar's
      // id is reported.
      id = R.id.add_patient_toolbar;
      Toolbar addPatientToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addPatientToolbar == null) {
        break missingId;
      }

      id = R.id.existing_patient_button;
      CtButton existingPatientButton = ViewBindings.findChildViewById(rootView, id);
      if (existingPatientButton == null) {
        break missingId;
      }

      id = R.id.new_patient_button;
      // This is the last lookup; reaching the constructor means all three children were found.
      CtButton newPatientButton = ViewBindings.findChildViewById(rootView, id);
      if (newPatientButton == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another type fails with
      // ClassCastException only once every child is present.
      return new DialogAddPatientSelectionBinding((LinearLayout) rootView, addPatientToolbar,
          existingPatientButton, newPatientButton);
    }
    // id still holds the value from the lookup that returned null; getResourceName renders it as a
    // name ending in, for example, ":id/new_patient_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
