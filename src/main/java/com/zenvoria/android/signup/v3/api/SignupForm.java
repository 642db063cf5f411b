/*
 * Immutable description of a signup form, holding request metadata and the ordered pages the
 * client shows. AutoValue supplies the implementation and builder, and Jackson maps it to
 * snake_case JSON keys. Parceler parcels it and rebuilds it through create.
 */
package com.zenvoria.android.signup.v3.api;

import androidx.annotation.Nullable;

import com.zenvoria.services.signup.v3.api.validation.NotBlank;
import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@AutoValue
@Parcel
public abstract class SignupForm {

  @NotNull
  @JsonProperty("request_id")
  @ParcelProperty("requestId")
  public abstract String requestId();

  @JsonProperty("source")
  @ParcelProperty("source")
  @Nullable
  public abstract String source();

  @NotNull
  @JsonProperty("platform")
  @ParcelProperty("platform")
  public abstract Platform platform();

  @NotNull
  @NotBlank
  @JsonProperty("pages")
  @ParcelProperty("pages")
  public abstract List<Page> pages();

  @Nullable
  @JsonProperty("client_ip_address")
  @ParcelProperty("clientIpAddress")
  public abstract String clientIpAddress();

  @ParcelFactory
  public static SignupForm create(@NotNull @ParcelProperty("requestId") String requestId,
                                  @ParcelProperty("source") String source,
                                  @NotNull @ParcelProperty("platform") Platform platform,
                                  @NotNull @ParcelProperty("clientIpAddress") String clientIpAddress,
                                  @NotNull @ParcelProperty("pages") List<Page> pages) {
    return SignupForm.builder()
      .requestId(requestId)
      .source(source)
      .platform(platform)
      .clientIpAddress(clientIpAddress)
      .pages(pages).build();
  }

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new AutoValue_SignupForm.Builder();
  }

  /**
   * The constant names are lowercase and are the strings the parcel stores through name(), so
   * renaming a constant changes the stored value.
   */
  public enum Platform {
    ios,
    android,
    browser
  }

  @AutoValue.Builder
  public abstract static class Builder {
    @JsonProperty("request_id")
    public abstract Builder requestId(@NotNull String requestId);

    @JsonProperty("source")
    public abstract Builder source(@Nullable String source);

    @JsonProperty("platform")
    public abstract Builder platform(@NotNull Platform platform);

    @JsonProperty("pages")
    public abstract Builder pages(@NotNull List<Page> pages);

    @JsonProperty("client_ip_address")
    public abstract Builder clientIpAddress(@Nullable String clientIpAddress);

    public abstract SignupForm build();
  }
}
