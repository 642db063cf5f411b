/*
 * Binds a LinearLayout block that holds a TextInputEditText inside a CtTextInputLayout, plus two
 * TextViews, and exposes all four as fields. Callers inflate it on its own or under a parent. bind
 * then locates the four children by id in a fixed order and returns a binding only when all of
 * them exist; otherwise it throws an exception naming the first missing id.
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

public final class ContactsAndTherapistClinicianEmailInputBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clinicianEmailError;

  @NonNull
  public final TextInputEditText signupAdditionalInfoClinicianEmailEdit;

  /**
   * Typed as CtTextInputLayout, so the view with this id must be of that class; a view of another
   * class fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CtTextInputLayout signupAdditionalInfoClinicianEmailLayout;

  @NonNull
  public final TextView userIdClinicianEmail;

  private ContactsAndTherapistClinicianEmailInputBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clinicianEmailError,
      @NonNull TextInputEditText signupAdditionalInfoClinicianEmailEdit,
      @NonNull CtTextInputLayout signupAdditionalInfoClinicianEmailLayout,
      @NonNull TextView userIdClinicianEmail) {
    this.rootView = rootView;
    this.clinicianEmailError = clinicianEmailError;
    this.signupAdditionalInfoClinicianEmailEdit = signupAdditionalInfoClinicianEmailEdit;
    this.signupAdditionalInfoClinicianEmailLayout = signupAdditionalInfoClinicianEmailLayout;
    this.userIdClinicianEmail = userIdClinicianEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsAndTherapistClinicianEmailInputBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes; the three-argument form
    // keeps them when the block goes into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsAndTherapistClinicianEmailInputBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand afterwards, so bind always gets this block's
    // root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.contacts_and_therapist_clinician_email_input_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsAndTherapistClinicianEmailInputBlockBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.clinicianEmailError;
      TextView clinicianEmailError = ViewBindings.findChildViewById(rootView, id);
      if (clinicianEmailError == null) {
        break missingId;
      }

      id = R.id.signup_additional_info_clinician_email_edit;
      TextInputEditText signupAdditionalInfoClinicianEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupAdditionalInfoClinicianEmailEdit == null) {
        break missingId;
      }

      id = R.id.signup_additional_info_clinician_email_layout;
      CtTextInputLayout signupAdditionalInfoClinicianEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupAdditionalInfoClinicianEmailLayout == null) {
        break missingId;
      }

      id = R.id.userIdClinicianEmail;
      TextView userIdClinicianEmail = ViewBindings.findChildViewById(rootView, id);
      if (userIdClinicianEmail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a wrong root
      // class shows up as a ClassCastException and not as a missing-view error.
      return new ContactsAndTherapistClinicianEmailInputBlockBinding((LinearLayout) rootView,
          clinicianEmailError, signupAdditionalInfoClinicianEmailEdit,
          signupAdditionalInfoClinicianEmailLayout, userIdClinicianEmail);
    }
    // Converts the id of the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
