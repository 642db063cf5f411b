/*
 * Defines the signup wizard page for the subscription layout. It sits between ContactsKey before
 * it and GreetingKey after it, both created over the same SignupKey parent. It stores nothing in
 * the signup form: page returns a SubscriptionInfo built from false, setPage ignores its input and
 * hasPage reports false. The parent is the key's only state. Parceler serializes it through the
 * field and restores it through create, and getParentKey also returns it as the tree parent.
 */
package com.zenvoria.android.main.features.signup.subscription;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.contacts.ContactsKey;
import com.zenvoria.android.main.flow.layout.WithLayout;
import com.zenvoria.android.main.flow.orientation.DeviceTarget;
import com.zenvoria.android.main.flow.orientation.Orientation;
import com.zenvoria.android.main.flow.orientation.OrientationType;
import com.zenvoria.android.main.flow.orientation.WithOrientations;
import com.zenvoria.android.main.flow.segue.SignupHorizontalTranslation;
import com.zenvoria.android.main.flow.segue.WithSegue;
import com.zenvoria.android.main.flow.segue.WithSegues;
import com.zenvoria.android.signup.v3.api.SubscriptionInfo;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@WithLayout(R.layout.signup_subscription_screen)
@WithOrientations(orientations = {
    @Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT),
    @Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)
}) @WithSegues(segues = {
    @WithSegue(from = ContactsKey.class, value = SignupHorizontalTranslation.class),
    @WithSegue(from = GreetingKey.class, value = SignupHorizontalTranslation.class)
}) @Parcel(value=Parcel.Serialization.FIELD) public class
      SubscriptionKey extends ClassKey implements SignupWizardPage, TreeKey {

  // The field is package-private so SubscriptionKey$$Parcelable in the same package can read it in
  // write. It is set by create or setSignup.
  @ParcelProperty("parent") SignupKey parent;

  SubscriptionKey() {}

  @ParcelFactory public static SubscriptionKey create(SignupKey parent) {
    SubscriptionKey key = new SubscriptionKey();
    key.parent = parent;
    return key;
  }

  @Override public SignupWizardPage next() {
    return GreetingKey.create(getSignup());
  }

  @Override public SignupWizardPage previous() {
    return ContactsKey.create(getSignup());
  }

  // The value is built from a constant false on every call rather than read from the parent's
  // form.
  @Override public SubscriptionInfo page() {
    return SubscriptionInfo.create(false);
  }

  @Override public void setPage(Object page) {
    // no-op
  }

  @Override public SignupKey getSignup() {
    return parent;
  }

  @Override public void setSignup(SignupKey parent) {
    this.parent = parent;
  }

  @Override public Object getParentKey() {
    return getSignup();
  }

  // The result is false whatever the form holds, which matches setPage storing nothing.
  @Override public boolean hasPage() {
    return false;
  }

}
