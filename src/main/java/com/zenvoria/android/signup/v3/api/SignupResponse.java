/*
 * Generic envelope for a signup service reply, holding a success flag, an optional message,
 * optional per-field errors and an optional payload of type T. Jackson builds it through create,
 * which passes the four values straight to the AutoValue constructor.
 */
package com.zenvoria.android.signup.v3.api;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class SignupResponse<T> {
  /**
   * This is a primitive boolean, so unlike the other properties it can never be null.
   */
  @JsonProperty("success")
  public abstract boolean success();

  @JsonProperty("message")
  @Nullable
  public abstract String message();

  @JsonProperty("errors")
  @Nullable
  public abstract List<SignupFieldError> errors();

  @JsonProperty("data")
  @Nullable
  public abstract T data();

  @JsonCreator
  public static <T> SignupResponse<T> create(@JsonProperty("success") boolean success,
                                             @JsonProperty("message") String message,
                                             @JsonProperty("errors") List<SignupFieldError> errors,
                                             @JsonProperty("data") T data) {
    return new AutoValue_SignupResponse<>(success, message, errors, data);
  }
}
