/*
 * Represents the account-type step of the signup wizard as a navigation key nested under a
 * SignupKey parent. Its annotations pick the layout, lock phones to portrait and tablets to
 * landscape, and set the transition used when arriving from the welcome, account or clinician
 * screens. next branches on the parent's clinician flag, while page, hasPage and setPage throw
 * because this step holds no page. create is the parcel factory and sets parent, the only
 * serialized field.
 */
package com.zenvoria.android.main.features.signup.type;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.account.AccountKey;
import com.zenvoria.android.main.features.signup.clinician.ClinicianAccountKey;
import com.zenvoria.android.main.features.signup.clinician.ClinicianInfoKey;
import com.zenvoria.android.main.features.welcome.WelcomeKey;
import com.zenvoria.android.main.flow.layout.WithLayout;
import com.zenvoria.android.main.flow.orientation.DeviceTarget;
import com.zenvoria.android.main.flow.orientation.Orientation;
import com.zenvoria.android.main.flow.orientation.OrientationType;
import com.zenvoria.android.main.flow.orientation.WithOrientations;
import com.zenvoria.android.main.flow.segue.HorizontalTranslation;
import com.zenvoria.android.main.flow.segue.SignupHorizontalTranslation;
import com.zenvoria.android.main.flow.segue.WithSegue;
import com.zenvoria.android.main.flow.segue.WithSegues;
import com.zenvoria.android.signup.v3.api.Account;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@WithLayout(R.layout.screen_signup_account_type)
@WithOrientations(orientations = {
    @Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT),
    @Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)
})
@WithSegues(segues = {
    @WithSegue(from = AccountKey.class, value = SignupHorizontalTranslation.class),
    @WithSegue(from = ClinicianAccountKey.class, value = SignupHorizontalTranslation.class),
    @WithSegue(from = WelcomeKey.class, value = HorizontalTranslation.class),
    @WithSegue(from = ClinicianInfoKey.class, value = SignupHorizontalTranslation.class)})
@Parcel(Parcel.Serialization.FIELD)
public class AccountTypeKey extends ClassKey implements TreeKey, SignupWizardPage {

  // Only state of the key, stored under the name "parent"; it stays null until setSignup or create
  // supplies one.
  @ParcelProperty("parent")
  SignupKey parent;

  AccountTypeKey() {
  }

  @Override
  public Account page() {
    throw new UnsupportedOperationException("first page");
  }

  /**
   * Stores a reference to the parent signup wizard key.
   * @param parent
   * The parent {@link SignupKey} wizard
   */
  @Override public void setSignup(final SignupKey parent) {
    this.parent = parent;
  }

  @Override
  public boolean hasPage() {
    throw new UnsupportedOperationException("Account page always present");
  }

  @Override public void setPage(final Object page) {
    throw new UnsupportedOperationException("Wizard must be started by SignupController");
  }

  /**
   * Falls back to a patient signup wizard when no parent has been set.
   */
  @Override
  public Object getParentKey() {
    if (parent == null) {
      // The fallback is not assigned to parent, so each call while parent is null asks
      // SignupKey.create again.
      return SignupKey.create(null, Account.Type.patient, null);
    } else {
      return parent;
    }
  }

  @Override public SignupWizardPage next() {
    // Example: a parent whose isClinicianSignup is true leads to ClinicianInfoKey; any other
    // parent leads to AccountKey with a null second argument. parent must already be set here.
    if (parent.isClinicianSignup()) {
      return ClinicianInfoKey.create(parent);
    } else {
      return AccountKey.create(parent, null);
    }
  }

  @Override
  public SignupWizardPage previous() {
    return null;
  }

  @ParcelFactory
  public static AccountTypeKey create(SignupKey parent) {
    AccountTypeKey object = new AccountTypeKey();
    object.parent = parent;
    return object;
  }

  @Override
  public SignupKey getSignup() {
    // The cast holds because getParentKey returns either parent or the SignupKey fallback, both of
    // type SignupKey.
    return (SignupKey) getParentKey();
  }
}
