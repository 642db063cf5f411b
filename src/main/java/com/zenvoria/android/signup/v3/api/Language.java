/*
 * Holds a language page as an immutable value: an optional Locale, an optional country string and
 * a page name. builder() presets pageName to LANGUAGE. parcel, the factory used when reading from
 * a Parcel, rebuilds the page through that builder. Jackson and Parceler use the same property
 * names.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.android.main.data.network.values.Locale;
import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@AutoValue
@Parcel
public abstract class Language extends Page {
    @JsonProperty("locale")
    @ParcelProperty("locale")
    @Nullable
    public abstract Locale locale();

    @JsonProperty("country")
    @ParcelProperty("country")
    @Nullable
    public abstract String country();

    @NotNull
    @JsonProperty("page_name")
    @ParcelProperty("page_name")
    public abstract String pageName();

    /**
     * The page name is filled in up front, so callers building a Language only set locale and
     * country.
     */
    public static Builder builder() {
        return new AutoValue_Language.Builder()
                .pageName(LANGUAGE);
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {
        @JsonProperty("locale")
        public abstract Builder locale(@NotNull Locale value);

        @JsonProperty("country")
        public abstract Builder country(@Nullable String value);

        @JsonProperty("page_name")
        public abstract Builder pageName(@NotNull String value);

        public abstract Language build();
    }

    /**
     * Every parameter is marked nullable. The pageName read from the parcel replaces the LANGUAGE
     * default set by builder().
     */
    @ParcelFactory
    public static Language parcel(
            @Nullable @ParcelProperty("page_name") String pageName,
            @Nullable @ParcelProperty("locale") Locale locale,
            @Nullable @ParcelProperty("country") String country) {
        return builder()
                .pageName(pageName)
                .locale(locale)
                .country(country)
                .build();
    }
}
