/*
 * Immutable holder of a single nullable flag that tells whether a subscription has completed, with
 * a builder. Null, true and false are three distinct states, and equals and hashCode keep them
 * apart.
 */
package com.zenvoria.android.signup.v3.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.ParcelProperty;

/** AutoValue implementation. */
final class AutoValue_SubscriptionInfo extends SubscriptionInfo {

    private final Boolean isSubscriptionCompleted;

    /**
     * Private, so only the builder creates instances.
     */
    private AutoValue_SubscriptionInfo(
            Boolean isSubscriptionCompleted) {
        this.isSubscriptionCompleted = isSubscriptionCompleted;
    }

    /**
     * The JSON key is in snake case ("is_subscription_completed") while the Parcel key is in camel
     * case.
     */
    @ParcelProperty("isSubscriptionCompleted")
    @JsonProperty("is_subscription_completed")
    @Override
    public Boolean isSubscriptionCompleted() {
        return isSubscriptionCompleted;
    }

    @Override
    public String toString() {
        return "SubscriptionInfo{"
                + "isSubscriptionCompleted=" + isSubscriptionCompleted
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SubscriptionInfo) {
            SubscriptionInfo that = (SubscriptionInfo) o;
            return ((this.isSubscriptionCompleted == null) ? (that.isSubscriptionCompleted() == null) : this.isSubscriptionCompleted.equals(that.isSubscriptionCompleted()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With a null flag the hash is 1 × 1000003 XOR 0 = 1000003. With TRUE it is 1000003 XOR
        // 1231 = 1001100, and with FALSE it is 1000003 XOR 1237 = 1001110.
        int h = 1;
        h *= 1000003;
        h ^= (this.isSubscriptionCompleted == null) ? 0 : this.isSubscriptionCompleted.hashCode();
        return h;
    }

    @Override
    public SubscriptionInfo.Builder toBuilder() {
        return new AutoValue_SubscriptionInfo.Builder(this);
    }

    static final class Builder extends SubscriptionInfo.Builder {
        private Boolean isSubscriptionCompleted;
        Builder() {
        }
        private Builder(SubscriptionInfo source) {
            this.isSubscriptionCompleted = source.isSubscriptionCompleted();
        }
        @Override
        public SubscriptionInfo.Builder isSubscriptionCompleted(Boolean isSubscriptionCompleted) {
            this.isSubscriptionCompleted = isSubscriptionCompleted;
            return this;
        }
        @Override
        public SubscriptionInfo build() {
            return new AutoValue_SubscriptionInfo(
                    this.isSubscriptionCompleted);
        }
    }

}
