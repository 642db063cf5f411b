/*
 * Parent key for the disorder part of signup. It holds the SignupKey and a progress counter, and
 * it stores its Diagnosis page inside the signup form through SignupWizard's page helpers. The
 * detail and selector keys delegate to this key, so the page data and signup reached through one
 * of them are shared by all of them. Forward navigation goes to SinceKey and backward navigation
 * goes to SkillKey, both for the same signup.
 */
package com.zenvoria.android.main.features.signup.disorder;

import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizard;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.deficit.SkillKey;
import com.zenvoria.android.main.features.signup.since.SinceKey;
import com.zenvoria.android.signup.v3.api.Diagnosis;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel(Parcel.Serialization.FIELD)
public class DisorderKey extends ClassKey implements TreeKey, SignupWizardPage {
  @ParcelProperty("parent")
  SignupKey parent;
  @ParcelProperty("progress")
  public int progress;

  @ParcelFactory
  public static DisorderKey create(SignupKey parent, Integer progress) {
    DisorderKey key = new DisorderKey();
    // parent must be assigned before hasPage is called, because that check reads parent.form().
    key.parent = parent;

    // A null progress is stored as -1; for example, create(signup, null) leaves progress at -1.
    key.progress = progress == null ? -1 : progress;

    // An existing Diagnosis is kept as it is; otherwise an empty Diagnosis is stored.
    if (!key.hasPage()) {
      key.setPage(Diagnosis.builder().build());
    }

    return key;
  }

  public SignupWizardPage firstPage() {
    // The selector's create also resets this key's progress to -1.
    return DisorderSelectorKey.create(this);
  }

  @Override
  public Object getParentKey() {
    return parent;
  }

  @Override
  public void setPage(Object page) {
    // The cast throws if the page is not a Diagnosis. The form returned by SignupWizard.setPage is
    // stored back on the signup through setForm.
    parent.setForm(SignupWizard.setPage(parent.form(), (Diagnosis) page));
  }

  @Override
  public Diagnosis page() {
    return SignupWizard.findPage(parent.form(), Diagnosis.class);
  }

  @Override
  public boolean hasPage() {
    return SignupWizard.hasPage(parent.form(), Diagnosis.class);
  }

  @Override
  public SignupWizardPage next() {
    return SinceKey.create(parent);
  }

  public SignupWizardPage last() {
    throw new UnsupportedOperationException("Code removed earlier");
  }

  @Override
  public SignupWizardPage previous() {
    return SkillKey.create(parent);
  }

  @Override
  public SignupKey getSignup() {
    return parent;
  }

  @Override
  public void setSignup(SignupKey signup) {
    this.parent = signup;
  }
}
