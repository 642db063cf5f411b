/*
 * Holds four optional text details about a clinician and their facility as an immutable value with
 * field-by-field equality. No builder is shown here: instances come from the package-private
 * constructor, which stores each argument as given. The accessors carry length, non-blank and
 * Parceler annotations but no JSON names.
 */
package com.zenvoria.services.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Length;
import com.zenvoria.services.signup.v3.api.validation.NotBlank;

import org.jetbrains.annotations.Nullable;
import org.parceler.ParcelProperty;

final class AutoValue_ClinicianInfo extends ClinicianInfo {

  private final String name;

  private final String facilityName;

  private final String facilityLocation;

  private final String phoneNumber;

  /**
   * Performs no checks, so code in this package can create an instance with null or blank values;
   * the annotation rules on the accessors only take effect where something reads them.
   */
  AutoValue_ClinicianInfo(
      @Nullable String name,
      @Nullable String facilityName,
      @Nullable String facilityLocation,
      @Nullable String phoneNumber) {
    this.name = name;
    this.facilityName = facilityName;
    this.facilityLocation = facilityLocation;
    this.phoneNumber = phoneNumber;
  }

  @Length(max = 45, message = "Please enter a valid age") @NotBlank(message = "You can't leave this empty") @ParcelProperty("name") @Nullable @Override
  public String name() {
    return name;
  }

  @Length(max = 45, message = "Please enter a valid age") @NotBlank(message = "You can't leave this empty") @ParcelProperty("facilityName") @Nullable @Override
  public String facilityName() {
    return facilityName;
  }

  @Length(max = 45, message = "Please enter a valid age") @NotBlank(message = "You can't leave this empty") @ParcelProperty("facilityLocation") @Nullable @Override
  public String facilityLocation() {
    return facilityLocation;
  }

  @Length(max = 45, message = "Please enter a valid age") @NotBlank(message = "You can't leave this empty") @ParcelProperty("phoneNumber") @Nullable @Override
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

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClinicianInfo) {
      ClinicianInfo that = (ClinicianInfo) o;
      // Checks name, facilityName, facilityLocation and phoneNumber in that order and stops at the
      // first mismatch; a null field equals only a null accessor result.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.facilityName == null) ? (that.facilityName() == null) : this.facilityName.equals(that.facilityName()))
           && ((this.facilityLocation == null) ? (that.facilityLocation() == null) : this.facilityLocation.equals(that.facilityLocation()))
           && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the four fields in declaration order by multiplying by 1000003 and XORing each hash. A
    // null field adds 0 but still takes its multiply step, so position still affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (facilityName == null) ? 0 : this.facilityName.hashCode();
    h$ *= 1000003;
    h$ ^= (facilityLocation == null) ? 0 : this.facilityLocation.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
    return h$;
  }

}
