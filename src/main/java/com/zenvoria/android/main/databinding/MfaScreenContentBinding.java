/*
 * Binds the mfa_screen_content layout to typed references for its ConstraintLayout root and 23
 * children. These include six SmartEditText fields, each paired by name with a plain View, a
 * button, text views, images, a ScrollView and nested ConstraintLayouts. Both inflate overloads
 * produce a view tree and pass it to bind, which resolves every child by id. bind either returns a
 * binding built through the private constructor or throws naming the first id that was missing.
 * Lookups, constructor parameters and fields all follow the alphabetical order of the field names,
 * not the order of the digits in those names.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.login.mfa.SmartEditText;

public final class MfaScreenContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ImageView ctcClinicianTitleImg;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView enterEmailCodeBelow;

  @NonNull
  public final TextView errorLayout;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup. The same holds
   * for the other five error views.
   */
  @NonNull
  public final View fifthError;

  /**
   * SmartEditText is looked up like any other view. A view with this id of another class fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final SmartEditText fifthNumber;

  @NonNull
  public final View firstError;

  @NonNull
  public final SmartEditText firstNumber;

  @NonNull
  public final View fourthError;

  @NonNull
  public final SmartEditText fourthNumber;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout otpLayout;

  @NonNull
  public final TextView otpResend;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View secondError;

  @NonNull
  public final SmartEditText secondNumber;

  @NonNull
  public final View sixthError;

  @NonNull
  public final SmartEditText sixthNumber;

  @NonNull
  public final View thirdError;

  @NonNull
  public final SmartEditText thirdNumber;

  @NonNull
  public final TextView verificationEmailSent;

  /**
   * Private, so only bind creates instances. Its 24 parameters follow the alphabetical lookup
   * order used in bind, which keeps the two lists easy to check against each other.
   */
  private MfaScreenContentBinding(@NonNull ConstraintLayout rootView, @NonNull Button continueBtn,
      @NonNull ImageView ctcClinicianTitleImg, @NonNull ConstraintLayout descriptionLayout,
      @NonNull ImageView emailIcon, @NonNull TextView enterEmailCodeBelow,
      @NonNull TextView errorLayout, @NonNull View fifthError, @NonNull SmartEditText fifthNumber,
      @NonNull View firstError, @NonNull SmartEditText firstNumber, @NonNull View fourthError,
      @NonNull SmartEditText fourthNumber, @NonNull ConstraintLayout mainContainer,
      @NonNull ConstraintLayout otpLayout, @NonNull TextView otpResend,
      @NonNull ScrollView scrollView, @NonNull View secondError,
      @NonNull SmartEditText secondNumber, @NonNull View sixthError,
      @NonNull SmartEditText sixthNumber, @NonNull View thirdError,
      @NonNull SmartEditText thirdNumber, @NonNull TextView verificationEmailSent) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.ctcClinicianTitleImg = ctcClinicianTitleImg;
    this.descriptionLayout = descriptionLayout;
    this.emailIcon = emailIcon;
    this.enterEmailCodeBelow = enterEmailCodeBelow;
    this.errorLayout = errorLayout;
    this.fifthError = fifthError;
    this.fifthNumber = fifthNumber;
    this.firstError = firstError;
    this.firstNumber = firstNumber;
    this.fourthError = fourthError;
    this.fourthNumber = fourthNumber;
    this.mainContainer = mainContainer;
    this.otpLayout = otpLayout;
    this.otpResend = otpResend;
    this.scrollView = scrollView;
    this.secondError = secondError;
    this.secondNumber = secondNumber;
    this.sixthError = sixthError;
    this.sixthNumber = sixthNumber;
    this.thirdError = thirdError;
    this.thirdNumber = thirdNumber;
    this.verificationEmailSent = verificationEmailSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* XML attributes get no parent to build layout
    // params from, and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, if any, only gives the root layout
    // params, and attachment happens separately below.
    View root = inflater.inflate(R.layout.mfa_screen_content, parent, false);
    // With attachToParent true, parent must be non-null, since addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaScreenContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run alphabetically by field name, and the first null jumps past all remaining ones
    // to the error path. For example, with both thirdNumber and fifthNumber missing, fifthNumber
    // comes first alphabetically and is the one reported, even though its digit is later.
    missingId: {
      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.ctc_clinician_title_img;
      ImageView ctcClinicianTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (ctcClinicianTitleImg == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.enter_email_code_below;
      TextView enterEmailCodeBelow = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailCodeBelow == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      TextView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.fifthError;
      // Because this and the other error views are declared as View, finding one never fails on
      // its class, only when the id is absent.
      View fifthError = ViewBindings.findChildViewById(rootView, id);
      if (fifthError == null) {
        break missingId;
      }

      id = R.id.fifthNumber;
      SmartEditText fifthNumber = ViewBindings.findChildViewById(rootView, id);
      if (fifthNumber == null) {
        break missingId;
      }

      id = R.id.firstError;
      View firstError = ViewBindings.findChildViewById(rootView, id);
      if (firstError == null) {
        break missingId;
      }

      id = R.id.firstNumber;
      SmartEditText firstNumber = ViewBindings.findChildViewById(rootView, id);
      if (firstNumber == null) {
        break missingId;
      }

      id = R.id.fourthError;
      View fourthError = ViewBindings.findChildViewById(rootView, id);
      if (fourthError == null) {
        break missingId;
      }

      id = R.id.fourthNumber;
      SmartEditText fourthNumber = ViewBindings.findChildViewById(rootView, id);
      if (fourthNumber == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      ConstraintLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otpResend;
      TextView otpResend = ViewBindings.findChildViewById(rootView, id);
      if (otpResend == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondError;
      View secondError = ViewBindings.findChildViewById(rootView, id);
      if (secondError == null) {
        break missingId;
      }

      id = R.id.secondNumber;
      SmartEditText secondNumber = ViewBindings.findChildViewById(rootView, id);
      if (secondNumber == null) {
        break missingId;
      }

      id = R.id.sixthError;
      View sixthError = ViewBindings.findChildViewById(rootView, id);
      if (sixthError == null) {
        break missingId;
      }

      id = R.id.sixthNumber;
      SmartEditText sixthNumber = ViewBindings.findChildViewById(rootView, id);
      if (sixthNumber == null) {
        break missingId;
      }

      id = R.id.thirdError;
      View thirdError = ViewBindings.findChildViewById(rootView, id);
      if (thirdError == null) {
        break missingId;
      }

      id = R.id.thirdNumber;
      SmartEditText thirdNumber = ViewBindings.findChildViewById(rootView, id);
      if (thirdNumber == null) {
        break missingId;
      }

      id = R.id.verification_email_sent;
      TextView verificationEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (verificationEmailSent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // 23 lookups succeeded.
      return new MfaScreenContentBinding((ConstraintLayout) rootView, continueBtn,
          ctcClinicianTitleImg, descriptionLayout, emailIcon, enterEmailCodeBelow, errorLayout,
          fifthError, fifthNumber, firstError, firstNumber, fourthError, fourthNumber, mainContainer,
          otpLayout, otpResend, scrollView, secondError, secondNumber, sixthError, sixthNumber,
          thirdError, thirdNumber, verificationEmailSent);
    }
    // Only a break reaches here, and id names the lookup that returned null. If just
    // verification_email_sent is absent, all 22 earlier lookups pass, and the message names
    // verification_email_sent as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
