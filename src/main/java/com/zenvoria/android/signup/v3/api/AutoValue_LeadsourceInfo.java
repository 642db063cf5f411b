/*
 * Pairs a Leadsource with an optional Referrer, with Jackson and Parceler names on both accessors.
 * The nested Builder has no required values, so build() succeeds even with both fields null; the
 * not-null annotation on leadsource is not enforced by the builder. equals and hashCode therefore
 * handle null for both fields, and toBuilder copies them back into a Builder.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.ParcelProperty;

final class AutoValue_LeadsourceInfo extends LeadsourceInfo {

    /**
     * May be null in a built instance, since neither the setter nor build() checks it.
     */
    private final Leadsource leadsource;

    private final Referrer referrer;

    private AutoValue_LeadsourceInfo(
        Leadsource leadsource,
        Referrer referrer) {
        this.leadsource = leadsource;
        this.referrer = referrer;
    }

    @NotNull(message = "You can't leave this empty")
    @JsonProperty("leadsource")
    @ParcelProperty("leadsource")
    @Override
    public Leadsource leadsource() {
        return leadsource;
    }

    @JsonProperty("referrer")
    @ParcelProperty("referrer")
    @Override
    public Referrer referrer() {
        return referrer;
    }

    @Override
    public String toString() {
        return "LeadsourceInfo{"
            + "leadsource=" + leadsource + ", "
            + "referrer=" + referrer
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LeadsourceInfo) {
            LeadsourceInfo that = (LeadsourceInfo) o;
            // Each field matches when both sides are null or when equals holds, so two empty
            // instances compare equal.
            return ((this.leadsource == null) ? (that.leadsource() == null) : this.leadsource.equals(that.leadsource()))
                 && ((this.referrer == null) ? (that.referrer() == null) : this.referrer.equals(that.referrer()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both fields null, the hash is 1000003 * 1000003, wrapping on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= (leadsource == null) ? 0 : this.leadsource.hashCode();
        h *= 1000003;
        h ^= (referrer == null) ? 0 : this.referrer.hashCode();
        return h;
    }

    @Override
    public LeadsourceInfo.Builder toBuilder() {
        return new AutoValue_LeadsourceInfo.Builder(this);
    }

    static final class Builder extends LeadsourceInfo.Builder {
        private Leadsource leadsource;
        private Referrer referrer;
        Builder() {
        }
        /**
         * Used by toBuilder; copies both references from the source as they are.
         */
        private Builder(LeadsourceInfo source) {
            this.leadsource = source.leadsource();
            this.referrer = source.referrer();
        }
        @Override
        public LeadsourceInfo.Builder leadsource(Leadsource leadsource) {
            this.leadsource = leadsource;
            return this;
        }
        @Override
        public LeadsourceInfo.Builder referrer(Referrer referrer) {
            this.referrer = referrer;
            return this;
        }
        @Override
        public LeadsourceInfo build() {
            // No checks: whatever was set, including nothing, goes straight into the new instance.
            return new AutoValue_LeadsourceInfo(
                this.leadsource,
                this.referrer);
        }
    }

}
