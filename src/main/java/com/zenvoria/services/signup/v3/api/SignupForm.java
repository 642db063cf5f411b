/*
 * Describes the envelope of a multi-page signup request: request metadata plus the ordered list of
 * Page objects filled in on the client. Jackson reads it through the builder using snake_case keys
 * such as request_id and client_ip_address. The Parcel keys are camelCase and feed create, which
 * SignupForm$$Parcelable calls once it has read the fields back. SignupFields.createFromPages
 * copies requestId, source, platform and clientIpAddress from it.
 */
package com.zenvoria.services.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotBlank;
import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@AutoValue
@JsonDeserialize(builder = AutoValue_SignupForm.Builder.class)
@Parcel
public abstract class SignupForm {
    /**
     * The constant names are lower-case because they are matched by name: the parcel stores
     * name(), and Jackson maps enums by name by default.
     */
    public enum Platform {
        ios,android,browser;
    }
    @NotNull
    @JsonProperty("request_id")
    @ParcelProperty("requestId")
    public abstract String requestId();
    @Nullable
    @JsonProperty("source")
    @ParcelProperty("source")
    public abstract String source();
    @NotNull
    @JsonProperty("platform")
    @ParcelProperty("platform")
    public abstract Platform platform();
    @JsonProperty("client_ip_address")
    @ParcelProperty("clientIpAddress")
    @Nullable
    public abstract String clientIpAddress();
    @NotBlank
    @NotNull
    @JsonProperty("pages")
    @ParcelProperty("pages")
    public abstract List<Page> pages();

    /**
     * Goes through the builder so that instances made by Parceler get the same required-property
     * checks as those read from JSON.
     */
    @ParcelFactory
    public static SignupForm create(@NotNull @ParcelProperty("requestId") String requestId,
                                                 @Nullable @ParcelProperty("source") String source,
                                                 @NotNull @ParcelProperty("platform") Platform platform,
                                                 @NotNull @ParcelProperty("clientIpAddress") String clientIpAddress,
                                                 @NotNull @ParcelProperty("pages") List<Page> pages){

        return builder().requestId(requestId).source(source)
                .platform(platform).clientIpAddress(clientIpAddress).pages(pages).build();
    }

    public static Builder builder() {
        return new AutoValue_SignupForm.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder   {
        @JsonProperty("request_id") public abstract Builder requestId(@NotNull String requestId);
        @JsonProperty("source") public abstract Builder source(@Nullable String source);
        @JsonProperty("platform") public abstract Builder platform(@NotNull Platform platform);
        @JsonProperty("client_ip_address")public abstract Builder clientIpAddress(@Nullable String clientIpAddress);
        @JsonProperty("pages") public abstract Builder pages(@NotNull List<Page> pages);
        public abstract SignupForm build();
    }


    /**
     * Returns a builder seeded with this form's values, for making an altered copy.
     */
    public Builder toBuilder() {
        return new AutoValue_SignupForm.Builder(this);
    }

}
