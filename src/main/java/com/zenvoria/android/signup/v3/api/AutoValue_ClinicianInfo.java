/*
 * Concrete immutable ClinicianInfo holding a name and the facility name, location and phone
 * number, with value equality, hashing and toString over all four. The constructor is
 * package-visible and stores its arguments without checks. Any field may therefore be null here
 * despite the NotBlank annotations, which only carry rules for a validator to apply. Unlike the
 * account classes there is no builder, and every field, including the first, is compared and
 * hashed null-safely.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Length;
import com.zenvoria.services.signup.v3.api.validation.NotBlank;

import org.parceler.ParcelProperty;

final class AutoValue_ClinicianInfo extends ClinicianInfo {

  private final String name;
  private final String facilityName;
  private final String facilityLocation;
  private final String phoneNumber;

  /**
   * Arguments are taken in the order name, facility name, location, phone. Since all four are
   * strings, callers passing them by position must keep that order.
   */
  AutoValue_ClinicianInfo(String name, String facilityName, String facilityLocation, String phoneNumber) {
    this.name = name;
    this.facilityName = facilityName;
    this.facilityLocation = facilityLocation;
    this.phoneNumber = phoneNumber;
  }


  @Length(max=45,message="Please enter a valid age")
  @NotBlank(message="You can't leave this empty") @ParcelProperty("name")
  @Override
  public String name() {
    return name;
  }
  
  @Length(max=45,message="Please enter a valid age") @NotBlank(message="You can't leave this empty") @ParcelProperty("facilityName")
  @Override
  public String facilityName() {
    return facilityName;
  }
  
  @Length(max=45,message="Please enter a valid age") @NotBlank(message="You can't leave this empty") @ParcelProperty("facilityLocation")
  @Override
  public String facilityLocation() {
    return facilityLocation;
  }
  
  @Length(max=45,message="Please enter a valid age") @NotBlank(message="You can't leave this empty") @ParcelProperty("phoneNumber")
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public String toString() {
    return "ClinicianInfo{"
        + "name=" + name + ", "
        + "facilityName=" + facilityName + ", "
        + "facilityLocation=" + facilityLocation + ", "
        + "phoneNumber=" + phoneNumber
        + "}";
  }

  /**
   * Compares with any ClinicianInfo through its accessors, and for each field two nulls count as
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClinicianInfo) {
      ClinicianInfo that = (ClinicianInfo) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.facilityName == null) ? (that.facilityName() == null) : this.facilityName.equals(that.facilityName()))
           && ((this.facilityLocation == null) ? (that.facilityLocation() == null) : this.facilityLocation.equals(that.facilityLocation()))
           && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()));
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and XORs in each field's hash, with null as 0, over the same fields
   * equals checks. Equal objects therefore get equal hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (facilityName == null) ? 0 : facilityName.hashCode();
    h$ *= 1000003;
    h$ ^= (facilityLocation == null) ? 0 : facilityLocation.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    return h$;
  }

}
