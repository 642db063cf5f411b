/*
 * Navigation key for the first baseline signup screen. It carries the parent SignupKey and two
 * Boolean flags, all persisted by Parceler and rebuilt through create. Forward always leads to
 * BaselineSecondKey and back always to SinceKey, each built on the same parent. Page access works
 * on the parent's form through SignupWizard using the AdditionalInfo page type. The orientation is
 * left unspecified on phones and set to landscape on tablets.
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
@WithLayout(R.layout.signup_baseline_first)
@WithOrientations(
        orientations = {
                @Orientation(target = DeviceTarget.PHONE, type = OrientationType.UNSPECIFIED),
                @Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)
        })
@WithSegues(segues = {
        @WithSegue(from = SinceKey.class, value = SignupHorizontalTranslation.class),
        @WithSegue(from = GreetingKey.class, value = SignupHorizontalTranslation.class),
        @WithSegue(from = BaselineSecondKey.class, value = SignupHorizontalTranslation.class)
})
@Parcel(Parcel.Serialization.FIELD)
public class BaselineFirstKey extends ClassKey implements SignupWizardPage, TreeKey {

    // Shared with every page key built by next and previous, so form changes made here are seen by
    // them.
    @ParcelProperty("parent")
    SignupKey parent;

    // Boxed Boolean, so it can hold null as well as true or false. The parcel wrapper keeps null
    // distinct from false.
    @ParcelProperty("audioPlayedOut")
    Boolean audioPlayedOut = false;

    // Also a boxed Boolean that defaults to false, and it can be null in the same way.
    @ParcelProperty("turnDeviceIsShowing")
    Boolean turnDeviceIsShowing = false;

    // Sets only the parent. The two flags keep their false defaults until the parcel reader
    // overwrites them.
    @ParcelFactory
    public static BaselineFirstKey create(SignupKey parent) {
        BaselineFirstKey key = new BaselineFirstKey();
        key.parent = parent;
        return key;
    }

    @Override
    public SignupWizardPage next() {
                // Each call builds a new key, so flags kept on this key are not carried forward.
                return BaselineSecondKey.create(parent);
    }

    @Override
    public SignupWizardPage previous() {
        return SinceKey.create(parent);
    }

    @Override
    public AdditionalInfo page() {
        // Looks the page up by the same AdditionalInfo class that AdditionalInfoKey uses.
        return SignupWizard.findPage(parent.form(), AdditionalInfo.class);
    }

    @Override
    public void setPage(Object page) {
        // The cast fails for any other page type. The updated form is written back onto the
        // parent.
        parent.setForm(SignupWizard.setPage(parent.form(), (AdditionalInfo)page));
    }

    @Override
    public SignupKey getSignup() {
        return parent;
    }

    @Override
    public void setSignup(SignupKey signup) {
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
