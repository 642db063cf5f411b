/*
 * Represents a language answer: a required page name plus an optional Locale and country string,
 * both marked @Nullable. The Locale type comes from the app's network values package, not
 * java.util. The nested Builder requires only pageName, and equals and hashCode treat locale and
 * country null-safely. toBuilder copies the three values back into a Builder for rebuilding.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.android.main.data.network.values.Locale;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.parceler.ParcelProperty;

final class AutoValue_Language extends Language {

    private final String pageName;

    private final Locale locale;

    private final String country;

    /**
     * Private; only Builder.build calls it, after checking that pageName is present.
     */
    private AutoValue_Language(
        String pageName,
        @Nullable Locale locale,
        @Nullable String country) {
        this.pageName = pageName;
        this.locale = locale;
        this.country = country;
    }

    @com.zenvoria.services.signup.v3.api.validation.NotNull
    @JsonProperty("page_name")
    @ParcelProperty("page_name")
    @Override
    public String pageName() {
        return pageName;
    }

    @JsonProperty("locale")
    @Nullable
    @ParcelProperty("locale")
    @Override
    public Locale locale() {
        return locale;
    }

    @JsonProperty("country")
    @Nullable
    @ParcelProperty("country")
    @Override
    public String country() {
        return country;
    }

    @Override
    public String toString() {
        return "Language{"
            + "pageName=" + pageName + ", "
            + "locale=" + locale + ", "
            + "country=" + country
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Language) {
            Language that = (Language) o;
            // pageName is compared directly since build() never lets it be null; the two optional
            // fields match when both are null or when equals holds.
            return (this.pageName.equals(that.pageName()))
                 && ((this.locale == null) ? (that.locale() == null) : this.locale.equals(that.locale()))
                 && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null locale or country adds 0, so a value with only pageName set hashes to (1000003 ^
        // pageName.hashCode()) * 1000003 * 1000003, wrapping on overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.pageName.hashCode();
        h *= 1000003;
        h ^= (locale == null) ? 0 : this.locale.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : this.country.hashCode();
        return h;
    }

    @Override
    public Language.Builder toBuilder() {
        return new AutoValue_Language.Builder(this);
    }

    static final class Builder extends Language.Builder {
        private String pageName;
        private Locale locale;
        private String country;
        Builder() {
        }
        /**
         * Used by toBuilder to seed a builder from an existing value.
         */
        private Builder(Language source) {
            this.pageName = source.pageName();
            this.locale = source.locale();
            this.country = source.country();
        }
        @Override
        public Language.Builder pageName(String pageName) {
            if (pageName == null) {
                throw new NullPointerException("Null pageName");
            }
            this.pageName = pageName;
            return this;
        }
        @Override
        public Language.Builder locale(Locale locale) {
            // Null is accepted and stored, leaving locale absent in the built value.
            this.locale = locale;
            return this;
        }
        @Override
        public Language.Builder country(@Nullable String country) {
            this.country = country;
            return this;
        }
        @Override
        public Language build() {
            // The only required property; locale and country may still be null here.
            if (this.pageName == null) {
                throw new IllegalStateException("Missing required properties: pageName");
            }
            return new AutoValue_Language(
                this.pageName,
                this.locale,
                this.country);
        }
    }

}
