/*
 * Holds a lead source page as an immutable value, pairing a required Leadsource with a Referrer.
 * Unlike the other pages here, it has no page name, and builder() presets nothing. parcel, the
 * factory used when reading from a Parcel, fills only leadsource and referrer through that
 * builder.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@AutoValue
@Parcel
public abstract class LeadsourceInfo extends Page {
    @JsonProperty("leadsource")
    @ParcelProperty("leadsource")
    @NotNull(message = "You can't leave this empty")
    public abstract Leadsource leadsource();

    @JsonProperty("referrer")
    @ParcelProperty("referrer")
    public abstract Referrer referrer();

    /**
     * Returns an empty builder, so both fields are set by the caller.
     */
    public static Builder builder() {
        return new AutoValue_LeadsourceInfo.Builder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {
        @JsonProperty("leadsource")
        public abstract Builder leadsource(Leadsource value);

        @JsonProperty("referrer")
        public abstract Builder referrer(Referrer value);

        public abstract LeadsourceInfo build();
    }

    /**
     * Rebuilds the page from the two values the Parcel wrapper reads, leadsource first and then
     * referrer.
     */
    @ParcelFactory
    public static LeadsourceInfo parcel(
        @ParcelProperty("leadsource") Leadsource leadsource,
        @ParcelProperty("referrer") Referrer referrer) {

        return builder()
                .leadsource(leadsource)
                .referrer(referrer)
                .build();
    }
}
