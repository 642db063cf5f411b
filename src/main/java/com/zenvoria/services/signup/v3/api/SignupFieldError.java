/*
 * Immutable record of one validation error, naming the page, the field on that page and the error
 * text. The single create factory serves both Jackson, through JsonCreator with the three JSON
 * keys, and Parceler, so both paths build instances through the same constructor call. All three
 * values carry NotNull rules, and nothing is marked Nullable.
 */
package com.zenvoria.services.signup.v3.api;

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

  /**
   * Arguments are positional (page, field, error). Jackson binds them by key, while Parceler
   * passes them in the order SignupFieldError$$Parcelable reads them.
   */
  @JsonCreator
  @ParcelFactory
  public static SignupFieldError create(
      @NotNull
      @JsonProperty("page")
      @ParcelProperty("page") String page,
      @NotNull
      @JsonProperty("field")
      @ParcelProperty("field") String field,
      @NotNull
      @JsonProperty("error")
      @ParcelProperty("error") String error) {
    return new AutoValue_SignupFieldError(page, field, error);
  }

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
}
