/*
 * Flow key for a signup page whose data lives in the shared SignupKey's form rather than on the
 * key. page() and setPage() find and replace the form's LeadsourceInfo entry through SignupWizard,
 * and the extra accessors do the same for the AdditionalInfo entry of that form. next() picks the
 * following page from the referrer held in that LeadsourceInfo, and every key it builds reuses
 * this parent.
 */
package com.zenvoria.android.main.features.signup.leadsource;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizard;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.additional.AdditionalInfoKey;
import com.zenvoria.android.main.features.signup.referrer.ReferrerKey;
import com.zenvoria.android.main.flow.layout.WithLayout;
import com.zenvoria.android.main.flow.segue.SignupHorizontalTranslation;
import com.zenvoria.android.main.flow.segue.WithSegue;
import com.zenvoria.android.main.flow.segue.WithSegues;
import com.zenvoria.android.signup.v3.api.AdditionalInfo;
import com.zenvoria.android.signup.v3.api.LeadsourceInfo;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

/**
 * Lead-source page: how the patient heard of the app, plus the phone number of the additional
 * info page, both kept in the parent's form.
 */
@Parcel(Parcel.Serialization.FIELD)
@WithLayout(R.layout.screen_signup_leadsource)
@WithSegues(segues = {
        @WithSegue(from = ReferrerKey.class, value = SignupHorizontalTranslation.class),
        @WithSegue(from = AdditionalInfoKey.class, value = SignupHorizontalTranslation.class)
})
public class LeadsourceKey extends ClassKey implements TreeKey, SignupWizardPage {

    @ParcelProperty("parent")
    SignupKey parent;

    LeadsourceKey() {
    }

    @ParcelFactory
    public static LeadsourceKey create(SignupKey parent) {
        LeadsourceKey key = new LeadsourceKey();
        key.parent = parent;
        return key;
    }

    @Override
    public Object getParentKey() {
        // Returning the SignupKey groups this page with the other signup keys under one Flow
        // parent.
        return parent;
    }

    // The mirror of AdditionalInfoKey.previous(): a referrer on the page leads to the referrer page.
    @Override
    public SignupWizardPage next() {
        // For example, a LeadsourceInfo whose referrer() is non-null sends the user to
        // ReferrerKey, while a null referrer goes straight to AdditionalInfoKey.
        if (page().referrer() != null) {
            return ReferrerKey.create(parent);
        }
        return AdditionalInfoKey.create(parent);
    }

    // No wizard page moves forward to this one, so Back returns through the history.
    @Override
    public SignupWizardPage previous() {
        return null;
    }

    @Override
    public LeadsourceInfo page() {
        return SignupWizard.findPage(parent.form(), LeadsourceInfo.class);
    }

    @Override
    public void setPage(Object page) {
        // The result of SignupWizard.setPage is written back through setForm, so every key holding
        // this parent sees the new form. Passing anything but a LeadsourceInfo makes the cast
        // throw ClassCastException.
        parent.setForm(SignupWizard.setPage(parent.form(), (LeadsourceInfo) page));
    }

    @Override
    public boolean hasPage() {
        return SignupWizard.hasPage(parent.form(), LeadsourceInfo.class);
    }

    // Lets this page edit the AdditionalInfo entry of the same form, using the same
    // find-and-replace pattern as page() and setPage().
    public AdditionalInfo additionalInfoPage() {
        return SignupWizard.findPage(parent.form(), AdditionalInfo.class);
    }

    public void setAdditionalInfoPage(AdditionalInfo page) {
        parent.setForm(SignupWizard.setPage(parent.form(), page));
    }

    @Override
    public SignupKey getSignup() {
        return parent;
    }

    @Override
    public void setSignup(SignupKey signup) {
        parent = signup;
    }
}
