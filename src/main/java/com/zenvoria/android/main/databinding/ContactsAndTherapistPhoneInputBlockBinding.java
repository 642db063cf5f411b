/*
 * Binds the phone number input block: a LinearLayout root holding a label TextView, a
 * TextInputEditText and a CtTextInputLayout, each required. Callers either inflate the block,
 * which then calls bind on the new root, or pass an existing root to bind. In both cases bind
 * looks up the three children in order and exposes them as final fields, or throws naming the
 * first one absent.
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

public final class ContactsAndTherapistPhoneInputBlockBinding implements ViewBinding {
  /**
   * The phone_number_label of contacts_and_therapist_phone_input_block.xml.
   */
  @NonNull
  public final TextView phoneNumberLabel;

  /**
   * The signup_additional_info_phone_edit of contacts_and_therapist_phone_input_block.xml.
   */
  @NonNull
  public final TextInputEditText signupAdditionalInfoPhoneEdit;

  /**
   * The signup_additional_info_phone_layout of contacts_and_therapist_phone_input_block.xml.
   */
  @NonNull
  public final CtTextInputLayout signupAdditionalInfoPhoneLayout;

  /**
   * Kept private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  private ContactsAndTherapistPhoneInputBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView phoneNumberLabel, @NonNull TextInputEditText signupAdditionalInfoPhoneEdit,
      @NonNull CtTextInputLayout signupAdditionalInfoPhoneLayout) {
    this.rootView = rootView;
    this.phoneNumberLabel = phoneNumberLabel;
    this.signupAdditionalInfoPhoneEdit = signupAdditionalInfoPhoneEdit;
    this.signupAdditionalInfoPhoneLayout = signupAdditionalInfoPhoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsAndTherapistPhoneInputBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsAndTherapistPhoneInputBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the block's own root, not the parent, so bind
    // sees the right view; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.contacts_and_therapist_phone_input_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsAndTherapistPhoneInputBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The label is checked first, then the edit field, then its layout. id is set before each
    // search, so a break leaves it naming the view just not found: a missing edit field reports
    // signup_additional_info_phone_edit even if the layout is also absent.
    missingId: {
      id = R.id.phone_number_label;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.signup_additional_info_phone_edit;
      TextInputEditText signupAdditionalInfoPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (signupAdditionalInfoPhoneEdit == null) {
        break missingId;
      }

      id = R.id.signup_additional_info_phone_layout;
      CtTextInputLayout signupAdditionalInfoPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupAdditionalInfoPhoneLayout == null) {
        break missingId;
      }

      return new ContactsAndTherapistPhoneInputBlockBinding((LinearLayout) rootView, phoneNumberLabel,
          signupAdditionalInfoPhoneEdit, signupAdditionalInfoPhoneLayout);
    }
    // The exception message joins a fixed prefix with the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
