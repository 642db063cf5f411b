/*
 * Binds the enabled-therapist text block, whose root is a ConstraintLayout holding two required
 * TextViews. The no-parent inflate delegates to the three-argument one, which inflates, optionally
 * attaches and then calls bind. Only bind builds an instance, and it fails with an exception
 * naming the first absent view.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ContactsAndTherapistEnabledTherapistTextBlockBinding implements ViewBinding {
  @NonNull
  public final TextView emailConsequence;

  @NonNull
  public final TextView therapistAction;

  @NonNull
  private final ConstraintLayout rootView;

  private ContactsAndTherapistEnabledTherapistTextBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emailConsequence, @NonNull TextView therapistAction) {
    this.rootView = rootView;
    this.emailConsequence = emailConsequence;
    this.therapistAction = therapistAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsAndTherapistEnabledTherapistTextBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsAndTherapistEnabledTherapistTextBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the block's own root rather than the parent, which
    // is what bind needs; attaching happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.contacts_and_therapist_enabled_therapist_text_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsAndTherapistEnabledTherapistTextBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run email_consequence then therapistAction, so if both are missing the error names
    // email_consequence.
    missingId: {
      id = R.id.email_consequence;
      TextView emailConsequence = ViewBindings.findChildViewById(rootView, id);
      if (emailConsequence == null) {
        break missingId;
      }

      id = R.id.therapistAction;
      TextView therapistAction = ViewBindings.findChildViewById(rootView, id);
      if (therapistAction == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ContactsAndTherapistEnabledTherapistTextBlockBinding((ConstraintLayout) rootView,
          emailConsequence, therapistAction);
    }
    // Resolves the last ID tried to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
