/*
 * A signup wizard screen whose only state is its parent SignupKey, which owns the signup form. The
 * page data is a Diagnosis, found in and stored back into that form through SignupWizard. next
 * leads to the first baseline page, and previous leads to a DisorderKey page chosen from the
 * number of selected disorders. The same parent is returned as the navigation tree parent and as
 * the signup. The annotations bind the layout, a portrait phone and landscape tablet orientation,
 * and a horizontal transition when arriving from the disorder selector, disorder detail or skill
 * screens.
 */
package com.zenvoria.android.main.features.signup.since;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizard;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.baseline.BaselineFirstKey;
import com.zenvoria.android.main.features.signup.deficit.SkillKey;
import com.zenvoria.android.main.features.signup.disorder.DisorderDetailKey;
import com.zenvoria.android.main.features.signup.disorder.DisorderKey;
import com.zenvoria.android.main.features.signup.disorder.DisorderSelectorKey;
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

@Parcel(Parcel.Serialization.FIELD)
@WithLayout(R.layout.screen_signup_since)
@WithOrientations(orientations = {
    @Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT),
    @Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)
})
@WithSegues(segues = {
  @WithSegue(from = DisorderSelectorKey.class, value = SignupHorizontalTranslation.class),
  @WithSegue(from = DisorderDetailKey.class, value = SignupHorizontalTranslation.class),
  @WithSegue(from = SkillKey.class, value = SignupHorizontalTranslation.class)
})
public class SinceKey extends ClassKey implements SignupWizardPage, TreeKey {

  @ParcelProperty("parent")
  SignupKey parent;

  // Instances come from create, marked as Parceler's factory, so deserialization also goes through
  // it.
  SinceKey() {
  }

  @ParcelFactory
  public static SinceKey create(SignupKey parent) {
    SinceKey key = new SinceKey();
    key.parent = parent;
    return key;
  }

  @Override
  public SignupWizardPage next() {
    return BaselineFirstKey.create(parent);
  }

  @Override
  public SignupWizardPage previous() {
    // Go back to the first page of the disorder following the last selected one
    SignupKey parent = this.parent;
    // The index is the count of selected disorders, e.g. 2 when two are selected, one past the
    // last index 1.
    return DisorderKey.create(parent, parent.disorders.size()).firstPage();
  }

  @Override
  public Diagnosis page() {
    return SignupWizard.findPage(parent.form(), Diagnosis.class);
  }

  @Override
  public void setPage(Object page) {
    SignupKey parent = this.parent;
    // The cast fails with ClassCastException for anything but a Diagnosis; the form
    // SignupWizard.setPage returns replaces the parent's form.
    parent.setForm(SignupWizard.setPage(parent.form(), (Diagnosis) page));
  }

  @Override
  public SignupKey getSignup() {
    return parent;
  }

  @Override
  public void setSignup(SignupKey parent) {
    // Every page method reads through parent, so after this call they all work on the new signup.
    this.parent = parent;
  }

  @Override
  public Object getParentKey() {
    return parent;
  }

  @Override
  public boolean hasPage() {
    return SignupWizard.hasPage(parent.form(), Diagnosis.class);
  }
}
