/*
 * Holds two optional signup answers, a phone number and a therapist flag, as an immutable value
 * that compares field by field. Callers fill the nested Builder, and build() hands both values to
 * the private constructor without checks. equals and hashCode treat null as a value of its own.
 */
package com.zenvoria.services.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Length;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.jetbrains.annotations.Nullable;
import org.parceler.ParcelProperty;

final class AutoValue_AdditionalInfo extends AdditionalInfo {

  private final String phoneNumber;

  private final Boolean hasTherapist;

  private AutoValue_AdditionalInfo(
      @Nullable String phoneNumber,
      @Nullable Boolean hasTherapist) {
    this.phoneNumber = phoneNumber;
    this.hasTherapist = hasTherapist;
  }

  @Length(max = 45, message = "Please enter a valid age") @JsonProperty("phone_number") @ParcelProperty("phoneNumber") @Nullable @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @JsonProperty("has_therapist") @ParcelProperty("hasTherapist") @Nullable @Override
  public Boolean hasTherapist() {
    return hasTherapist;
  }

  @Override
  public String toString() {
    return "AdditionalInfo{"
        + "phoneNumber=" + phoneNumber + ", "
        + "hasTherapist=" + hasTherapist
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdditionalInfo) {
      AdditionalInfo that = (AdditionalInfo) o;
      // Reads the other side through its accessors, so any AdditionalInfo with the same two values
      // is equal; a null field matches only null.
      return ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
           && ((this.hasTherapist == null) ? (that.hasTherapist() == null) : this.hasTherapist.equals(that.hasTherapist()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, multiply by 1000003 and then XOR that field's hash, or 0 when null; int
    // overflow wraps. With both fields null, 1000003 * 1000003 = 1000006000009 wraps to
    // -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (hasTherapist == null) ? 0 : this.hasTherapist.hashCode();
    return h$;
  }

  static final class Builder extends AdditionalInfo.Builder {
    private String phoneNumber;
    private Boolean hasTherapist;
    Builder() {
    }
    /**
     * Copies the source's values so a caller can change some of them and build a new instance; the
     * source is left as it was.
     */
    Builder(AdditionalInfo source) {
      this.phoneNumber = source.phoneNumber();
      this.hasTherapist = source.hasTherapist();
    }
    @Override
    public AdditionalInfo.Builder phoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public AdditionalInfo.Builder hasTherapist(@Nullable Boolean hasTherapist) {
      this.hasTherapist = hasTherapist;
      return this;
    }
    @Override
    public AdditionalInfo build() {
      return new AutoValue_AdditionalInfo(
          this.phoneNumber,
          this.hasTherapist);
    }
  }

}
