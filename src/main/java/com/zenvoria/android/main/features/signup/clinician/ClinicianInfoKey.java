/*
 * Flow key for an information step of the signup wizard that keeps only the shared SignupKey; its
 * page accessors read and replace that parent's clinicianAccount. next() and previous() hand the
 * same parent object to AccountKey and AccountTypeKey, so data held on the parent stays in place
 * while the user moves through this step.
 */
package com.zenvoria.android.main.features.signup.clinician;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.account.AccountKey;
import com.zenvoria.android.main.features.signup.type.AccountTypeKey;
import com.zenvoria.android.main.flow.layout.WithLayout;
import com.zenvoria.android.main.flow.segue.SignupHorizontalTranslation;
import com.zenvoria.android.main.flow.segue.WithSegue;
import com.zenvoria.android.main.flow.segue.WithSegues;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

/**
 * Information page shown to clinicians after the account type, before the account page. It edits
 * nothing; its page is the parent's clinicianAccount.
 */
@Parcel(Parcel.Serialization.FIELD)
@WithLayout(R.layout.screen_signup_clinician_info)
@WithSegues(
        segues = {
                @WithSegue(from = AccountTypeKey.class, value = SignupHorizontalTranslation.class),
                @WithSegue(from = AccountKey.class, value = SignupHorizontalTranslation.class)
        }
)
public class ClinicianInfoKey extends ClassKey implements TreeKey, SignupWizardPage {

    @ParcelProperty("parent")
    SignupKey parent;

    ClinicianInfoKey() {
    }

    @ParcelFactory
    public static ClinicianInfoKey create(SignupKey parent) {
        ClinicianInfoKey key = new ClinicianInfoKey();
        key.parent = parent;
        return key;
    }

    // Every key built from this one shares the parent, which Flow treats as their common parent
    // key.
    @Override
    public Object getParentKey() {
        return parent;
    }

    @Override
    public SignupWizardPage next() {
        // The account page is created with no error list.
        return AccountKey.create(parent, null);
    }

    @Override
    public SignupWizardPage previous() {
        return AccountTypeKey.create(parent);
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
    public ClinicianAccount page() {
        return parent.clinicianAccount;
    }

    // An argument that is not a ClinicianAccount throws ClassCastException, and a null parent
    // fails here and in page() and hasPage().
    @Override
    public void setPage(Object page) {
        this.parent.clinicianAccount = (ClinicianAccount) page;
    }

    @Override
    public boolean hasPage() {
        return this.parent.clinicianAccount != null;
    }
}
