/*
 * Immutable AutoValue record of one validation error, naming the page, the field and the message.
 * Jackson builds it from JSON through create, and Parceler rebuilds it through the same method.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
@AutoValue
public abstract class SignupFieldError {

    @NotNull
    @JsonProperty("page")
    @ParcelProperty("page")
    public abstract String page();

    @NotNull
    @JsonProperty("field")
    @ParcelProperty("field")
    public abstract String field();

    @NotNull
    @JsonProperty("error")
    @ParcelProperty("error")
    public abstract String error();

    /**
     * A single factory serves both Jackson and Parceler, so its parameter names must match the
     * property names.
     */
    @JsonCreator
    @ParcelFactory
    public static SignupFieldError create(@NotNull @JsonProperty("page") @ParcelProperty("page") String page, @NotNull @JsonProperty("field") @ParcelProperty("field") String field, @NotNull @JsonProperty("error") @ParcelProperty("error") String error) {
        return new AutoValue_SignupFieldError(page, field, error);
    }
}
