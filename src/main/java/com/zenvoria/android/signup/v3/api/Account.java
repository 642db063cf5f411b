/*
 * Describes the account page of the signup flow as an immutable value holding the page name,
 * credentials, email, account type and EULA acceptance. Annotations tie each property to a JSON
 * key, a parcel property name and validation rules with user-facing messages. builder presets the
 * page name, and parcel is the factory used when rebuilding from a Parcel. Instances come from
 * AutoValue_Account, whose builder requires only a page name.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Email;
import com.zenvoria.services.signup.v3.api.validation.Length;
import com.zenvoria.services.signup.v3.api.validation.NotBlank;
import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
public abstract class Account extends Page {

  @NotNull @JsonProperty("page_name") @ParcelProperty("page_name")
  public abstract String pageName();

  @JsonProperty("username") @ParcelProperty("username")
  public abstract String username();

  @NotBlank(message="You can't leave this empty") @JsonProperty("password") @ParcelProperty("password")
  public abstract String password();

  @Email(message="This isn't a valid email")
  @NotBlank(message="You can't leave this empty")
  @Length(max=100,message="This isn't a valid email") @JsonProperty("email") @ParcelProperty("email")
  public abstract String email();

  /**
   * The parcel name accountType differs from the JSON key account_type, and the factory's
   * parameter annotations must use the parcel name.
   */
  @NotNull(message="You can't leave this empty") @JsonProperty("account_type") @ParcelProperty("accountType")
  public abstract Type accountType();

  @NotNull(message="You can't leave this empty") @JsonProperty("accept_eula") @ParcelProperty("acceptedEula")
  public abstract Boolean acceptedEula();

  /**
   * Presets pageName to Page.ACCOUNT, so callers set only the remaining fields. Every other field
   * stays null until it is set.
   */
  public static Account.Builder builder()
  {
    return new AutoValue_Account.Builder()
        .pageName(Page.ACCOUNT);
  }

  /**
   * Rebuilds an Account from parceled values. The explicit pageName call replaces the preset, and
   * a null name makes the builder throw NullPointerException. The parameter order matches what
   * Account$$Parcelable reads.
   */
  @ParcelFactory
  public static Account parcel(
      @ParcelProperty("page_name") String name,
      @ParcelProperty("username") String username,
      @ParcelProperty("password") String pw,
      @ParcelProperty("email") String email,
      @ParcelProperty("accountType") Type type,
      @ParcelProperty("acceptedEula")  Boolean eula) {
    return Account.builder()
        .pageName(name)
        .username(username)
        .password(pw)
        .email(email)
        .accountType(type)
        .acceptedEula(eula)
        .build();
  }


  public abstract static class Builder
  {
    @JsonProperty("page_name")
    public abstract Builder pageName(@NotNull String pageName);

    @JsonProperty("username")
    public abstract Builder username(String username);

    @JsonProperty("password")
    public abstract Builder password(String password);

    @JsonProperty("email")
    public abstract Builder email(String email);

    @JsonProperty("account_type")
    public abstract Builder accountType(Type accountType);

    @JsonProperty("accept_eula")
    public abstract Builder acceptedEula(Boolean acceptedEula);

    public abstract Account build();
  }

  /**
   * Types are parceled by constant name, so renaming a constant makes Enum.valueOf fail on parcels
   * written with the old name.
   */
  public enum Type { patient, clinician, clinician_setup }

  /**
   * Returns a builder seeded with this instance's values, for making a changed copy.
   */
  public abstract Builder toBuilder();
}
