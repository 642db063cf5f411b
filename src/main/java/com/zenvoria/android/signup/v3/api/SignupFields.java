/*
 * Immutable signup request body, implemented by AutoValue, written to JSON through Jackson and to
 * Parcels through Parceler. Each getter carries its JSON key, its parcel key and the rules for the
 * signup validation annotations. Values come from the builder, from create (the unparceling entry
 * point) or from createFromPages, which merges the separate page objects gathered during signup.
 * toBuilder copies an existing value so it can be edited.
 */
package com.zenvoria.android.signup.v3.api;

import androidx.annotation.Nullable;

import com.zenvoria.services.signup.v3.api.validation.Email;
import com.zenvoria.services.signup.v3.api.validation.Length;
import com.zenvoria.services.signup.v3.api.validation.Max;
import com.zenvoria.services.signup.v3.api.validation.Min;
import com.zenvoria.services.signup.v3.api.validation.NotBlank;
import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Objects;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@AutoValue
@Parcel
public abstract class SignupFields {
  @NotNull
  @JsonProperty("firstName")
  @ParcelProperty("firstName")
  @Nullable
  @Length(max = 40, message = "Please enter a shorter name")
  public abstract String firstName();

  @JsonProperty("lastName")
  @ParcelProperty("lastName")
  @Nullable
  @Length(max = 40, message = "Please enter a shorter name")
  public abstract String lastName();

  @NotNull(message = "You can't leave this empty")
  @Min(value = 1, message = "Please enter a valid age")
  @Max(value = 150, message = "Please enter a valid age")
  @Nullable
  @JsonProperty("age")
  @ParcelProperty("age")
  public abstract Integer age();

  @Nullable
  @Email(message = "This isn't a valid email")
  @NotBlank(message = "You can't leave this empty")
  @Length(max = 100, message = "This isn't a valid email")
  @JsonProperty("email")
  @ParcelProperty("email")
  public abstract String email();

  @Nullable
  @NotBlank(message = "You can't leave this empty")
  @JsonProperty("password")
  @ParcelProperty("password")
  public abstract String password();

  @NotNull
  @JsonProperty("platform")
  @ParcelProperty("platform")
  public abstract SignupForm.Platform platform();

  @JsonProperty("source")
  @ParcelProperty("source")
  @Nullable
  public abstract String source();

  @NotNull
  @JsonProperty("clientIpAddress")
  @ParcelProperty("clientIpAddress")
  public abstract String clientIpAddress();

  @NotNull
  @JsonProperty("requestId")
  @ParcelProperty("requestId")
  public abstract String requestId();

  @JsonProperty("acceptedEula")
  @ParcelProperty("acceptedEula")
  @Nullable
  public abstract Boolean acceptedEula();

  /**
   * The JSON key careGiver differs from the parcel key isCareGiver, and each must match its own
   * side, so changing one does not change the other.
   */
  @JsonProperty("careGiver")
  @ParcelProperty("isCareGiver")
  @Nullable
  public abstract Boolean isCaregiver();

  @JsonProperty("locale")
  @ParcelProperty("locale")
  @Nullable
  public abstract String locale();

  @ParcelFactory
  public static SignupFields create(@NotNull @ParcelProperty("firstName") String firstName,
                                    @ParcelProperty("lastName") String lastName,
                                    @ParcelProperty("age") Integer age,
                                    @ParcelProperty("email") String email,
                                    @ParcelProperty("password") String password,
                                    @NotNull @ParcelProperty("platform") SignupForm.Platform platform,
                                    @ParcelProperty("source") String source,
                                    @NotNull @ParcelProperty("clientIpAddress") String clientIpAddress,
                                    @NotNull @ParcelProperty("requestId") String requestId,
                                    @ParcelProperty("acceptedEula") Boolean acceptedEula,
                                    @ParcelProperty("isCareGiver") Boolean isCaregiver,
                                    @ParcelProperty("locale") String locale) {
    return SignupFields.builder()
      .firstName(firstName)
      .lastName(lastName)
      .age(age)
      .password(password)
      .email(email)
      .acceptedEula(acceptedEula)
      .isCaregiver(isCaregiver)
      .requestId(requestId)
      .source(source)
      .platform(platform)
      .clientIpAddress(clientIpAddress).locale(locale).build();
  }

  /**
   * Returns a builder preset with every property of this value, for making a modified copy.
   */
  public abstract Builder toBuilder();

  public static Builder builder() {
    return new AutoValue_SignupFields.Builder();
  }

  /**
   * Copies the names and age from demographics, the credentials and EULA choice from account, and
   * the request metadata from form. Neither branch sets isCaregiver, so it stays null.
   */
  @Nullable
  public static SignupFields createFromPages(@Nullable Account account, @Nullable Demographics demographics, @Nullable Language language, @Nullable SignupForm form) {
    // Locale is filled only when a Language is given. Its locale must then be non-null, because
    // requireNonNull throws NullPointerException otherwise, and its code field becomes the stored
    // string.
    if(language != null) {
      return SignupFields.builder()
        .firstName(demographics.firstName())
        .lastName(demographics.lastName())
        .age(demographics.age())
        .password(account.password())
        .email(account.email())
        .acceptedEula(account.acceptedEula())
        .requestId(form.requestId())
        .source(form.source())
        .platform(form.platform())
        .clientIpAddress(form.clientIpAddress()).locale(Objects.requireNonNull(language.locale()).code).build();
    }
    else {
      // Without a Language, locale is left unset and the built value has a null locale.
      return SignupFields.builder()
        .firstName(demographics.firstName())
        .lastName(demographics.lastName())
        .age(demographics.age())
        .password(account.password())
        .email(account.email())
        .acceptedEula(account.acceptedEula())
        .requestId(form.requestId())
        .source(form.source())
        .platform(form.platform())
        .clientIpAddress(form.clientIpAddress()).build();
    }
  }

  @AutoValue.Builder
  public abstract static class Builder {
    @JsonProperty("firstName")
    public abstract Builder firstName(@NotNull String firstName);

    @JsonProperty("lastName")
    public abstract Builder lastName(String lastName);

    @JsonProperty("age")
    public abstract Builder age(Integer age);

    @JsonProperty("email")
    public abstract Builder email(String email);

    @JsonProperty("password")
    public abstract Builder password(String password);

    @JsonProperty("platform")
    public abstract Builder platform(@NotNull SignupForm.Platform platform);

    @JsonProperty("source")
    public abstract Builder source(String source);

    @JsonProperty("clientIpAddress")
    public abstract Builder clientIpAddress(String clientIpAddress);

    @JsonProperty("requestId")
    public abstract Builder requestId(@NotNull String requestId);

    @JsonProperty("acceptedEula")
    public abstract Builder acceptedEula(Boolean acceptedEula);

    @JsonProperty("careGiver")
    public abstract Builder isCaregiver(Boolean isCaregiver);

    @JsonProperty("locale")
    public abstract Builder locale(String locale);

    public abstract SignupFields build();
  }
}
