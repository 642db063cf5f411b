/*
 * Immutable form made of a request id, an optional source, a platform, an optional client IP and a
 * list of pages. Its builder must be given the id, platform and pages before build. Required
 * values are null-checked by their setters and again in build, so equals and hashCode use them
 * directly. JSON names use snake case, such as request_id, while Parcel names stay camel case.
 * toBuilder seeds a builder from an existing form so that one field can be changed without
 * touching the original.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotBlank;
import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.ParcelProperty;

/** AutoValue implementation. */
final class AutoValue_SignupForm extends SignupForm {

    private final String requestId;
    private final String source;
    private final Platform platform;
    private final String clientIpAddress;
    private final List<Page> pages;

    /**
     * Private, so it is reached only from build after the required-field check. It stores the
     * pages list reference as given rather than a copy, so the form and whoever built it share one
     * list object.
     */
    private AutoValue_SignupForm(
            String requestId,
            String source,
            Platform platform,
            String clientIpAddress,
            List<Page> pages) {
        this.requestId = requestId;
        this.source = source;
        this.platform = platform;
        this.clientIpAddress = clientIpAddress;
        this.pages = pages;
    }

    /**
     * Serialized as "request_id" in JSON but as "requestId" in the Parcel, so the two formats
     * spell the key differently.
     */
    @ParcelProperty("requestId")
    @NotNull
    @JsonProperty("request_id")
    @Override
    public String requestId() {
        return requestId;
    }

    @ParcelProperty("source")
    @JsonProperty("source")
    @Override
    public String source() {
        return source;
    }

    @ParcelProperty("platform")
    @NotNull
    @JsonProperty("platform")
    @Override
    public Platform platform() {
        return platform;
    }

    @ParcelProperty("clientIpAddress")
    @JsonProperty("client_ip_address")
    @Override
    public String clientIpAddress() {
        return clientIpAddress;
    }

    /**
     * Declared both not-null and not-blank, but this class enforces only the non-null part,
     * through the builder, so an empty list builds fine.
     */
    @ParcelProperty("pages")
    @NotNull
    @NotBlank
    @JsonProperty("pages")
    @Override
    public List<Page> pages() {
        return pages;
    }

    @Override
    public String toString() {
        return "SignupForm{"
                + "requestId=" + requestId
                + ", source=" + source
                + ", platform=" + platform
                + ", clientIpAddress=" + clientIpAddress
                + ", pages=" + pages
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SignupForm) {
            SignupForm that = (SignupForm) o;
            // pages is compared with List.equals, so two forms match only when their pages are
            // equal element by element and in the same order.
            return (this.requestId.equals(that.requestId()))
                    && ((this.source == null) ? (that.source() == null) : this.source.equals(that.source()))
                    && (this.platform.equals(that.platform()))
                    && ((this.clientIpAddress == null) ? (that.clientIpAddress() == null) : this.clientIpAddress.equals(that.clientIpAddress()))
                    && (this.pages.equals(that.pages()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.requestId.hashCode();
        h *= 1000003;
        h ^= (this.source == null) ? 0 : this.source.hashCode();
        h *= 1000003;
        h ^= this.platform.hashCode();
        h *= 1000003;
        h ^= (this.clientIpAddress == null) ? 0 : this.clientIpAddress.hashCode();
        h *= 1000003;
        // The list's hash depends on each page's hashCode and on their order, so reordering the
        // pages changes the form's hash.
        h ^= this.pages.hashCode();
        return h;
    }

    @Override
    public SignupForm.Builder toBuilder() {
        return new AutoValue_SignupForm.Builder(this);
    }

    static final class Builder extends SignupForm.Builder {
        private String requestId;
        private String source;
        private Platform platform;
        private String clientIpAddress;
        private List<Page> pages;
        Builder() {
        }
        /**
         * Copies each value through the accessors of the given form. The new builder shares the
         * same pages list reference.
         */
        private Builder(SignupForm source) {
            this.requestId = source.requestId();
            this.source = source.source();
            this.platform = source.platform();
            this.clientIpAddress = source.clientIpAddress();
            this.pages = source.pages();
        }
        @Override
        public SignupForm.Builder requestId(String requestId) {
            if (requestId == null) {
                throw new NullPointerException("Null requestId");
            }
            this.requestId = requestId;
            return this;
        }
        @Override
        public SignupForm.Builder source(String source) {
            this.source = source;
            return this;
        }
        @Override
        public SignupForm.Builder platform(Platform platform) {
            if (platform == null) {
                throw new NullPointerException("Null platform");
            }
            this.platform = platform;
            return this;
        }
        @Override
        public SignupForm.Builder clientIpAddress(String clientIpAddress) {
            this.clientIpAddress = clientIpAddress;
            return this;
        }
        @Override
        public SignupForm.Builder pages(List<Page> pages) {
            // Rejecting null here means pages can only be set to a real list. The same check in
            // build catches a builder whose pages were never set.
            if (pages == null) {
                throw new NullPointerException("Null pages");
            }
            this.pages = pages;
            return this;
        }
        @Override
        public SignupForm build() {
            // For example, with only requestId set, the exception message is "Missing required
            // properties: platform pages".
            String missing = "";
            if (this.requestId == null) {
                missing += " requestId";
            }
            if (this.platform == null) {
                missing += " platform";
            }
            if (this.pages == null) {
                missing += " pages";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SignupForm(
                    this.requestId,
                    this.source,
                    this.platform,
                    this.clientIpAddress,
                    this.pages);
        }
    }

}
