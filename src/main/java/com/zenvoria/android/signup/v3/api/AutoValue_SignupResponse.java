/*
 * Generic, immutable reply wrapper carrying a success flag, an optional message, an optional list
 * of field errors and a payload of type T. It has no builder and no null checks: the
 * package-private constructor takes all four values as given. Only success is primitive, so the
 * other three are compared and hashed with null-aware branches.
 */
package com.zenvoria.android.signup.v3.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/** AutoValue implementation. */
final class AutoValue_SignupResponse<T> extends SignupResponse<T> {

    private final boolean success;
    private final String message;
    private final List<SignupFieldError> errors;
    private final T data;

    AutoValue_SignupResponse(
            boolean success,
            String message,
            List<SignupFieldError> errors,
            T data) {
        this.success = success;
        this.message = message;
        this.errors = errors;
        this.data = data;
    }

    @JsonProperty("success")
    @Override
    public boolean success() {
        return success;
    }

    @JsonProperty("message")
    @Override
    public String message() {
        return message;
    }

    @JsonProperty("errors")
    @Override
    public List<SignupFieldError> errors() {
        return errors;
    }

    @JsonProperty("data")
    @Override
    public T data() {
        return data;
    }

    @Override
    public String toString() {
        return "SignupResponse{"
                + "success=" + success
                + ", message=" + message
                + ", errors=" + errors
                + ", data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SignupResponse) {
            // Casts to SignupResponse<?> because T is erased at run time. data is compared with
            // its own equals, so two responses with different payload types are equal only if
            // those payloads say so.
            SignupResponse<?> that = (SignupResponse<?>) o;
            return (this.success == that.success())
                    && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
                    && ((this.errors == null) ? (that.errors() == null) : this.errors.equals(that.errors()))
                    && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
        h ^= this.success ? 1231 : 1237;
        h *= 1000003;
        h ^= (this.message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (this.errors == null) ? 0 : this.errors.hashCode();
        h *= 1000003;
        h ^= (this.data == null) ? 0 : this.data.hashCode();
        return h;
    }

}
