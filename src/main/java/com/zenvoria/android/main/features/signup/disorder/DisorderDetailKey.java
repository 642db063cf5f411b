/*
 * Navigation key for the disorder detail signup screen for a single category. It holds the
 * category name and the DisorderKey that owns the shared signup state. Apart from category and
 * equality, each wizard method here delegates to that parent, so the parent must be set before any
 * of them is called. Parceler rebuilds the key through create. The annotations choose the layout,
 * the orientation for each device type, and the horizontal transition used when arriving from this
 * key, the selector or the since screen.
 */
package com.zenvoria.android.main.features.signup.disorder;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.since.SinceKey;
import com.zenvoria.android.main.flow.layout.WithLayout;
import com.zenvoria.android.main.flow.orientation.DeviceTarget;
import com.zenvoria.android.main.flow.orientation.Orientation;
import com.zenvoria.android.main.flow.orientation.OrientationType;
import com.zenvoria.android.main.flow.orientation.WithOrientations;
import com.zenvoria.android.main.flow.segue.SignupHorizontalTranslation;
import com.zenvoria.android.main.flow.segue.WithSegue;
import com.zenvoria.android.main.flow.segue.WithSegues;

import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@WithLayout(R.layout.screen_signup_disorder_detail)
@WithOrientations(orientations = {
        @Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT),
        @Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE),
})
@WithSegues(segues = {
        @WithSegue(from = DisorderDetailKey.class, value = SignupHorizontalTranslation.class),
        @WithSegue(from = DisorderSelectorKey.class, value = SignupHorizontalTranslation.class),
        @WithSegue(from = SinceKey.class, value = SignupHorizontalTranslation.class),
})
@Parcel
public class DisorderDetailKey implements TreeKey, SignupWizardPage {

    @ParcelProperty("category")
    final String category;
    @ParcelProperty("parent")
    DisorderKey parent;

    // Leaves parent null; only create also assigns it.
    DisorderDetailKey(String category) {
        this.category = category;
    }

    // Used both by callers and by the parcel reader, which passes the category it read first and
    // the DisorderKey it read second.
    @ParcelFactory
    public static DisorderDetailKey create(String category, DisorderKey parent) {
        DisorderDetailKey key = new DisorderDetailKey(category);
        key.parent = parent;
        return key;
    }

    public String category() {
        return category;
    }

    @Override
    public SignupWizardPage next() {
        // Forward navigation is whatever DisorderKey.next returns, which is a SinceKey for the
        // same signup.
        return parent.next();
    }

    @Override
    public SignupWizardPage previous() {
        return parent.last();
    }

    @Override
    public Object page() {
        return parent.page();
    }

    @Override
    public void setPage(Object page) {
        parent.setPage(page);
    }

    @Override
    public SignupKey getSignup() {
        // The cast holds because DisorderKey.getParentKey returns its SignupKey field.
        return (SignupKey) parent.getParentKey();
    }

    @Override
    public void setSignup(SignupKey signup) {
        // Writes the DisorderKey's field directly, so every key that shares this parent sees the
        // new signup.
        parent.parent = signup;
    }

    @Override
    public boolean hasPage() {
        return parent.hasPage();
    }

    @Override
    public Object getParentKey() {
        return parent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Equality and the hash use only category, so two detail keys for the same category are
        // equal even when their parents differ. A null category makes both methods throw.
        if (o instanceof DisorderDetailKey) {
            DisorderDetailKey that = (DisorderDetailKey) o;
            return category.equals(that.category);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return category.hashCode();
    }
}
