/*
 * Immutable AutoValue record of a signup referrer. Each accessor carries the same name for Jackson
 * JSON and for Parceler, so both formats share one field naming. Values are made through builder()
 * or the parcel factory, which itself goes through the builder, and toBuilder copies an existing
 * value for editing. Referrer$$Parcelable rebuilds instances through parcel.
 */
package com.zenvoria.android.signup.v3.api;

import androidx.annotation.Nullable;

import com.zenvoria.services.signup.v3.api.validation.Length;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
@AutoValue
public abstract class Referrer {

    @JsonProperty("firstName")
    @ParcelProperty("firstName")
    public abstract String firstName();

    @JsonProperty("lastName")
    @ParcelProperty("lastName")
    public abstract String lastName();

    @JsonProperty("email")
    @ParcelProperty("email")
    public abstract String email();

    /**
     * Validation limits the value to 255 characters; the message is shown when the check fails.
     */
    @Length(max = 255, message = "Please enter a valid setting name")
    @JsonProperty("settingName")
    @ParcelProperty("settingName")
    public abstract String settingName();

    @Length(max = 255, message = "Please enter a valid setting location")
    @JsonProperty("settingLocation")
    @ParcelProperty("settingLocation")
    public abstract String settingLocation();

    @JsonProperty("other")
    @ParcelProperty("other")
    public abstract String other();

    @Nullable
    @JsonProperty("id")
    @ParcelProperty("id")
    public abstract Long id();

    @Nullable
    @JsonProperty("token")
    @ParcelProperty("token")
    public abstract String token();

    @AutoValue.Builder
    public static abstract class Builder {

        @JsonProperty("firstName")
        public abstract Builder firstName(String firstName);

        @JsonProperty("lastName")
        public abstract Builder lastName(String lastName);

        @JsonProperty("email")
        public abstract Builder email(String email);

        @JsonProperty("settingName")
        public abstract Builder settingName(String setting);

        @JsonProperty("settingLocation")
        public abstract Builder settingLocation(String settingLocation);

        @JsonProperty("other")
        public abstract Builder other(String other);

        @JsonProperty("id")
        public abstract Builder id(Long id);

        @JsonProperty("token")
        public abstract Builder token(String token);

        public abstract Referrer build();
    }

    public static Builder builder() {
        return new AutoValue_Referrer.Builder();
    }

    /**
     * Parceler uses this to rebuild a Referrer; the parameter order matches the order in which
     * Referrer$$Parcelable writes the fields.
     */
    @ParcelFactory
    public static Referrer parcel(@ParcelProperty("id") Long id, @ParcelProperty("token") String token, @ParcelProperty("firstName") String firstName, @ParcelProperty("lastName") String lastName, @ParcelProperty("email") String email, @ParcelProperty("settingName") String settingName, @ParcelProperty("settingLocation") String settingLocation, @ParcelProperty("other") String other) {
        return builder().id(id).token(token).firstName(firstName).lastName(lastName).email(email).settingName(settingName).settingLocation(settingLocation).other(other).build();
    }

    /**
     * Gives a builder preset with this instance's values, for making a changed copy.
     */
    public abstract Builder toBuilder();
}
