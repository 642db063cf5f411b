/*
 * Holds the optional signup page fields for whether the user has a therapist and for their phone
 * number. Jackson builds it via AutoValue_AdditionalInfo.Builder and Parceler via create, and both
 * end in Builder.build.
 */
package com.zenvoria.services.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Length;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.jetbrains.annotations.Nullable;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

/**
 * Deserialization goes through the builder, so the has_therapist and phone_number keys bind to the
 * builder setters.
 */
@JsonDeserialize(builder = AutoValue_AdditionalInfo.Builder.class)
@JsonSubTypes({@JsonSubTypes.Type(name = "AdditionalInfo", value = AutoValue_AdditionalInfo.class)})
@Parcel
public abstract class AdditionalInfo extends Page {

    public static Builder builder() {
        return new AutoValue_AdditionalInfo.Builder();
    }

    @JsonProperty("has_therapist")
    @Nullable
    @ParcelProperty("hasTherapist")
    public abstract Boolean hasTherapist();

    @JsonProperty("phone_number")
    @Length(max = 45, message = "Please enter a valid age")
    @Nullable
    @ParcelProperty("phoneNumber")
    public abstract String phoneNumber();

    public abstract static class Builder {

        @JsonProperty("has_therapist")
        public abstract Builder hasTherapist(@Nullable Boolean hasTherapist);

        @JsonProperty("phone_number")
        public abstract Builder phoneNumber(@Nullable String phoneNumber);

        public abstract AdditionalInfo build();
    }

    // Parceler calls this with values read in parcel order, and either one may be null.
    @ParcelFactory
    public static AdditionalInfo create(
            @Nullable @ParcelProperty("hasTherapist") Boolean hasTherapist,
            @Nullable @ParcelProperty("phoneNumber") String phoneNumber
    ) {
        return builder()
                .hasTherapist(hasTherapist)
                .phoneNumber(phoneNumber)
                .build();
    }
}
