/*
 * Navigation key for the second baseline signup screen, fixed to landscape on both phones and
 * tablets. It holds the parent SignupKey and an audioWasPlayed flag, both persisted by Parceler
 * through create. It has no forward page, and back leads to SinceKey. Page access reads and writes
 * the AdditionalInfo page in the parent's form through SignupWizard.
 */
package com.zenvoria.android.main.features.signup.baseline;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizard;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.since.SinceKey;
import com.zenvoria.android.main.features.signup.subscription.GreetingKey;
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

@SuppressWarnings({"checkstyle:EmptyLineSeparator"})
@WithLayout(R.layout.signup_baseline_second_screen)
@WithOrientations(
        orientations = {
                @Orientation(target = DeviceTarget.PHONE, type = OrientationType.LANDSCAPE),
                @Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)
        })
@WithSegues(segues = {
        @WithSegue(from = SinceKey.class, value = SignupHorizontalTranslation.class),
        @WithSegue(from = GreetingKey.class, value = SignupHorizontalTranslation.class),
})
@Parcel(Parcel.Serialization.FIELD)
public class BaselineSecondKey extends ClassKey implements SignupWizardPage, TreeKey {

    // Every page method reads the form through this field, so it must be set before they are used.
    @ParcelProperty("parent")
    SignupKey parent;

    // Primitive, so it is always true or false; create leaves it false until the parcel reader
    // restores it.
    @ParcelProperty("audioWasPlayed")
    boolean audioWasPlayed = false;

    // Builds the key with only the parent set; Parceler uses the same factory when restoring.
    @ParcelFactory
    public static BaselineSecondKey create(SignupKey parent) {
        BaselineSecondKey key = new BaselineSecondKey();
        key.parent = parent;
        return key;
    }

    @Override
    public SignupWizardPage next() {
        // The last wizard page: the screen leaves for the home screen or the assessment.
        return null;
    }

    @Override
    public SignupWizardPage previous() {
        // Back goes to SinceKey, the same target BaselineFirstKey uses, built on the shared
        // parent.
        return SinceKey.create(parent);
    }

    @Override
    public AdditionalInfo page() {
        // Uses the AdditionalInfo page type, just as the other baseline and additional-info keys
        // do.
        return SignupWizard.findPage(parent.form(), AdditionalInfo.class);
    }

    @Override
    public void setPage(Object page) {
        // Non-AdditionalInfo arguments throw ClassCastException. The form returned by
        // SignupWizard.setPage replaces the parent's form.
        parent.setForm(SignupWizard.setPage(parent.form(), (AdditionalInfo)page));
    }

    @Override
    public SignupKey getSignup() {
        return parent;
    }

    @Override
    public void setSignup(SignupKey signup) {
        // Later page, setPage and hasPage calls use the new signup's form.
        parent = signup;
    }

    @Override
    public boolean hasPage() {
        return SignupWizard.hasPage(parent.form(), AdditionalInfo.class);
    }

    @Override
    public Object getParentKey() {
        return parent;
    }
}
