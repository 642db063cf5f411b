/*
 * Holds a clinician's details page as an immutable value with four strings. The validation
 * annotations require each string to be non-blank with a length of at most 45. create is the only
 * factory, and the Parcel wrapper also calls it when reading.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.Length;
import com.zenvoria.services.signup.v3.api.validation.NotBlank;
import com.google.auto.value.AutoValue;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@AutoValue
@Parcel
public abstract class ClinicianInfo extends Page {
    @NotBlank(message = "You can't leave this empty")
    @Length(max = 45, message = "Please enter a valid age")
    @ParcelProperty("name")
    public abstract String name();

    @NotBlank(message = "You can't leave this empty")
    @Length(max = 45, message = "Please enter a valid age")
    @ParcelProperty("facilityName")
    public abstract String facilityName();

    @NotBlank(message = "You can't leave this empty")
    @Length(max = 45, message = "Please enter a valid age")
    @ParcelProperty("facilityLocation")
    public abstract String facilityLocation();

    @NotBlank(message = "You can't leave this empty")
    @Length(max = 45, message = "Please enter a valid age")
    @ParcelProperty("phoneNumber")
    public abstract String phoneNumber();

    /**
     * The Parcel wrapper passes the strings positionally, so this parameter order has to stay
     * name, facilityName, facilityLocation, phoneNumber to match the write order.
     */
    @ParcelFactory
    public static ClinicianInfo create(String name, String facilityName, String facilityLocation, String phoneNumber) {
        return new AutoValue_ClinicianInfo(name, facilityName, facilityLocation, phoneNumber);
    }

}
