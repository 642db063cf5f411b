/*
 * Signup page that records whether the subscription step has completed, as a Boolean under the
 * JSON key is_subscription_completed and the parcel key isSubscriptionCompleted. create is the
 * Parceler entry point and only runs the AutoValue builder.
 */
package com.zenvoria.android.signup.v3.api;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
@AutoValue
public abstract class SubscriptionInfo extends Page {
  @JsonProperty("is_subscription_completed")
  @ParcelProperty("isSubscriptionCompleted")
  public abstract Boolean isSubscriptionCompleted();

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new AutoValue_SubscriptionInfo.Builder();
  }

  @ParcelFactory
  public static SubscriptionInfo create(@ParcelProperty("isSubscriptionCompleted") Boolean isSubscriptionCompleted) {
    return SubscriptionInfo.builder().isSubscriptionCompleted(isSubscriptionCompleted).build();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    @JsonProperty("is_subscription_completed")
    public abstract Builder isSubscriptionCompleted(Boolean isSubscriptionCompleted);

    public abstract SubscriptionInfo build();
  }
}
