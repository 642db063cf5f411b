/*
 * Immutable value holding one signup error as a page, a field and an error text. All three are
 * required. The constructor rejects any null, so equals and hashCode can call methods on the
 * fields without null checks. The accessors carry the Jackson and Parceler key names. Equality
 * compares through the abstract type's accessors.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.ParcelProperty;

/** AutoValue implementation. */
final class AutoValue_SignupFieldError extends SignupFieldError {

    private final String page;
    private final String field;
    private final String error;

    /**
     * Each argument is checked and then assigned, in order, so a null page throws before field is
     * looked at. The message names the first null argument.
     */
    AutoValue_SignupFieldError(
            String page,
            String field,
            String error) {
        if (page == null) {
            throw new NullPointerException("Null page");
        }
        this.page = page;
        if (field == null) {
            throw new NullPointerException("Null field");
        }
        this.field = field;
        if (error == null) {
            throw new NullPointerException("Null error");
        }
        this.error = error;
    }

    @ParcelProperty("page")
    @NotNull
    @JsonProperty("page")
    @Override
    public String page() {
        return page;
    }

    @ParcelProperty("field")
    @NotNull
    @JsonProperty("field")
    @Override
    public String field() {
        return field;
    }

    @ParcelProperty("error")
    @NotNull
    @JsonProperty("error")
    @Override
    public String error() {
        return error;
    }

    @Override
    public String toString() {
        return "SignupFieldError{"
                + "page=" + page
                + ", field=" + field
                + ", error=" + error
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SignupFieldError) {
            SignupFieldError that = (SignupFieldError) o;
            // Compares against any SignupFieldError subclass through its accessors, so an instance
            // of another implementation with equal strings counts as equal.
            return (this.page.equals(that.page()))
                    && (this.field.equals(that.field()))
                    && (this.error.equals(that.error()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash.
        // Field order matters, so swapping the page and field values generally gives a different
        // hash.
        int h = 1;
        h *= 1000003;
        h ^= this.page.hashCode();
        h *= 1000003;
        h ^= this.field.hashCode();
        h *= 1000003;
        h ^= this.error.hashCode();
        return h;
    }

}
