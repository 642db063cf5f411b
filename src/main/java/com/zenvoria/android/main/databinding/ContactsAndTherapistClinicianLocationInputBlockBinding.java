/*
 * Binds the clinician location input block: it inflates or accepts the block's root LinearLayout,
 * looks up four required child views by resource ID, and holds them as final fields for callers.
 * Both inflate overloads lead into bind. The constructor is private and bind is the only code that
 * calls it, so every instance has all four views non-null; otherwise bind throws an exception
 * naming the first absent ID.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class ContactsAndTherapistClinicianLocationInputBlockBinding implements ViewBinding {
  /**
   * The clinicianLocation of contacts_and_therapist_clinician_location_input_block.xml.
   */
  @NonNull
  public final TextView clinicianLocation;

  /**
   * The clinicianLocationError of contacts_and_therapist_clinician_location_input_block.xml.
   */
  @NonNull
  public final TextView clinicianLocationError;

  /**
   * The signup_additional_info_clinician_location_edit of contacts_and_therapist_clinician_location_input_block.xml.
   */
  @NonNull
  public final TextInputEditText signupAdditionalInfoClinicianLocationEdit;

  /**
   * The signup_additional_info_clinician_location_layout of contacts_and_therapist_clinician_location_input_block.xml.
   */
  @NonNull
  public final CtTextInputLayout signupAdditionalInfoClinicianLocationLayout;

  /**
   * Root of the inflated block, returned by getRoot so callers can add it to a hierarchy or set it
   * as content.
   */
  @NonNull
  private final LinearLayout rootView;

  private ContactsAndTherapistClinicianLocationInputBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clinicianLocation, @NonNull TextView clinicianLocationError,
      @NonNull TextInputEditText signupAdditionalInfoClinicianLocationEdit,
      @NonNull CtTextInputLayout signupAdditionalInfoClinicianLocationLayout) {
    this.rootView = rootView;
    this.clinicianLocation = clinicianLocation;
    this.clinicianLocationError = clinicianLocationError;
    this.signupAdditionalInfoClinicianLocationEdit = signupAdditionalInfoClinicianLocationEdit;
    this.signupAdditionalInfoClinicianLocationLayout = signupAdditionalInfoClinicianLocationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsAndTherapistClinicianLocationInputBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsAndTherapistClinicianLocationInputBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the parent still supplies layout params
    // for the root while adding it is done separately below; attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.contacts_and_therapist_clinician_location_input_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsAndTherapistClinicianLocationInputBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so when a search returns null and breaks out, id still
    // holds that view's ID. The order here decides which missing view is reported when several are
    // absent.
    missingId: {
      id = R.id.clinicianLocation;
      TextView clinicianLocation = ViewBindings.findChildViewById(rootView, id);
      if (clinicianLocation == null) {
        break missingId;
      }

      id = R.id.clinicianLocationError;
      TextView clinicianLocationError = ViewBindings.findChildViewById(rootView, id);
      if (clinicianLocationError == null) {
        break missingId;
      }

      id = R.id.signup_additional_info_clinician_location_edit;
      TextInputEditText signupAdditionalInfoClinicianLocationEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupAdditionalInfoClinicianLocationEdit == null) {
        break missingId;
      }

      id = R.id.signup_additional_info_clinician_location_layout;
      CtTextInputLayout signupAdditionalInfoClinicianLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupAdditionalInfoClinicianLocationLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ContactsAndTherapistClinicianLocationInputBlockBinding((LinearLayout) rootView,
          clinicianLocation, clinicianLocationError, signupAdditionalInfoClinicianLocationEdit,
          signupAdditionalInfoClinicianLocationLayout);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message shows a
    // readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
