/*
 * Navigation key for the disorder selection screen, wrapping a DisorderKey whose page, page check
 * and signup it uses. Creating the key and moving forward both reset the parent's progress to -1.
 * Moving forward also rebuilds the signup's details from its chosen disorders before handing
 * navigation to DisorderKey.next. Moving back goes to demographics. The annotations choose the
 * layout, the orientation for each device type, and the horizontal transition used when arriving
 * from the skill or since screens.
 */
package com.zenvoria.android.main.features.signup.disorder;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizard;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.deficit.SkillKey;
import com.zenvoria.android.main.features.signup.demographics.DemographicsKey;
import com.zenvoria.android.main.features.signup.since.SinceKey;
import com.zenvoria.android.main.flow.layout.WithLayout;
import com.zenvoria.android.main.flow.orientation.DeviceTarget;
import com.zenvoria.android.main.flow.orientation.Orientation;
import com.zenvoria.android.main.flow.orientation.OrientationType;
import com.zenvoria.android.main.flow.orientation.WithOrientations;
import com.zenvoria.android.main.flow.segue.SignupHorizontalTranslation;
import com.zenvoria.android.main.flow.segue.WithSegue;
import com.zenvoria.android.main.flow.segue.WithSegues;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@WithLayout(R.layout.screen_signup_disorder_selector)
@WithOrientations(orientations = {
        @Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT),
        @Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE),
})
@WithSegues(segues = {
        @WithSegue(from = SkillKey.class, value = SignupHorizontalTranslation.class),
        @WithSegue(from = SinceKey.class, value = SignupHorizontalTranslation.class),
})
@Parcel(Parcel.Serialization.FIELD)
public class DisorderSelectorKey extends ClassKey implements TreeKey, SignupWizardPage {
  @ParcelProperty("parent")
  DisorderKey parent;

  @ParcelFactory
  public static DisorderSelectorKey create(DisorderKey parent) {
    DisorderSelectorKey key = new DisorderSelectorKey();
    key.parent = parent;
    // This changes the shared parent, so any other key that holds the same DisorderKey also sees
    // progress -1.
    parent.progress = -1;
    return key;
  }

  @Override
  public SignupWizardPage next() {
    // Progress is reset again here because the parent can have changed since create.
    parent.progress = -1;
    // The details are passed through SignupWizard.resetDetails with the current disorder choices
    // before the wizard moves on, so they reflect the selection just made.
    getSignup().details = SignupWizard.resetDetails(getSignup().disorders, getSignup().details);

    return parent.next();
  }

  @Override
  public SignupWizardPage previous() {
    // This ignores DisorderKey.previous, which points to SkillKey, and goes to demographics for
    // the same signup.
    return DemographicsKey.create(getSignup());
  }

  @Override
  public Object page() {
    return parent.page();
  }

  @Override
  public void setPage(Object page) {
    parent.setPage(page);
  }

  @Override
  public SignupKey getSignup() {
    // The cast holds because DisorderKey.getParentKey returns its SignupKey field.
    return (SignupKey) parent.getParentKey();
  }

  // getParentKey returns parent, so this assigns the same field that DisorderDetailKey.setSignup
  // writes.
  @Override
  public void setSignup(SignupKey signup) {
    ((DisorderKey) getParentKey()).parent = signup;
  }

  @Override
  public boolean hasPage() {
    return parent.hasPage();
  }

  @Override
  public Object getParentKey() {
    return parent;
  }
}
