/*
 * Describes the login screen as a Flow navigation key. Its annotations give the layout, the
 * orientation for each kind of device, the transition used when arriving from each listed screen,
 * and the Dagger service the screen needs. The key is parcelable so it survives state saving. It
 * carries an error message fixed at creation, plus user and password as mutable fields. Its parent
 * in the key tree is the base key.
 */
package com.zenvoria.android.main.features.login.screen;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.BaseKey;
import com.zenvoria.android.main.features.landing.LandingKey;
import com.zenvoria.android.main.features.landing.clinician.ClinicianLandingKey;
import com.zenvoria.android.main.features.login.mismatchAccount.PatientAndClinicianMismatchKey;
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
 * Phones are locked to portrait and tablets to landscape. Arriving from the welcome, landing,
 * clinician landing or account mismatch screens slides horizontally, while arriving from each
 * listed signup step uses a circular reveal.
 */
@WithLayout(R.layout.login_screen)
@WithOrientations(orientations = {
    @Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT),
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
    @WithSegue(from = DemographicsKey.class, value = CircularReveal.class),
    @WithSegue(from = DisorderSelectorKey.class, value = CircularReveal.class),
    @WithSegue(from = DisorderDetailKey.class, value = CircularReveal.class),
    @WithSegue(from = SkillKey.class, value = CircularReveal.class),
    @WithSegue(from = SinceKey.class, value = CircularReveal.class),
    @WithSegue(from = LeadsourceKey.class, value = CircularReveal.class),
    @WithSegue(from = ReferrerKey.class, value = CircularReveal.class)
})
@WithDaggerServices(services = @WithDaggerService(LoginScreenService.class))
@Parcel(Parcel.Serialization.FIELD)
public abstract class LoginKey extends ClassKey implements TreeKey {

  // Parceler calls this factory on restore with the parceled error; it returns the
  // AutoValue_LoginKey that holds that value.
  @ParcelFactory
  public static LoginKey create(@ParcelProperty("error") String error) {
    return new AutoValue_LoginKey(error);
  }

  @ParcelProperty("error")
  public abstract String error();

  // user and password are plain public fields outside the factory, so they are set after creation
  // and written to the parcel after the error.
  @ParcelProperty("user")
  public String user;

  @ParcelProperty("password")
  public String password;

  // The Transient flags are skipped by parceling, so after a restore both read as false.
  @Transient
  public boolean authError;

  @Transient
  public boolean signupError;

  // Flow treats the key from BaseKey.create() as this screen's parent in its key tree.
  @Override public Object getParentKey() {
    return BaseKey.create();
  }

}
