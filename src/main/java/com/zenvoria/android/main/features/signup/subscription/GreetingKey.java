/*
 * Defines the signup wizard page for the greeting layout, whose only state is a parent SignupKey.
 * Navigation goes forward to SkillKey and back to SubscriptionKey, each created over the same
 * parent. The page data is the AdditionalInfo entry in the parent's form: page finds it through
 * SignupWizard.findPage, and setPage writes an updated form back into the parent. Parceler stores
 * the parent field and rebuilds the key through create. The annotations give the layout,
 * per-device orientation and a horizontal transition when arriving from SubscriptionKey or
 * SkillKey.
 */
package com.zenvoria.android.main.features.signup.subscription;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizard;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.deficit.SkillKey;
import com.zenvoria.android.main.flow.layout.WithLayout;
import com.zenvoria.android.main.flow.orientation.DeviceTarget;
import com.zenvoria.android.main.flow.orientation.Orientation;
import com.zenvoria.android.main.flow.orientation.OrientationType;
import com.zenvoria.android.main.flow.orientation.WithOrientations;
import com.zenvoria.android.main.flow.segue.SignupHorizontalTranslation;
import com.zenvoria.android.main.flow.segue.WithSegue;
import com.zenvoria.android.main.flow.segue.WithSegues;
import com.zenvoria.android.signup.v3.api.AdditionalInfo;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@WithLayout(R.layout.signup_greeting_screen)
@WithOrientations(orientations = {
    @Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT),
    @Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)
}) @WithSegues(segues = {
    @WithSegue(from = SubscriptionKey.class, value = SignupHorizontalTranslation.class),
    @WithSegue(from = SkillKey.class, value = SignupHorizontalTranslation.class)
}) @Parcel(value=Parcel.Serialization.FIELD) public class GreetingKey extends ClassKey implements
    SignupWizardPage, TreeKey {
  
  // page, setPage and hasPage all dereference this field, so they throw NullPointerException while
  // it is null.
  @ParcelProperty("parent") SignupKey parent;

  GreetingKey() {}

  // Parceler uses this factory when reading, so GreetingKey$$Parcelable.read calls it only after
  // the parent has been restored.
  @ParcelFactory public static GreetingKey create(SignupKey parent) {
    GreetingKey key = new GreetingKey();
    key.parent = parent;
    return key;
  }

  @Override public SignupWizardPage next() {
    return SkillKey.create(getSignup());
  }

  @Override public SignupWizardPage previous() {
    return SubscriptionKey.create(getSignup());
  }

  @Override public AdditionalInfo page() {
    return SignupWizard.findPage(parent.form(), AdditionalInfo.class);
  }

  // The argument is cast to AdditionalInfo, so any other type throws ClassCastException. The form
  // returned by SignupWizard.setPage is stored back with setForm.
  @Override public void setPage(Object page) {
    parent.setForm(SignupWizard.setPage(parent.form(), (AdditionalInfo) page));
  }

  @Override public SignupKey getSignup() {
    return parent;
  }

  @Override public void setSignup(SignupKey parent) {
    this.parent = parent;
  }

  @Override public boolean hasPage() {
    return SignupWizard.hasPage(getSignup().form(), AdditionalInfo.class);
  }

  @Override public Object getParentKey() {
    return getSignup();
  }
}
