/*
 * Navigation key for the additional-info signup screen. Its only state is the parent SignupKey,
 * whose form it reads and updates through SignupWizard using the AdditionalInfo page type. The
 * annotations choose the layout, portrait on phones and landscape on tablets, and a horizontal
 * transition when arriving from the referrer, lead-source or skill keys. Parceler persists the
 * parent field and rebuilds the key through create.
 */
package com.zenvoria.android.main.features.signup.additional;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizard;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.deficit.SkillKey;
import com.zenvoria.android.main.features.signup.leadsource.LeadsourceKey;
import com.zenvoria.android.main.features.signup.referrer.ReferrerKey;
import com.zenvoria.android.main.flow.layout.WithLayout;
import com.zenvoria.android.main.flow.orientation.DeviceTarget;
import com.zenvoria.android.main.flow.orientation.Orientation;
import com.zenvoria.android.main.flow.orientation.OrientationType;
import com.zenvoria.android.main.flow.orientation.WithOrientations;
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
 * AdditionalInfoKey is the last step in sign up; it has no next page.
 */
@SuppressWarnings({"checkstyle:EmptyLineSeparator"})
@WithLayout(R.layout.screen_signup_additional_info)
@WithOrientations(
        orientations = {
                @Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT),
                @Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)
        })
@WithSegues(segues = {
        @WithSegue(from = ReferrerKey.class, value = SignupHorizontalTranslation.class),
        @WithSegue(from = LeadsourceKey.class, value = SignupHorizontalTranslation.class),
        @WithSegue(from = SkillKey.class, value = SignupHorizontalTranslation.class)
})
@Parcel(Parcel.Serialization.FIELD)
public class AdditionalInfoKey extends ClassKey implements TreeKey, SignupWizardPage {

    // The only persisted state. Every page method dereferences it, so it must be set through
    // create or setSignup before any of them run.
    @ParcelProperty("parent")
    SignupKey parent;

    // Parceler also rebuilds the key through this factory, so a new persisted field would not be
    // restored here and must be set by the parcel reader.
    @ParcelFactory
    public static AdditionalInfoKey create(SignupKey parent) {
        AdditionalInfoKey key = new AdditionalInfoKey();
        key.parent = parent;
        return key;
    }

    // Package-private and leaves parent null; code outside the package goes through create.
    AdditionalInfoKey() {
    }

    @Override
    public Object getParentKey() {
        // Flow sees the signup key as this key's parent, so the screen sits beneath the signup key
        // in the tree.
        return parent;
    }

    @Override
    public SignupWizardPage next() {
        throw new UnsupportedOperationException();
    }

    @Override
    public SignupWizardPage previous() {
        // Back goes to the page the user came from. If the form's LeadsourceInfo has a referrer,
        // for example one was chosen, back leads to the referrer page; if referrer is null, it
        // leads to the lead-source page.
        if (SignupWizard.findPage(parent.form(), LeadsourceInfo.class).referrer() != null) {
            return ReferrerKey.create(parent);
        }
        else return LeadsourceKey.create(parent);
    }

    @Override
    public AdditionalInfo page() {
        // Reads the AdditionalInfo page from the form held by the parent, not from a copy kept in
        // this key.
        return SignupWizard.findPage(parent.form(), AdditionalInfo.class);
    }

    @Override
    public void setPage(Object page) {
        // The cast throws ClassCastException for any other page type. SignupWizard.setPage returns
        // a form that is stored back on the parent, so the change is visible to every key sharing
        // that parent.
        parent.setForm(SignupWizard.setPage(parent.form(), (AdditionalInfo)page));
    }

    @Override
    public SignupKey getSignup() {
        return parent;
    }

    @Override
    public void setSignup(SignupKey signup) {
        // Swapping the signup makes page, setPage and hasPage act on the new signup's form from
        // then on.
        parent = signup;
    }

    @Override
    public boolean hasPage() {
        return SignupWizard.hasPage(parent.form(), AdditionalInfo.class);
    }
}
