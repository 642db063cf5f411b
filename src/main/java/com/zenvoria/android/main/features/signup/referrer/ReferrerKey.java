/*
 * Flow key for the referrer page of the signup wizard, a child of the SignupKey it holds. It works
 * on the same LeadsourceInfo page of the parent's form as the lead-source page: page() reads it
 * and setPage() writes it back. In wizard order it sits between LeadsourceKey and
 * AdditionalInfoKey. Arriving from either of those slides horizontally.
 */
package com.zenvoria.android.main.features.signup.referrer;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizard;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.additional.AdditionalInfoKey;
import com.zenvoria.android.main.features.signup.leadsource.LeadsourceKey;
import com.zenvoria.android.main.flow.layout.WithLayout;
import com.zenvoria.android.main.flow.segue.SignupHorizontalTranslation;
import com.zenvoria.android.main.flow.segue.WithSegue;
import com.zenvoria.android.main.flow.segue.WithSegues;
import com.zenvoria.android.signup.v3.api.LeadsourceInfo;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

/**
 * Referrer page: the referrer held inside the lead-source page of the parent's form.
 */
@Parcel(Parcel.Serialization.FIELD)
@WithLayout(R.layout.screen_signup_referrer)
@WithSegues(segues = {
        @WithSegue(from = LeadsourceKey.class, value = SignupHorizontalTranslation.class),
        @WithSegue(from = AdditionalInfoKey.class, value = SignupHorizontalTranslation.class)
})
public class ReferrerKey extends ClassKey implements TreeKey, SignupWizardPage {

    @ParcelProperty("parent")
    SignupKey parent;

    // Left empty for create(), which sets the parent; the parcel reader also builds keys through
    // create().
    ReferrerKey() {
    }

    @ParcelFactory
    public static ReferrerKey create(SignupKey parent) {
        ReferrerKey key = new ReferrerKey();
        key.parent = parent;
        return key;
    }

    @Override
    public Object getParentKey() {
        return parent;
    }

    @Override
    public SignupWizardPage next() {
        // Both neighbours are built on the same parent, so moving through the wizard keeps one
        // signup and its form.
        return AdditionalInfoKey.create(parent);
    }

    @Override
    public SignupWizardPage previous() {
        return LeadsourceKey.create(parent);
    }

    @Override
    public LeadsourceInfo page() {
        return SignupWizard.findPage(parent.form(), LeadsourceInfo.class);
    }

    @Override
    public void setPage(Object page) {
        // The argument is cast, so anything other than a LeadsourceInfo throws ClassCastException.
        // The updated form replaces the parent's through setForm.
        parent.setForm(SignupWizard.setPage(parent.form(), (LeadsourceInfo) page));
    }

    @Override
    public boolean hasPage() {
        return SignupWizard.hasPage(parent.form(), LeadsourceInfo.class);
    }

    @Override
    public SignupKey getSignup() {
        return parent;
    }

    @Override
    public void setSignup(SignupKey signup) {
        // Swapping the parent changes which form page(), setPage() and hasPage() use, and which
        // parent the next and previous keys get.
        parent = signup;
    }
}
