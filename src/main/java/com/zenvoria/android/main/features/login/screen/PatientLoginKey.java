package com.zenvoria.android.main.features.login.screen;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.BaseKey;
import com.zenvoria.android.main.features.landing.LandingKey;
import com.zenvoria.android.main.features.landing.clinician.ClinicianLandingKey;
import com.zenvoria.android.main.features.login.mismatchAccount.PatientAndClinicianMismatchKey;
import com.zenvoria.android.main.features.signup.SignupService;
import com.zenvoria.android.main.features.signup.account.AccountKey;
import com.zenvoria.android.main.features.signup.additional.AdditionalInfoKey;
import com.zenvoria.android.main.features.signup.clinician.ClinicianAccountKey;
import com.zenvoria.android.main.features.signup.deficit.SkillKey;
import com.zenvoria.android.main.features.signup.demographics.DemographicsKey;
import com.zenvoria.android.main.features.signup.disorder.DisorderDetailKey;
import com.zenvoria.android.main.features.signup.disorder.DisorderSelectorKey;
import com.zenvoria.android.main.features.signup.leadsource.LeadsourceKey;
import com.zenvoria.android.main.features.signup.referrer.ReferrerKey;
import com.zenvoria.android.main.features.signup.since.SinceKey;
import com.zenvoria.android.main.features.signup.type.AccountTypeKey;
import com.zenvoria.android.main.features.welcome.WelcomeKey;
import com.zenvoria.android.main.flow.layout.WithLayout;
import com.zenvoria.android.main.flow.orientation.DeviceTarget;
import com.zenvoria.android.main.flow.orientation.Orientation;
import com.zenvoria.android.main.flow.orientation.OrientationType;
import com.zenvoria.android.main.flow.orientation.WithOrientations;
import com.zenvoria.android.main.flow.segue.CircularReveal;
import com.zenvoria.android.main.flow.segue.HorizontalTranslation;
import com.zenvoria.android.main.flow.segue.WithSegue;
import com.zenvoria.android.main.flow.segue.WithSegues;
import com.zenvoria.android.main.flow.service.WithDaggerService;
import com.zenvoria.android.main.flow.service.WithDaggerServices;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;
import org.parceler.Transient;

/**
 * Binds the layout, and the orientation list gives portrait on phones and landscape on tablets.
 */
@WithLayout(value = R.layout.patient_login_screen)
@WithOrientations(orientations = { @Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT),
        @Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)
})
@WithSegues(segues = {
        @WithSegue(from = WelcomeKey.class, value = HorizontalTranslation.class),
        @WithSegue(from = LandingKey.class, value = HorizontalTranslation.class),
        @WithSegue(from = ClinicianLandingKey.class, value = HorizontalTranslation.class),

        @WithSegue(from = PatientAndClinicianMismatchKey.class, value = HorizontalTranslation.class),

        @WithSegue(from = AccountTypeKey.class, value = CircularReveal.class),
        @WithSegue(from = AccountKey.class, value = CircularReveal.class),
        @WithSegue(from = ClinicianAccountKey.class, value = CircularReveal.class),
        @WithSegue(from = AdditionalInfoKey.class, value = CircularReveal.class),
        @WithSegue(from = DemographicsKey.class, value = HorizontalTranslation.class),
        @WithSegue(from = DisorderSelectorKey.class, value = CircularReveal.class),
        @WithSegue(from = DisorderDetailKey.class, value = CircularReveal.class),
        @WithSegue(from = SkillKey.class, value = CircularReveal.class),
        @WithSegue(from = SinceKey.class, value = CircularReveal.class),
        @WithSegue(from = LeadsourceKey.class, value = CircularReveal.class),
        @WithSegue(from = ReferrerKey.class, value = CircularReveal.class),
})
@WithDaggerServices(services = {
        @WithDaggerService(PatientLoginScreenService.class),
        @WithDaggerService(SignupService.class)
})
@Parcel(Parcel.Serialization.FIELD)
public abstract class PatientLoginKey extends ClassKey implements TreeKey {
    // Plain mutable field that is not a factory argument, so the parcel reader assigns it after
    // create; password follows the same path.
    @ParcelProperty("user")
    public String user;

    @ParcelProperty("password")
    public String password;

    // Abstract and fixed at construction; it is the single value passed to create and the first
    // string in the parcel.
    @ParcelProperty("error") public abstract String error();

    // Marked @Transient, so it is left out of the parcel and is not carried through a write and
    // read; the same holds for signupError.
    @Transient
    public boolean authError;

    @Transient
    public boolean signupError;

    // The factory Parceler's reader calls; user and password remain for the caller to set on the
    // returned key.
    @ParcelFactory
    public static PatientLoginKey create(String error) {
        return new AutoValue_PatientLoginKey(error);
    }

    // Places every PatientLoginKey directly under BaseKey in Flow's key tree.
    @Override
    public Object getParentKey() {
        return BaseKey.create();
    }
}
