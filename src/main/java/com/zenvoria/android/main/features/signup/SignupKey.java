/*
 * A navigation key for the signup flow that also carries signup state: the form, a clinician flag,
 * the chosen disorders with their details, and a clinician account. Its parent key is BaseKey. The
 * annotations attach SignupService and ask for field-based parceling. Both factories leave
 * disorders, details and clinicianAccount non-null. Only form may be null, which marks a wizard
 * not yet started; form() throws until setForm or a factory supplies one.
 */
package com.zenvoria.android.main.features.signup;

import androidx.collection.ArrayMap;

import com.zenvoria.android.main.features.BaseKey;
import com.zenvoria.android.main.features.signup.clinician.ClinicianAccount;
import com.zenvoria.android.main.flow.service.WithDaggerService;
import com.zenvoria.android.main.flow.service.WithDaggerServices;
import com.zenvoria.android.signup.v3.api.Account;
import com.zenvoria.android.signup.v3.api.Disorder;
import com.zenvoria.android.signup.v3.api.SignupForm;

import flow.ClassKey;
import flow.TreeKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@WithDaggerServices(services = @WithDaggerService(SignupService.class))
@org.parceler.Parcel(org.parceler.Parcel.Serialization.FIELD)
public abstract class SignupKey extends ClassKey implements TreeKey {
  /**
   * Starts a fresh key with empty disorders and details. clinician is true only when
   * signupFormType is Account.Type.clinician, so a null type gives false. A null clinicianAccount
   * is replaced by a new empty one.
   */
  public static SignupKey create(SignupForm form, Account.Type signupFormType,
      ClinicianAccount clinicianAccount) {
    SignupKey signupKey = new AutoValue_SignupKey();
    signupKey.form = form;
    signupKey.clinician = (signupFormType == Account.Type.clinician);
    signupKey.disorders = new ArrayList<String>();
    signupKey.details = new ArrayMap<>();
    if (clinicianAccount == null) {
      clinicianAccount = new ClinicianAccount();
    }
    signupKey.clinicianAccount = clinicianAccount;
    return signupKey;
  }

  /**
   * Used when rebuilding from a parcel. Each ParcelProperty name ties a parameter to the field of
   * the same name. Null collections or a null account become new empty ones, so readers of these
   * fields need no null checks.
   */
  @ParcelFactory public static SignupKey create(
      @ParcelProperty("form") SignupForm form,
      @ParcelProperty("clinician") boolean clinician,
      @ParcelProperty("disorders") List<String> disorders,
      @ParcelProperty("details") Map<String, List<Disorder>> details,
      @ParcelProperty("clinicianAccount") ClinicianAccount clinicianAccount) {
    SignupKey signupKey = new AutoValue_SignupKey();
    signupKey.form = form;
    signupKey.clinician = clinician;
    if (disorders == null) {
      disorders = new ArrayList<String>();
    }
    signupKey.disorders = disorders;
    if (details == null) {
      details = new ArrayMap<>();
    }
    signupKey.details = details;
    if (clinicianAccount == null) {
      clinicianAccount = new ClinicianAccount();
    }
    signupKey.clinicianAccount = clinicianAccount;
    return signupKey;
  }

  /**
   * Package-private, unlike the other fields. Outside code reads it through form(), which checks
   * for null.
   */
  @ParcelProperty("form") SignupForm form;

  @ParcelProperty("clinician") public boolean clinician;
  @ParcelProperty("disorders") public List<String> disorders;
  @ParcelProperty("details") public Map<String, List<Disorder>> details;
  @ParcelProperty("clinicianAccount") public ClinicianAccount clinicianAccount;

  /**
   * Places this key under BaseKey in the flow's key tree.
   */
  @Override public Object getParentKey() {
    return BaseKey.create();
  }

  public void setForm(SignupForm form) {
    this.form = form;
  }

  /**
   * Throwing instead of returning null makes a screen reached before the wizard began fail at
   * once. Call wizardStarted to check first.
   */
  public SignupForm form() {
    if (form == null) {
      throw new IllegalStateException("Wizard must be started by SignupController");
    }
    return form;
  }

  public boolean wizardStarted() {
    return form != null;
  }

  public boolean isClinicianSignup() {
    return clinician;
  }
}
