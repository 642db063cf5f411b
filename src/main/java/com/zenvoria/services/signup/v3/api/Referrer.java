/*
 * Immutable referrer details with eight nullable fields, built through an AutoValue builder.
 * Jackson uses that builder for deserialization, and the parcel factory feeds it when Parceler
 * rebuilds an instance. The JSON keys and parcel property names are the same camelCase strings as
 * the accessor names. Only settingName and settingLocation carry a validation rule, a Length
 * maximum of 255, and no field is marked required.
 */
package com.zenvoria.services.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Length;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import org.jetbrains.annotations.Nullable;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
@AutoValue
@JsonDeserialize(builder = AutoValue_Referrer.Builder.class)
public abstract class Referrer {

  /**
   * Returns a builder holding this instance's values, so a changed copy can be made without
   * restating every field.
   */
  public abstract Builder toBuilder();

  public static Builder builder() {
    return new AutoValue_Referrer.Builder();
  }

  @Nullable
  @JsonProperty("id")
  @ParcelProperty("id")
  public abstract Long id();

  @Nullable
  @JsonProperty("token")
  @ParcelProperty("token")
  public abstract String token();

  @Nullable
  @JsonProperty("firstName")
  @ParcelProperty("firstName")
  public abstract String firstName();

  @Nullable
  @JsonProperty("lastName")
  @ParcelProperty("lastName")
  public abstract String lastName();

  @Nullable
  @JsonProperty("email")
  @ParcelProperty("email")
  public abstract String email();

  @Nullable
  @JsonProperty("settingName")
  @ParcelProperty("settingName")
  @Length(max = 255, message = "Please enter a valid setting name")
  public abstract String settingName();

  @Nullable
  @JsonProperty("settingLocation")
  @ParcelProperty("settingLocation")
  @Length(max = 255, message = "Please enter a valid setting location")
  public abstract String settingLocation();

  @Nullable
  @JsonProperty("other")
  @ParcelProperty("other")
  public abstract String other();

  /**
   * All seven string parameters share one type, so the compiler cannot catch a reordering. This
   * parameter order must match the read order in Referrer$$Parcelable.read, or values land in the
   * wrong fields.
   */
  @ParcelFactory
  public static Referrer parcel(
      @Nullable @ParcelProperty("id") Long id,
      @Nullable @ParcelProperty("token") String token,
      @Nullable @ParcelProperty("firstName") String firstName,
      @Nullable @ParcelProperty("lastName") String lastName,
      @Nullable @ParcelProperty("email") String email,
      @Nullable @ParcelProperty("settingName") String settingName,
      @Nullable @ParcelProperty("settingLocation") String settingLocation,
      @Nullable @ParcelProperty("other") String other) {
    return Referrer.builder().id(id).token(token).firstName(firstName).lastName(lastName)
        .email(email).settingName(settingName).settingLocation(settingLocation).other(other)
        .build();
  }

  /**
   * Each setter's JsonProperty name maps the matching JSON key during builder-based
   * deserialization, and every setter accepts null.
   */
  @AutoValue.Builder
  public abstract static class Builder {

    @JsonProperty("id")
    public abstract Builder id(@Nullable Long id);

    @JsonProperty("token")
    public abstract Builder token(@Nullable String token);

    @JsonProperty("firstName")
    public abstract Builder firstName(@Nullable String firstName);

    @JsonProperty("lastName")
    public abstract Builder lastName(@Nullable String lastName);

    @JsonProperty("email")
    public abstract Builder email(@Nullable String email);

    @JsonProperty("settingName")
    public abstract Builder settingName(@Nullable String settingName);

    @JsonProperty("settingLocation")
    public abstract Builder settingLocation(@Nullable String settingLocation);

    @JsonProperty("other")
    public abstract Builder other(@Nullable String other);

    public abstract Referrer build();
  }
}
