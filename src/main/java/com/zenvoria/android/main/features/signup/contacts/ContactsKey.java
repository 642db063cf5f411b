/*
 * Navigation key for the contacts and therapist signup screen, which sits between AccountKey and
 * SubscriptionKey in the wizard. Unlike keys that store their page in a dedicated field, it keeps
 * its AdditionalInfo page inside the parent's form and reads and replaces it through SignupWizard
 * helpers. Annotations give the layout, portrait on phones and landscape on tablets, and
 * horizontal transitions from AccountKey and SubscriptionKey. Parceling is field-based through
 * create, plus the isAssisted flag.
 */
package com.zenvoria.android.main.features.signup.contacts;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizard;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.account.AccountKey;
import com.zenvoria.android.main.features.signup.subscription.SubscriptionKey;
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

@WithLayout(R.layout.signup_contacts_and_therapist_screen)
@WithOrientations(
        orientations = {
                @Orientation(
                        target = DeviceTarget.PHONE,
                        type = OrientationType.PORTRAIT
                ),
                @Orientation(
                        target = DeviceTarget.TABLET,
                        type = OrientationType.LANDSCAPE
                )
        }
)
@WithSegues(
        segues = {
                @WithSegue(from = AccountKey.class, value = SignupHorizontalTranslation.class),
                @WithSegue(from = SubscriptionKey.class, value = SignupHorizontalTranslation.class)
        }
)
@Parcel(Parcel.Serialization.FIELD)
public class ContactsKey extends ClassKey implements SignupWizardPage, TreeKey {

    @ParcelProperty("parent")
    SignupKey parent;

    // Not set by create, so it stays 0 unless a caller assigns it; the wrapper parcels it as an
    // int.
    public int isAssisted = 0;

    ContactsKey() {
    }

    @ParcelFactory
    public static ContactsKey create(SignupKey parent){
        ContactsKey additionalInfoKey =  new ContactsKey();
        additionalInfoKey.parent = parent;

        return additionalInfoKey;
    }

    @Override
    public SignupWizardPage next() {
        // The subscription key shares this parent, so the form carries forward.
        return SubscriptionKey.create(parent);
    }

    @Override
    public SignupWizardPage previous() {
        // Goes back to the account key with the same parent and null for its second argument.
        return AccountKey.create(parent, null);
    }

    @Override
    public AdditionalInfo page() {
        // Looks up the AdditionalInfo entry in the parent's form.
        return SignupWizard.findPage(parent.form(), AdditionalInfo.class);
    }

    @Override
    public void setPage(Object page) {
        // SignupWizard.setPage returns the updated form, which must be stored back on the parent
        // for the change to persist; a non-AdditionalInfo argument throws ClassCastException.
        parent.setForm(SignupWizard.setPage(parent.form(), (AdditionalInfo) page));
    }

    @Override
    public SignupKey getSignup() {
        return parent;
    }

    @Override
    public void setSignup(SignupKey signup) {
        this.parent = signup;
    }

    @Override
    public boolean hasPage() {
        // True only when the parent's form already contains an AdditionalInfo page.
        return SignupWizard.hasPage(parent.form(), AdditionalInfo.class);
    }

    @Override
    public Object getParentKey() {
        return parent;
    }
}
