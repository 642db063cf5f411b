/*
 * Navigation key for the clinician lead-source signup screen, which is the last page of the
 * clinician wizard. It holds only its parent SignupKey, and the page data lives on
 * parent.clinicianAccount, so the entered data stays in place while the user moves between pages.
 * Annotations supply the layout, the horizontal transition from ClinicianDetailsKey, and
 * field-based parceling through the create factory.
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

@Parcel(Parcel.Serialization.FIELD)
@WithLayout(R.layout.screen_signup_clinician_leadsource)
@WithSegues(
        segues = {
                @WithSegue(from = ClinicianDetailsKey.class , value = SignupHorizontalTranslation.class)
        }
)
public class ClinicianLeadSourceKey extends ClassKey implements TreeKey, SignupWizardPage {

    // Must be set before page, setPage or hasPage are called, since each of them dereferences it;
    // a null parent makes them throw NullPointerException.
    @ParcelProperty("parent")
    SignupKey parent;

    // Left without public access so that create is the normal way to build a key with its parent.
    ClinicianLeadSourceKey() {
    }

    @ParcelFactory
    public static ClinicianLeadSourceKey create(SignupKey parent){
        ClinicianLeadSourceKey clinicianLeadSourceKey =  new ClinicianLeadSourceKey();
        clinicianLeadSourceKey.parent = parent;
        return clinicianLeadSourceKey;
    }

    @Override
    public Object getParentKey(){
        return this.parent;
    }

    @Override
    public SignupWizardPage next() {
      // No page follows this one, so callers must not advance past it.
      throw  new IllegalStateException("Last screen in signup reached");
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
    public SignupWizardPage previous() {
        // The new details key shares the same parent, so data already entered carries back with
        // it.
        return ClinicianDetailsKey.create(parent);
    }

    @Override
    public ClinicianAccount page() {
        return parent.clinicianAccount;
    }

    @Override
    public void setPage(Object page) {
      // Throws ClassCastException if the page is not a ClinicianAccount.
      this.parent.clinicianAccount = (ClinicianAccount) page;
    }

    @Override
    public boolean hasPage() {
        return this.parent.clinicianAccount != null;
    }
}
