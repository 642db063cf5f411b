/*
 * Describes a signup account page with a username, password, email, account type and EULA
 * acceptance. builder and toBuilder hand out $AutoValue_Account.Builder, and Jackson deserializes
 * through that builder using the snake_case JSON names. Parceler rebuilds the object through the
 * parcel factory, so all three paths end in Builder.build. Every property is nullable, and the
 * validation annotations carry their own messages.
 */
package com.zenvoria.services.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Email;
import com.zenvoria.services.signup.v3.api.validation.Length;
import com.zenvoria.services.signup.v3.api.validation.NotBlank;
import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.jetbrains.annotations.Nullable;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

/**
 * JSON keys bind to the Builder setters rather than the abstract getters, because deserialization
 * runs through the builder class named here.
 */
@JsonDeserialize(builder = $AutoValue_Account.Builder.class)
@JsonSubTypes({@JsonSubTypes.Type(name = "Account", value = AutoValue_Account.class)})
@Parcel
public abstract class Account extends Page {

    public static Builder builder() {
        return new $AutoValue_Account.Builder();
    }

    // Starts a builder prefilled with this account's values, so one field can change while the
    // rest carry over.
    public Builder toBuilder() {
        return new $AutoValue_Account.Builder(this);
    }

    @JsonProperty("username")
    @Nullable
    @ParcelProperty("username")
    public abstract String username();

    // Nullable and NotBlank coexist: the object itself accepts null, and the blank check is left
    // to whatever reads the validation annotations.
    @JsonProperty("password")
    @NotBlank(message = "You can't leave this empty")
    @Nullable
    @ParcelProperty("password")
    public abstract String password();

    // Three rules apply, each with its own message: email format, a length of at most 100, and not
    // blank. The format and length rules share the same text.
    @JsonProperty("email")
    @Email(message = "This isn't a valid email")
    @Length(max = 100, message = "This isn't a valid email")
    @NotBlank(message = "You can't leave this empty")
    @Nullable
    @ParcelProperty("email")
    public abstract String email();

    // The JSON key is account_type while the parcel property is accountType; the two names are
    // independent.
    @JsonProperty("account_type")
    @NotNull(message = "You can't leave this empty")
    @Nullable
    @ParcelProperty("accountType")
    public abstract Account.Type accountType();

    @JsonProperty("accept_eula")
    @NotNull(message = "You can't leave this empty")
    @Nullable
    @ParcelProperty("acceptedEula")
    public abstract Boolean acceptedEula();

    // Jackson and Account$$Parcelable both go by the constant names, so renaming a constant
    // changes the JSON value and the parcel string that are accepted.
    public enum Type {
        patient,
        clinician,
        clinician_setup
    }

    // Setters are tagged with the JSON keys so Jackson can fill the builder one property at a time
    // before build.
    public static abstract class Builder {

        @JsonProperty("username")
        public abstract Builder username(@Nullable String username);

        @JsonProperty("password")
        public abstract Builder password(@Nullable String password);

        @JsonProperty("email")
        public abstract Builder email(@Nullable String email);

        @JsonProperty("account_type")
        public abstract Builder accountType(@Nullable Account.Type accountType);

        @JsonProperty("accept_eula")
        public abstract Builder acceptedEula(@Nullable Boolean acceptedEula);

        public abstract Account build();
    }

    // Parceler's entry point for rebuilding. Each argument is matched to a property by its
    // ParcelProperty name, and the result goes through the same builder that JSON uses.
    @ParcelFactory
    public static Account parcel(
            @Nullable @ParcelProperty("username") String username,
            @Nullable @ParcelProperty("password") String password,
            @Nullable @ParcelProperty("email") String email,
            @Nullable @ParcelProperty("accountType") Account.Type accountType,
            @Nullable @ParcelProperty("acceptedEula") Boolean acceptedEula
    ) {
        return builder()
                .username(username)
                .password(password)
                .email(email)
                .accountType(accountType)
                .acceptedEula(acceptedEula)
                .build();
    }
}
