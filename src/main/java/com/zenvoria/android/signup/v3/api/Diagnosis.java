/*
 * Holds a diagnosis page as an immutable value: a since value, a list of Disorder entries and a
 * list of Skill entries, all marked required by the validation annotations, plus a page name.
 * builder() presets pageName to DIAGNOSIS. parcel, the factory the Parcel wrapper calls, rebuilds
 * an instance through that same builder and overrides the page name with the one read.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@AutoValue
@Parcel
public abstract class Diagnosis extends Page {
    @JsonProperty("since")
    @ParcelProperty("since")
    @NotNull(message = "You must select an option")
    public abstract String since();

    @JsonProperty("disorders")
    @ParcelProperty("disorders")
    @NotNull(message = "You can't leave this empty")
    public abstract List<Disorder> disorders();

    @JsonProperty("skills")
    @ParcelProperty("skills")
    @NotNull(message = "You must select an option")
    public abstract List<Skill> skills();

    @NotNull
    @JsonProperty("page_name")
    @ParcelProperty("page_name")
    public abstract String pageName();

    /**
     * Returns a builder seeded from this instance, for copying a diagnosis with one field changed.
     */
    public abstract Builder toBuilder();

    /**
     * Each builder starts with pageName set to DIAGNOSIS, which both parcel and other callers may
     * replace.
     */
    public static Builder builder() {
        return new AutoValue_Diagnosis.Builder()
                .pageName(DIAGNOSIS);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        @JsonProperty("since")
        public abstract Builder since(String value);

        @JsonProperty("disorders")
        public abstract Builder disorders(List<Disorder> value);

        @JsonProperty("skills")
        public abstract Builder skills(List<Skill> value);

        @JsonProperty("page_name")
        public abstract Builder pageName(@NotNull String value);

        public abstract Diagnosis build();
    }

    /**
     * Parameters are bound by parcel property name. The lists are handed to the builder as
     * received, so a list read back as null reaches the builder as null.
     */
    @ParcelFactory
    public static Diagnosis parcel(
            @ParcelProperty("page_name") String pageName,
            @ParcelProperty("since") String since,
            @ParcelProperty("disorders") List<Disorder> disorders,
            @ParcelProperty("skills") List<Skill> skills
    ) {
        return builder()
                .pageName(pageName)
                .since(since)
                .disorders(disorders)
                .skills(skills)
                .build();
    }
}
