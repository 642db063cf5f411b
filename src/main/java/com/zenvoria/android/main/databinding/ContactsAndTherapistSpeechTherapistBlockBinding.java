/*
 * Binds the speech therapist block: a LinearLayout root with two TextViews and two Buttons. The
 * inflate overloads create the root and hand it to bind, which finds the four children in a fixed
 * order and builds the binding. If any child is absent, bind throws a NullPointerException naming
 * the first missing ID instead of returning a partial binding.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ContactsAndTherapistSpeechTherapistBlockBinding implements ViewBinding {
  /**
   * The didClinicianRecommend of contacts_and_therapist_speech_therapist_block.xml.
   */
  @NonNull
  public final TextView didClinicianRecommend;

  /**
   * The therapist_error of contacts_and_therapist_speech_therapist_block.xml.
   */
  @NonNull
  public final TextView therapistError;

  /**
   * The therapist_negative_button of contacts_and_therapist_speech_therapist_block.xml.
   */
  @NonNull
  public final Button therapistNegativeButton;

  /**
   * The therapist_positive_button of contacts_and_therapist_speech_therapist_block.xml.
   */
  @NonNull
  public final Button therapistPositiveButton;

  /**
   * The block's root, handed back by getRoot for adding to a view hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  private ContactsAndTherapistSpeechTherapistBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView didClinicianRecommend, @NonNull TextView therapistError,
      @NonNull Button therapistNegativeButton, @NonNull Button therapistPositiveButton) {
    this.rootView = rootView;
    this.didClinicianRecommend = didClinicianRecommend;
    this.therapistError = therapistError;
    this.therapistNegativeButton = therapistNegativeButton;
    this.therapistPositiveButton = therapistPositiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsAndTherapistSpeechTherapistBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsAndTherapistSpeechTherapistBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this block's root. When attachToParent is
    // true the root is added to parent next, so parent must not be null.
    View root = inflater.inflate(R.layout.contacts_and_therapist_speech_therapist_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsAndTherapistSpeechTherapistBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The block is exited by break as soon as a lookup returns null, skipping the constructor. id
    // then names that view: with both buttons missing, the error reports therapist_negative_button
    // because it is looked up first.
    missingId: {
      id = R.id.didClinicianRecommend;
      TextView didClinicianRecommend = ViewBindings.findChildViewById(rootView, id);
      if (didClinicianRecommend == null) {
        break missingId;
      }

      id = R.id.therapist_error;
      TextView therapistError = ViewBindings.findChildViewById(rootView, id);
      if (therapistError == null) {
        break missingId;
      }

      id = R.id.therapist_negative_button;
      Button therapistNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (therapistNegativeButton == null) {
        break missingId;
      }

      id = R.id.therapist_positive_button;
      Button therapistPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (therapistPositiveButton == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast fails if the root passed to bind is not
      // a LinearLayout.
      return new ContactsAndTherapistSpeechTherapistBlockBinding((LinearLayout) rootView,
          didClinicianRecommend, therapistError, therapistNegativeButton, therapistPositiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
