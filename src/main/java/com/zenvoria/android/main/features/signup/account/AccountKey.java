/*
 * Navigation key for the account step of the signup wizard, which Parceler serializes through its
 * fields. It holds the shared SignupKey, whose form carries the wizard's page data, plus a list of
 * field errors; page and setPage read and replace the Account entry in that form. next leads to
 * the language step and previous leads to the account type step, and each of those keys is built
 * on the same SignupKey. The class annotations choose the layout, horizontal transitions from the
 * contacts, demographics, language and clinician steps, and portrait on phones with landscape on
 * tablets.
 */
package com.zenvoria.android.main.features.signup.account;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizard;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.clinician.ClinicianInfoKey;
import com.zenvoria.android.main.features.signup.contacts.ContactsKey;
import com.zenvoria.android.main.features.signup.demographics.DemographicsKey;
import com.zenvoria.android.main.features.signup.language.LanguageKey;
import com.zenvoria.android.main.features.signup.type.AccountTypeKey;
import com.zenvoria.android.main.flow.layout.WithLayout;
import com.zenvoria.android.main.flow.orientation.DeviceTarget;
import com.zenvoria.android.main.flow.orientation.Orientation;
import com.zenvoria.android.main.flow.orientation.OrientationType;
import com.zenvoria.android.main.flow.orientation.WithOrientations;
import com.zenvoria.android.main.flow.segue.SignupHorizontalTranslation;
import com.zenvoria.android.main.flow.segue.WithSegue;
import com.zenvoria.android.main.flow.segue.WithSegues;
import com.zenvoria.android.signup.v3.api.Account;
import com.zenvoria.android.signup.v3.api.SignupFieldError;

import flow.ClassKey;
import flow.TreeKey;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel(Parcel.Serialization.FIELD) @WithLayout(R.layout.signup_account_screen)
@WithSegues(
    segues = {
        @WithSegue(from = ContactsKey.class, value = SignupHorizontalTranslation.class),
        @WithSegue(from = DemographicsKey.class, value = SignupHorizontalTranslation.class),
        @WithSegue(from = LanguageKey.class, value = SignupHorizontalTranslation.class),
        @WithSegue(from = ClinicianInfoKey.class, value = SignupHorizontalTranslation.class)
    }
) @WithOrientations(
    orientations = {
        @Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT),
        @Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)
    }
)
public class AccountKey extends ClassKey implements TreeKey, SignupWizardPage {

  @ParcelProperty("parent") SignupKey parent;
  @ParcelProperty("errors") List<SignupFieldError> errors;

  // Package-private, so other callers use create, which fills in a parent.
  AccountKey() {}

  @ParcelFactory public static AccountKey create(SignupKey parent,
      List<SignupFieldError> errors) {
    AccountKey key = new AccountKey();

    // A null parent is replaced by a new patient signup key, so a key built through create always
    // has a parent.
    key.parent = parent != null ? parent : createParentKey();
    // The list is kept exactly as given and may be null.
    key.errors = errors;

    return key;
  }

  private static SignupKey createParentKey() {
    return SignupKey.create(null, Account.Type.patient, null);
  }

  @Override public Object getParentKey() {
    // Falls back to a new default key if parent was set to null through setSignup, so a non-null
    // parent key is returned.
    return parent != null ? parent : createParentKey();
  }

  @Override public SignupWizardPage next() {
    if (page().accountType() != Account.Type.patient) {
      throw new UnsupportedOperationException("TODO");
    }
    // The new key shares this SignupKey instance, so form edits made on this step carry over to
    // the next one.
    return LanguageKey.create(parent);
  }

  @Override public SignupWizardPage previous() {
    return AccountTypeKey.create(parent);
  }

  @Override public SignupKey getSignup() {
    return parent;
  }

  @Override public void setSignup(SignupKey form) {
    parent = form;
  }

  @Override public Account page() {
    // Looks up the Account entry in the parent's form, so it reflects whatever the last setPage
    // stored there.
    return SignupWizard.findPage(parent.form(), Account.class);
  }

  @Override public void setPage(Object page) {
    // Writes the form returned by SignupWizard.setPage back onto parent; an argument that is not
    // an Account fails with a ClassCastException.
    parent.setForm(SignupWizard.setPage(parent.form(), (Account) page));
  }

  @Override public boolean hasPage() {
    throw new UnsupportedOperationException("Account page always present");
  }
}
