/*
 * Concrete immutable AdditionalInfo storing the page name, phone number and has-therapist flag,
 * with value equality, hashing and toString over those three. The private constructor is reached
 * only through the nested Builder, which is filled through AdditionalInfo.builder or toBuilder.
 * The Builder refuses a null pageName in both its setter and build, which lets equals and hashCode
 * use pageName without a null check. The field order here differs from the parcel order, which
 * puts hasTherapist before phoneNumber.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Length;
import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.ParcelProperty;

final class AutoValue_AdditionalInfo extends AdditionalInfo {

  private final String pageName;
  private final String phoneNumber;
  private final Boolean hasTherapist;

  /**
   * Arguments come in the order page name, phone number, flag, and build passes them in that
   * order.
   */
  private AutoValue_AdditionalInfo(
      String pageName,
      String phoneNumber,
      Boolean hasTherapist) {
    this.pageName = pageName;
    this.phoneNumber = phoneNumber;
    this.hasTherapist = hasTherapist;
  }

  
  @NotNull @JsonProperty("page_name") @ParcelProperty("page_name")
  @Override
  public String pageName() {
    return pageName;
  }
  
  @Length(max=45,message="Please enter a valid age") @JsonProperty("phone_number") @ParcelProperty("phoneNumber")
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }
  
  @JsonProperty("has_therapist") @ParcelProperty("hasTherapist")
  @Override
  public Boolean hasTherapist() {
    return hasTherapist;
  }

  @Override
  public String toString() {
    return "AdditionalInfo{"
        + "pageName=" + pageName + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "hasTherapist=" + hasTherapist
        + "}";
  }

  /**
   * Accepts any AdditionalInfo and compares through its accessors. Apart from pageName, two nulls
   * count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdditionalInfo) {
      AdditionalInfo that = (AdditionalInfo) o;
      return (this.pageName.equals(that.pageName()))
           && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
           && ((this.hasTherapist == null) ? (that.hasTherapist() == null) : this.hasTherapist.equals(that.hasTherapist()));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR scheme over pageName, phoneNumber and hasTherapist,
   * with nulls adding 0 and overflow wrapping. Field order matters, because the same field hashes
   * placed in a different order give a different result.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pageName.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (hasTherapist == null) ? 0 : hasTherapist.hashCode();
    return h$;
  }

  @Override
  public AdditionalInfo.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Gathers values until build. Each setter returns this, and the last call wins.
   */
  static final class Builder extends AdditionalInfo.Builder {
    private String pageName;
    private String phoneNumber;
    private Boolean hasTherapist;
    Builder() {
    }
    private Builder(AdditionalInfo source) {
      this.pageName = source.pageName();
      this.phoneNumber = source.phoneNumber();
      this.hasTherapist = source.hasTherapist();
    }
    @Override
    public AdditionalInfo.Builder pageName(String pageName) {
      // Null is rejected immediately, so the field is null only if it was never set.
      if (pageName == null) {
        throw new NullPointerException("Null pageName");
      }
      this.pageName = pageName;
      return this;
    }
    @Override
    public AdditionalInfo.Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public AdditionalInfo.Builder hasTherapist(Boolean hasTherapist) {
      this.hasTherapist = hasTherapist;
      return this;
    }
    @Override
    public AdditionalInfo build() {
      // Only a builder whose pageName was never set reaches this throw.
      if (this.pageName == null) {
        throw new IllegalStateException("Missing required properties: pageName");
      }
      return new AutoValue_AdditionalInfo(
          this.pageName,
          this.phoneNumber,
          this.hasTherapist);
    }
  }

}
