/*
 * Wraps the result of a signup call: a success flag, an optional message, an optional list of
 * per-field errors and an optional payload whose type the caller chooses through T.
 */
package com.zenvoria.services.signup.v3.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@AutoValue
abstract public class SignupResponse<T> {
    @JsonProperty("success")
    public abstract boolean success();
    @JsonProperty("message")
    @Nullable public abstract String message();
    @Nullable
    @JsonProperty("errors")
    public abstract List<SignupFieldError> errors();
    @Nullable
    @JsonProperty("data")
    public abstract T data();

    /**
     * Jackson builds responses through this factory; the parameter named error is bound from the
     * JSON key errors, and success, being a primitive, reads as false when the key is absent.
     */
    @JsonCreator
    public static <T> SignupResponse<T> create(@JsonProperty("success") boolean success,
                                               @Nullable @JsonProperty("message")  String message,
                                               @Nullable @JsonProperty("errors") List<SignupFieldError>  error,
                                               @Nullable @JsonProperty("data") T data) {
        return new AutoValue_SignupResponse<>(success, message, error, data);
    }
}
