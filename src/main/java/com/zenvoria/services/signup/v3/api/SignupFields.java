/*
 * Holds the flattened set of signup values a client submits, with validation annotations whose
 * messages are user-facing text. Instances are immutable and come from three routes: Jackson
 * deserializes JSON through the builder, Parceler rebuilds them through create by matching
 * @ParcelProperty names, and createFromPages merges an Account, a Demographics and a SignupForm.
 * Every route ends in Builder.build, so AutoValue's required-property checks apply to all three,
 * and toBuilder gives an editable copy.
 */
package com.zenvoria.services.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Email;
import com.zenvoria.services.signup.v3.api.validation.Length;
import com.zenvoria.services.signup.v3.api.validation.Max;
import com.zenvoria.services.signup.v3.api.validation.Min;
import com.zenvoria.services.signup.v3.api.validation.NotBlank;
import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import org.jetbrains.annotations.Nullable;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@AutoValue
@JsonDeserialize(builder = $AutoValue_SignupFields.Builder.class)
@Parcel
public abstract class SignupFields {
    /**
     * Required, and capped at 40 by the Length rule; lastName shares that cap but may be null.
     */
    @NotNull(message = "You can't leave this empty")
    @Length(max = 40,message ="Please enter a shorter name")
    @JsonProperty("firstName")
    @ParcelProperty("firstName")
    public abstract String firstName();
    @Length(max = 40,message ="Please enter a shorter name")
    @Nullable
    @JsonProperty("lastName")
    @ParcelProperty("lastName")
    public abstract String lastName();

    @Max(message = "Please enter a valid age", value = 150)
    @Min(message = "Please enter a valid age", value = 1)
    @NotNull(message = "You can't leave this empty")
    @Nullable
    @JsonProperty("age")
    @ParcelProperty("age")
    public abstract Integer age();

    /**
     * A malformed address and one over 100 characters produce the same message, so the text alone
     * does not tell the two apart.
     */
    @Email(message = "This isn't a valid email")
    @Nullable
    @NotBlank(message = "You can't leave this empty")
    @Length(max = 100, message="This isn't a valid email")
    @JsonProperty("email")
    @ParcelProperty("email")
    public abstract String email();

    @NotBlank(message = "You can't leave this empty")
    @Nullable
    @JsonProperty("password")
    @ParcelProperty("password")
    public abstract String password();

    @JsonProperty("acceptedEula")
    @ParcelProperty("acceptedEula")
    @Nullable
    public abstract Boolean acceptedEula();

    /**
     * The JSON key is careGiver while the Parcel key is isCareGiver; the Builder setter and the
     * create parameter each repeat the matching key, so renaming one side alone breaks that path.
     */
    @JsonProperty("careGiver")
    @ParcelProperty("isCareGiver")
    @Nullable
    public abstract Boolean isCaregiver();


    @Nullable
    @JsonProperty("source")
    @ParcelProperty("source")
    public abstract String source();

    @NotNull
    @JsonProperty("platform")
    @ParcelProperty("platform")
    public abstract SignupForm.Platform platform();

    @JsonProperty("clientIpAddress")
    @ParcelProperty("clientIpAddress")
    @Nullable
    public abstract String clientIpAddress();

    @NotNull
    @JsonProperty("requestId")
    @ParcelProperty("requestId")
    public abstract String requestId();

    @ParcelFactory
    public static SignupFields create(@NotNull @ParcelProperty("firstName") String firstName,
                                      @Nullable @ParcelProperty("lastName") String lastName,
                                      @ParcelProperty("age") Integer age,
                                      @NotNull @ParcelProperty("email") String email,
                                      @NotNull @ParcelProperty("password") String password,
                                      @NotNull @ParcelProperty("platform") SignupForm.Platform platform,
                                      @Nullable @ParcelProperty("source") String source,
                                      @NotNull @ParcelProperty("clientIpAddress") String clientIpAddress,
                                      @NotNull @ParcelProperty("requestId") String requestId,
                                      @ParcelProperty("acceptedEula") Boolean acceptedEula,
                                      @ParcelProperty("isCareGiver") Boolean isCareGiver) {
        return SignupFields.builder().firstName(firstName).lastName(lastName)
                .age(age).password(password).email(email).acceptedEula(acceptedEula).isCaregiver(isCareGiver)
                .requestId(requestId).source(source).platform(platform).clientIpAddress(clientIpAddress).build();
    }

    /**
     * Takes names and age from Demographics, password, email and the EULA flag from Account, and
     * request metadata from the form; isCaregiver is never set here, so it stays null, and a null
     * platform or requestId on the form makes the builder throw.
     */
    public static SignupFields createFromPages(Account account, Demographics demographics, SignupForm form) {
        return SignupFields.builder().firstName(demographics.firstName()).lastName(demographics.lastName())
                .age(demographics.age()).password(account.password()).email(account.email()).acceptedEula(account.acceptedEula())
                .requestId(form.requestId()).source(form.source()).platform(form.platform()).clientIpAddress(form.clientIpAddress())
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_SignupFields.Builder();
    }


    /**
     * Starts a builder preloaded with every current value, which is how to derive a changed copy
     * of this immutable instance.
     */
    public Builder toBuilder() {
        return new $AutoValue_SignupFields.Builder(this);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("firstName") public abstract Builder firstName(@Nullable String firstName);
        @JsonProperty("lastName") public abstract Builder lastName(@Nullable String lastName);
        @JsonProperty("email") public abstract Builder email(@Nullable String email);
        @JsonProperty("age")  public abstract Builder age(@Nullable Integer age);
        @JsonProperty("password") public abstract Builder password(@Nullable String password);
        @JsonProperty("careGiver")public abstract   Builder isCaregiver(@Nullable Boolean careGiver);
        @JsonProperty("acceptedEula") public abstract Builder acceptedEula(@Nullable Boolean acceptedEula);
        @JsonProperty("source") public abstract Builder source(@Nullable String source);
        @JsonProperty("platform") public abstract Builder platform(@NotNull SignupForm.Platform platform);
        @JsonProperty("clientIpAddress") public abstract Builder clientIpAddress(@Nullable String clientIpAddress);
        @JsonProperty("requestId") public abstract Builder requestId(@NotNull String requestId);
        public abstract SignupFields build();
    }
}
