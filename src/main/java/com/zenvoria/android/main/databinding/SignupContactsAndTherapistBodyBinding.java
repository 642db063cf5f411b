/*
 * Binds the signup_contacts_and_therapist_body layout: a ConstraintLayout root with seven included
 * blocks, each wrapped in its own binding, plus a guideline, an inner container, a scroll view and
 * two text views. bind looks up every child by resource id and throws a NullPointerException
 * naming the first absent id. So once construction succeeds, every public field is non-null. The
 * inflate overloads only build the view tree and hand it to bind. The nested bindings are built in
 * that same pass, so their own missing children also surface from here.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class SignupContactsAndTherapistBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Back and next buttons, typed with the common binding that SignupDemographicsBodyBinding also
   * uses for its include block.
   */
  @NonNull
  public final CommonBackAndNextButtonsBinding contactsAndTherapistBackAndNextButtons;

  @NonNull
  public final ContactsAndTherapistEnabledTherapistTextBlockBinding contactsAndTherapistEnabledTherapistTextBlock;

  @NonNull
  public final ContactsAndTherapistPhoneInputBlockBinding contactsAndTherapistPhoneInputBlock;

  @NonNull
  public final ContactsAndTherapistSpeechTherapistBlockBinding contactsAndTherapistSpeechTherapistBlock;

  /**
   * Typed as the general clinician email input block but bound from the
   * contacts_and_therapist_speech_therapist_clinician_email_block id.
   */
  @NonNull
  public final ContactsAndTherapistClinicianEmailInputBlockBinding contactsAndTherapistSpeechTherapistClinicianEmailBlock;

  /**
   * Typed as the general clinician location input block and bound from the speech-therapist
   * location id, the same pairing as the email field above.
   */
  @NonNull
  public final ContactsAndTherapistClinicianLocationInputBlockBinding contactsAndTherapistSpeechTherapistClinicianLocationBlock;

  @NonNull
  public final ContactsAndTherapistTitleBlockBinding contactsAndTherapistTitleBlock;

  /**
   * A ConstraintLayout helper with no drawn content; bind still treats it as required, like every
   * other child here.
   */
  @NonNull
  public final Guideline contactsAndTherapistVerticalGuideline;

  /**
   * An inner ConstraintLayout found beneath the root; it is a separate view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * One of two plain TextViews that bind requires.
   */
  @NonNull
  public final TextView trLanguage;

  @NonNull
  public final TextView translateTo;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private SignupContactsAndTherapistBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBackAndNextButtonsBinding contactsAndTherapistBackAndNextButtons,
      @NonNull ContactsAndTherapistEnabledTherapistTextBlockBinding contactsAndTherapistEnabledTherapistTextBlock,
      @NonNull ContactsAndTherapistPhoneInputBlockBinding contactsAndTherapistPhoneInputBlock,
      @NonNull ContactsAndTherapistSpeechTherapistBlockBinding contactsAndTherapistSpeechTherapistBlock,
      @NonNull ContactsAndTherapistClinicianEmailInputBlockBinding contactsAndTherapistSpeechTherapistClinicianEmailBlock,
      @NonNull ContactsAndTherapistClinicianLocationInputBlockBinding contactsAndTherapistSpeechTherapistClinicianLocationBlock,
      @NonNull ContactsAndTherapistTitleBlockBinding contactsAndTherapistTitleBlock,
      @NonNull Guideline contactsAndTherapistVerticalGuideline,
      @NonNull ConstraintLayout containerLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView trLanguage, @NonNull TextView translateTo) {
    this.rootView = rootView;
    this.contactsAndTherapistBackAndNextButtons = contactsAndTherapistBackAndNextButtons;
    this.contactsAndTherapistEnabledTherapistTextBlock = contactsAndTherapistEnabledTherapistTextBlock;
    this.contactsAndTherapistPhoneInputBlock = contactsAndTherapistPhoneInputBlock;
    this.contactsAndTherapistSpeechTherapistBlock = contactsAndTherapistSpeechTherapistBlock;
    this.contactsAndTherapistSpeechTherapistClinicianEmailBlock = contactsAndTherapistSpeechTherapistClinicianEmailBlock;
    this.contactsAndTherapistSpeechTherapistClinicianLocationBlock = contactsAndTherapistSpeechTherapistClinicianLocationBlock;
    this.contactsAndTherapistTitleBlock = contactsAndTherapistTitleBlock;
    this.contactsAndTherapistVerticalGuideline = contactsAndTherapistVerticalGuideline;
    this.containerLayout = containerLayout;
    this.nestedScroll = nestedScroll;
    this.trLanguage = trLanguage;
    this.translateTo = translateTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupContactsAndTherapistBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupContactsAndTherapistBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.signup_contacts_and_therapist_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupContactsAndTherapistBodyBinding bind(@NonNull View rootView) {
    // The body of this binding is another binding instance.
    View contactsAndTherapistBackAndNextButtons = ViewBindings.findChildViewById(rootView, R.id.contacts_and_therapist_back_and_next_buttons);
    // The included blocks are each checked and bound in turn before any plain view is looked up. A
    // missing block is therefore reported ahead of a missing plain view, whatever their order in
    // the layout.
    if (contactsAndTherapistBackAndNextButtons == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.contacts_and_therapist_back_and_next_buttons)));
    }
    // The nested bind runs on the found view and can throw on its own for a child missing inside
    // that block.
    CommonBackAndNextButtonsBinding binding_contactsAndTherapistBackAndNextButtons = CommonBackAndNextButtonsBinding.bind(contactsAndTherapistBackAndNextButtons);
    // The body of this binding is another binding instance.
    View contactsAndTherapistEnabledTherapistTextBlock = ViewBindings.findChildViewById(rootView, R.id.contacts_and_therapist_enabled_therapist_text_block);
    if (contactsAndTherapistEnabledTherapistTextBlock == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.contacts_and_therapist_enabled_therapist_text_block)));
    }
    ContactsAndTherapistEnabledTherapistTextBlockBinding binding_contactsAndTherapistEnabledTherapistTextBlock = ContactsAndTherapistEnabledTherapistTextBlockBinding.bind(contactsAndTherapistEnabledTherapistTextBlock);
    // The body of this binding is another binding instance.
    View contactsAndTherapistPhoneInputBlock = ViewBindings.findChildViewById(rootView, R.id.contacts_and_therapist_phone_input_block);
    if (contactsAndTherapistPhoneInputBlock == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.contacts_and_therapist_phone_input_block)));
    }
    ContactsAndTherapistPhoneInputBlockBinding binding_contactsAndTherapistPhoneInputBlock = ContactsAndTherapistPhoneInputBlockBinding.bind(contactsAndTherapistPhoneInputBlock);
    // The body of this binding is another binding instance.
    View contactsAndTherapistSpeechTherapistBlock = ViewBindings.findChildViewById(rootView, R.id.contacts_and_therapist_speech_therapist_block);
    if (contactsAndTherapistSpeechTherapistBlock == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.contacts_and_therapist_speech_therapist_block)));
    }
    ContactsAndTherapistSpeechTherapistBlockBinding binding_contactsAndTherapistSpeechTherapistBlock = ContactsAndTherapistSpeechTherapistBlockBinding.bind(contactsAndTherapistSpeechTherapistBlock);
    // The body of this binding is another binding instance.
    View contactsAndTherapistSpeechTherapistClinicianEmailBlock = ViewBindings.findChildViewById(rootView, R.id.contacts_and_therapist_speech_therapist_clinician_email_block);
    if (contactsAndTherapistSpeechTherapistClinicianEmailBlock == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.contacts_and_therapist_speech_therapist_clinician_email_block)));
    }
    ContactsAndTherapistClinicianEmailInputBlockBinding binding_contactsAndTherapistSpeechTherapistClinicianEmailBlock = ContactsAndTherapistClinicianEmailInputBlockBinding.bind(contactsAndTherapistSpeechTherapistClinicianEmailBlock);
    // The body of this binding is another binding instance.
    View contactsAndTherapistSpeechTherapistClinicianLocationBlock = ViewBindings.findChildViewById(rootView, R.id.contacts_and_therapist_speech_therapist_clinician_location_block);
    if (contactsAndTherapistSpeechTherapistClinicianLocationBlock == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.contacts_and_therapist_speech_therapist_clinician_location_block)));
    }
    ContactsAndTherapistClinicianLocationInputBlockBinding binding_contactsAndTherapistSpeechTherapistClinicianLocationBlock = ContactsAndTherapistClinicianLocationInputBlockBinding.bind(contactsAndTherapistSpeechTherapistClinicianLocationBlock);
    // The body of this binding is another binding instance.
    View contactsAndTherapistTitleBlock = ViewBindings.findChildViewById(rootView, R.id.contacts_and_therapist_title_block);
    if (contactsAndTherapistTitleBlock == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.contacts_and_therapist_title_block)));
    }
    ContactsAndTherapistTitleBlockBinding binding_contactsAndTherapistTitleBlock = ContactsAndTherapistTitleBlockBinding.bind(contactsAndTherapistTitleBlock);
    // id records which lookup failed. Each failure breaks out of the labeled block to the shared
    // throw below, while success returns from inside it. Example: if nestedScroll and trLanguage
    // are both absent, the break at nestedScroll fires first and the message names only that id.
    int id;
    missingId: {
      // The typed assignment casts the found view, so a view of another class under this id raises
      // ClassCastException instead of the missing-view error.
      Guideline contactsAndTherapistVerticalGuideline = ViewBindings.findChildViewById(rootView, R.id.contacts_and_therapist_vertical_guideline);
      if (contactsAndTherapistVerticalGuideline == null) {
        id = R.id.contacts_and_therapist_vertical_guideline;
        break missingId;
      }

      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, R.id.containerLayout);
      if (containerLayout == null) {
        id = R.id.containerLayout;
        break missingId;
      }

      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, R.id.nestedScroll);
      if (nestedScroll == null) {
        id = R.id.nestedScroll;
        break missingId;
      }

      TextView trLanguage = ViewBindings.findChildViewById(rootView, R.id.tr_language);
      if (trLanguage == null) {
        id = R.id.tr_language;
        break missingId;
      }

      TextView translateTo = ViewBindings.findChildViewById(rootView, R.id.translate_to);
      if (translateTo == null) {
        id = R.id.translate_to;
        break missingId;
      }

      // Reaching this point means all twelve lookups succeeded. The root cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new SignupContactsAndTherapistBodyBinding((ConstraintLayout) rootView,
          binding_contactsAndTherapistBackAndNextButtons,
          binding_contactsAndTherapistEnabledTherapistTextBlock,
          binding_contactsAndTherapistPhoneInputBlock,
          binding_contactsAndTherapistSpeechTherapistBlock,
          binding_contactsAndTherapistSpeechTherapistClinicianEmailBlock,
          binding_contactsAndTherapistSpeechTherapistClinicianLocationBlock,
          binding_contactsAndTherapistTitleBlock, contactsAndTherapistVerticalGuideline,
          containerLayout, nestedScroll, trLanguage, translateTo);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/nestedScroll rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
