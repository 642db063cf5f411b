/*
 * Navigation key for the first signup page, which collects Demographics. It has no previous page
 * and moves forward to the account page. Like the other wizard keys, it stores nothing itself:
 * page and setPage read and replace the Demographics entry in the parent SignupKey's form via
 * SignupWizard. create serves as both the public factory and the parcel factory, so a new signup
 * and a restored one go through the same parent defaulting.
 */
package com.zenvoria.android.main.features.signup.demographics;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.landing.LandingKey;
import com.zenvoria.android.main.features.login.screen.PatientLoginKey;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizard;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.account.AccountKey;
import com.zenvoria.android.main.features.signup.disorder.DisorderSelectorKey;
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
import com.zenvoria.android.signup.v3.api.Demographics;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@WithLayout(R.layout.screen_signup_demographics)
@WithOrientations(orientations = {
    @Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT),
    @Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)
})
@WithSegues(segues = {
    @WithSegue(from = AccountKey.class,
        value = SignupHorizontalTranslation.class),
    @WithSegue(from = LandingKey.class,
        value = HorizontalTranslation.class),
    @WithSegue(from = PatientLoginKey.class,
        value = HorizontalTranslation.class),
    @WithSegue(from = DisorderSelectorKey.class,
        value = SignupHorizontalTranslation.class)
})
@Parcel
public class DemographicsKey extends ClassKey implements TreeKey, SignupWizardPage {
  @ParcelProperty("parent") SignupKey parent;

  @ParcelFactory
  public static DemographicsKey create(SignupKey parent) {
    DemographicsKey key = new DemographicsKey();
    // A null parent starts a new signup. For example, create(null) gives a key whose parent comes
    // from SignupKey.create(null, Account.Type.patient, null).
    key.parent = parent == null ? createParentKey() : parent;
    return key;
  }

  // The constructor is package-private, so code outside the package obtains keys only through
  // create, which always sets the parent.
  DemographicsKey() { }

  private static SignupKey createParentKey() {
    return SignupKey.create(null, Account.Type.patient, null);
  }

  @Override
  public Object getParentKey() {
    return parent;
  }

  @Override
  public SignupWizardPage previous() {
    // Returning null marks this as the first wizard page, with nothing earlier to go back to.
    return null;
  }

  @Override
  public SignupWizardPage next() {
    return AccountKey.create(parent, null);
  }

  @Override
  public Demographics page() {
    return SignupWizard.findPage(parent.form(), Demographics.class);
  }

  @Override
  public void setPage(Object next) {
    // The cast throws for anything but Demographics, and the form returned by SignupWizard.setPage
    // replaces the parent's form.
    parent.setForm(SignupWizard.setPage(parent.form(), (Demographics) next));
  }

  @Override
  public SignupKey getSignup() {
    return parent;
  }

  @Override
  public void setSignup(SignupKey signup) {
    this.parent = signup;
  }

  @Override public boolean hasPage() {
    // Callers must not use this check here: the Demographics page is treated as always present,
    // and every call throws.
    throw new UnsupportedOperationException("Demographics page always present");
  }
}
