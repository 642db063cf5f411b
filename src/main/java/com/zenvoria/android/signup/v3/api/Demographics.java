/*
 * Holds a demographics page as an immutable value: first and last names, a Gender, an Integer age
 * and a page name. The validation annotations require firstName, gender and age, limit both names
 * to a length of 40, and keep age between 1 and 150. builder() presets pageName to DEMOGRAPHICS.
 * parcel rebuilds an instance through that same builder, so reading from a Parcel takes the same
 * route as code that fills the builder directly. Jackson and Parceler use identical property
 * names, including page_name for the page name.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.android.main.app.AndroidResources;
import com.zenvoria.services.signup.v3.api.validation.Length;
import com.zenvoria.services.signup.v3.api.validation.Max;
import com.zenvoria.services.signup.v3.api.validation.Min;
import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@AutoValue
@Parcel
public abstract class Demographics extends Page {
    @JsonProperty("firstName")
    @ParcelProperty("firstName")
    @NotNull(message = "You can't leave this empty")
    @Length(max = 40, message = "Please enter a shorter name")
    public abstract String firstName();

    @JsonProperty("lastName")
    @ParcelProperty("lastName")
    @Length(max = 40, message = "Please enter a shorter name")
    public abstract String lastName();

    @JsonProperty("gender")
    @ParcelProperty("gender")
    @NotNull(message = "You must select an option")
    public abstract Gender gender();

    @JsonProperty("age")
    @ParcelProperty("age")
    @NotNull(message = "You can't leave this empty")
    @Min(message = "Please enter a valid age", value = 1)
    @Max(message = "Please enter a valid age", value = 150)
    public abstract Integer age();

    @NotNull
    @JsonProperty("page_name")
    @ParcelProperty("page_name")
    public abstract String pageName();

    /**
     * Returns a builder seeded with this instance's values, so one field can be changed while the
     * rest are kept.
     */
    public abstract Builder toBuilder();

    /**
     * Each builder starts with the page name already set, so callers need not supply it. A later
     * pageName call on the builder replaces it.
     */
    public static Builder builder() {
        return new AutoValue_Demographics.Builder()
                .pageName(DEMOGRAPHICS);
    }

    /**
     * Each constant looks up its description through AndroidResources by key once, when the enum
     * is first initialised, and keeps it fixed after that.
     */
    public enum Gender {
        Male(AndroidResources.Companion.getString("male")),
        Female(AndroidResources.Companion.getString("female")),
        Other(AndroidResources.Companion.getString("other"));

        private final String description;

        Gender(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * The builder setters carry the same Jackson names as the accessors, so JSON can fill a
     * builder field by field.
     */
    @AutoValue.Builder
    public static abstract class Builder {
        @JsonProperty("firstName")
        public abstract Builder firstName(@NotNull String value);

        @JsonProperty("lastName")
        public abstract Builder lastName(String value);

        @JsonProperty("gender")
        public abstract Builder gender(Gender value);

        @JsonProperty("age")
        public abstract Builder age(@NotNull Integer value);

        @JsonProperty("page_name")
        public abstract Builder pageName(@NotNull String value);

        public abstract Demographics build();
    }

    /**
     * Rebuilds a Demographics from the values read from a parcel. The pageName argument replaces
     * the DEMOGRAPHICS default set by builder(), and every other field is passed straight through.
     */
    @ParcelFactory
    public static Demographics parcel(
            @ParcelProperty("page_name") String pageName,
            @NotNull @ParcelProperty("firstName") String firstName,
            @ParcelProperty("lastName") String lastName,
            @ParcelProperty("gender") Gender gender,
            @NotNull @ParcelProperty("age") Integer age) {
        return builder()
                .pageName(pageName)
                .firstName(firstName)
                .lastName(lastName)
                .gender(gender)
                .age(age)
                .build();
    }
}
