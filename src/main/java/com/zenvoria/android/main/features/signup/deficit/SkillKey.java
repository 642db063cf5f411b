/*
 * Navigation key for the signup screen that collects a Diagnosis, placed in the wizard between the
 * contacts page and the disorder selector. It keeps no form data of its own. page, setPage and
 * hasPage all read or replace the Diagnosis inside the parent SignupKey's form through
 * SignupWizard, so keys that share that parent see the same answers. The parent is also its Flow
 * tree parent and its only parcelled property.
 */
package com.zenvoria.android.main.features.signup.deficit;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizard;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.contacts.ContactsKey;
import com.zenvoria.android.main.features.signup.disorder.DisorderKey;
import com.zenvoria.android.main.features.signup.disorder.DisorderSelectorKey;
import com.zenvoria.android.main.features.signup.subscription.GreetingKey;
import com.zenvoria.android.main.flow.layout.WithLayout;
import com.zenvoria.android.main.flow.orientation.DeviceTarget;
import com.zenvoria.android.main.flow.orientation.Orientation;
import com.zenvoria.android.main.flow.orientation.OrientationType;
import com.zenvoria.android.main.flow.orientation.WithOrientations;
import com.zenvoria.android.main.flow.segue.SignupHorizontalTranslation;
import com.zenvoria.android.main.flow.segue.WithSegue;
import com.zenvoria.android.main.flow.segue.WithSegues;
import com.zenvoria.android.signup.v3.api.Diagnosis;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@WithLayout(R.layout.screen_signup_skill)
@WithOrientations(orientations = {
        @Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT),
        @Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)
})
@WithSegues(segues = {
        @WithSegue(from = GreetingKey.class,
                value = SignupHorizontalTranslation.class),
        @WithSegue(from = DisorderSelectorKey.class,
                value = SignupHorizontalTranslation.class)
})
@Parcel
public class SkillKey extends ClassKey implements SignupWizardPage, TreeKey {
  // page, setPage and hasPage dereference this field, so it must be non-null before any of them
  // runs.
  @ParcelProperty("parent") SignupKey parent;

  @ParcelFactory
  public static SkillKey create(SignupKey parent) {
    SkillKey key = new SkillKey();
    key.parent = parent;
    // create is also the parcel factory, so this runs on every restore as well. An existing
    // Diagnosis is kept as it is. Without one, an empty Diagnosis is added. parent must be non-null
    // here.
    if (!key.hasPage()) {
      key.setPage(Diagnosis.builder().build());
    }
    return key;
  }

  @Override
  public SignupWizardPage next() {
    // Moves forward to the disorder selector, wrapping a new DisorderKey on the same parent with
    // null as its second argument.
    return DisorderSelectorKey.create(DisorderKey.create(parent, null));
  }

  @Override
  public SignupWizardPage previous() {
    // Going back builds a new contacts key on the same parent, so answers already stored in the
    // form carry over.
    return ContactsKey.create(parent);
  }

  @Override
  public Diagnosis page() {
    return SignupWizard.findPage(parent.form(), Diagnosis.class);
  }

  @Override
  public void setPage(Object next) {
    // The cast throws ClassCastException for anything but a Diagnosis. The form that
    // SignupWizard.setPage returns is stored back on the parent.
    parent.setForm(SignupWizard.setPage(parent.form(), (Diagnosis) next));
  }

  @Override
  public SignupKey getSignup() {
    return parent;
  }

  @Override
  public void setSignup(SignupKey signup) {
    // Swaps the signup state, so the next page lookup reads the new parent's form.
    this.parent = signup;
  }

  @Override
  public boolean hasPage() {
    return SignupWizard.hasPage(parent.form(), Diagnosis.class);
  }

  @Override
  public Object getParentKey() {
    return parent;
  }
}
