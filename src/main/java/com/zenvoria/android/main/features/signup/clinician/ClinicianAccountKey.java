/*
 * A Flow navigation key for one signup wizard page that holds almost no data itself: the form data
 * lives on the shared SignupKey parent, and page(), setPage() and hasPage() read and write that
 * parent's clinicianAccount. next() and previous() build sibling keys around the same parent.
 * Parceler rebuilds instances through the create() factory.
 */
package com.zenvoria.android.main.features.signup.clinician;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.landing.clinician.ClinicianLandingKey;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.flow.layout.WithLayout;
import com.zenvoria.android.main.flow.segue.HorizontalTranslation;
import com.zenvoria.android.main.flow.segue.SignupHorizontalTranslation;
import com.zenvoria.android.main.flow.segue.WithSegue;
import com.zenvoria.android.main.flow.segue.WithSegues;
import com.zenvoria.android.signup.v3.api.SignupFieldError;

import flow.ClassKey;
import flow.TreeKey;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

/**
 * First page of the clinician signup: email, password and the EULA. The page is the parent's
 * clinicianAccount, shared with the details and lead-source pages.
 */
@Parcel(Parcel.Serialization.FIELD)
@WithLayout(R.layout.screen_signup_clinician_account)
@WithSegues(
        segues = {
                @WithSegue(from = ClinicianLandingKey.class, value = HorizontalTranslation.class),
                @WithSegue(from = ClinicianDetailsKey.class, value = SignupHorizontalTranslation.class)
        }
)
public class ClinicianAccountKey extends ClassKey implements TreeKey, SignupWizardPage {

    @ParcelProperty("parent")
    SignupKey parent;

    // Server errors to show on this page; the screen clears them once read.
    @ParcelProperty("errors")
    List<SignupFieldError> errors;

    ClinicianAccountKey() {
    }

    @ParcelFactory
    public static ClinicianAccountKey create(SignupKey parent, List<SignupFieldError> errors) {
        ClinicianAccountKey key = new ClinicianAccountKey();
        key.parent = parent;
        key.errors = errors;
        return key;
    }

    // Returning the SignupKey places every page that holds it under one parent in Flow's key tree.
    @Override
    public Object getParentKey() {
        return parent;
    }

    @Override
    public SignupWizardPage next() {
        // The new page gets the same parent but no errors, so errors shown on this page are not
        // carried forward.
        return ClinicianDetailsKey.create(parent);
    }

    // The first clinician page: Back leaves the wizard for the landing screen.
    @Override
    public SignupWizardPage previous() {
        return null;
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

    // The caller must pass a ClinicianAccount, or the cast throws ClassCastException. Any key
    // holding the same SignupKey object sees the change at once.
    @Override
    public void setPage(Object page) {
        this.parent.clinicianAccount = (ClinicianAccount) page;
    }

    // Both hasPage() and page() dereference parent, so they need a non-null SignupKey.
    @Override
    public boolean hasPage() {
        return this.parent.clinicianAccount != null;
    }
}
