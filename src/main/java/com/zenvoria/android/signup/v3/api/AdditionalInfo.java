/*
 * Describes the additional-info page of the signup flow as an immutable value holding the page
 * name, whether the user has a therapist, and a phone number. Properties map to JSON keys and
 * parcel names. builder presets the page name to Page.ADDITIONAL_INFO, and create is the factory
 * used when rebuilding from a Parcel. Both work through AutoValue_AdditionalInfo.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Length;
import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
public abstract class AdditionalInfo extends Page {

  @NotNull @JsonProperty("page_name") @ParcelProperty("page_name")
  public abstract String pageName();

  @JsonProperty("has_therapist") @ParcelProperty("hasTherapist")
  public abstract Boolean hasTherapist();

  @Length(max=45, message="Please enter a valid age")
  @JsonProperty("phone_number") @ParcelProperty("phoneNumber")
  public abstract String phoneNumber();

  /**
   * Replaces the preset page name with the parceled one, and a null name makes the builder throw
   * NullPointerException. The parameter order matches what AdditionalInfo$$Parcelable reads.
   */
  @ParcelFactory
  public static AdditionalInfo create(
      @ParcelProperty("page_name") String name,
      @ParcelProperty("hasTherapist") Boolean hasTherapist,
      @ParcelProperty("phoneNumber")String phoneNumber)
  {
    return AdditionalInfo.builder()
        .pageName(name)
        .hasTherapist(hasTherapist)
        .phoneNumber(phoneNumber)
        .build();
  }

  public abstract static class Builder {
    @JsonProperty("page_name")
    public abstract Builder pageName(@NotNull String pageName);

    @JsonProperty("has_therapist")
    public abstract Builder hasTherapist(Boolean hasTherapist);

    @JsonProperty("phone_number")
    public abstract Builder phoneNumber(String phoneNumber);

    public abstract AdditionalInfo build();
  }

  public static Builder builder()
  {
    return new AutoValue_AdditionalInfo.Builder()
        .pageName(Page.ADDITIONAL_INFO);
  }

  /**
   * Returns a builder seeded with this instance's values, for making a changed copy.
   */
  public abstract Builder toBuilder();
}
