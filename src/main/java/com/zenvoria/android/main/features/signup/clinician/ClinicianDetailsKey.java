/*
 * Navigation key for the clinician signup step that sits between the account and lead-source
 * pages. It holds only the shared SignupKey and reads and writes that parent's clinicianAccount,
 * so all three clinician keys edit one object. It steps forward to ClinicianLeadSourceKey and back
 * to ClinicianAccountKey, each built around the same parent.
 */
package com.zenvoria.android.main.features.signup.clinician;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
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
 * Second page of the clinician signup: names, role and phone, kept in the parent's
 * clinicianAccount.
 */
@Parcel(Parcel.Serialization.FIELD)
@WithLayout(R.layout.screen_signup_clinician_details)
@WithSegues(
        segues = {
                @WithSegue(from = ClinicianAccountKey.class, value = SignupHorizontalTranslation.class),
                @WithSegue(from = ClinicianLeadSourceKey.class, value = SignupHorizontalTranslation.class)
        }
)
public class ClinicianDetailsKey extends ClassKey implements TreeKey, SignupWizardPage {

    @ParcelProperty("parent")
    SignupKey parent;

    ClinicianDetailsKey() {
    }

    @ParcelFactory
    public static ClinicianDetailsKey create(SignupKey parent) {
        ClinicianDetailsKey key = new ClinicianDetailsKey();
        key.parent = parent;
        return key;
    }

    // Flow uses this parent to group all the signup pages that share the SignupKey.
    @Override
    public Object getParentKey() {
        return parent;
    }

    @Override
    public SignupWizardPage next() {
        return ClinicianLeadSourceKey.create(parent);
    }

    @Override
    public SignupWizardPage previous() {
        // Going back builds a fresh account key with null errors, so server errors that key held
        // earlier are not shown again.
        return ClinicianAccountKey.create(parent, null);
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

    // Anything other than a ClinicianAccount makes the cast throw ClassCastException. Parent must
    // be non-null here and in page() and hasPage().
    @Override
    public void setPage(Object page) {
        this.parent.clinicianAccount = (ClinicianAccount) page;
    }

    @Override
    public boolean hasPage() {
        return this.parent.clinicianAccount != null;
    }
}
