/*
 * Models one Page of the signup form whose only value is whether the subscription step was
 * completed. Jackson reads it through the builder, with the AutoValue class registered under the
 * subtype name AdditionalInfo. Parceler rebuilds it through create. Both routes end in build.
 */
package com.zenvoria.services.signup.v3.api;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import org.jetbrains.annotations.Nullable;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@AutoValue
@JsonSubTypes({
        @JsonSubTypes.Type(name="AdditionalInfo", value= AutoValue_SubscriptionInfo.class)})
@JsonDeserialize(builder = AutoValue_SubscriptionInfo.Builder.class)
@Parcel
public abstract class SubscriptionInfo extends Page {
    // Marked @Nullable, so build accepts an instance with no value, and create passes the flag
    // through unchanged.
    @Nullable
    @JsonProperty("is_subscription_completed")
    @ParcelProperty("isSubscriptionCompleted")
    public abstract Boolean isSubscriptionCompleted();

    @ParcelFactory
    public static SubscriptionInfo create(@Nullable @ParcelProperty("isSubscriptionCompleted") Boolean isSubscriptionCompleted) {
        return builder().isSubscriptionCompleted(isSubscriptionCompleted).build();
    }

    public static Builder builder() {
        return new AutoValue_SubscriptionInfo.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("is_subscription_completed") public abstract Builder isSubscriptionCompleted(@Nullable Boolean isSubscriptionCompleted);
        public abstract SubscriptionInfo build();
    }
}
