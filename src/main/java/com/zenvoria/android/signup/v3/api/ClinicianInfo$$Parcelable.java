/*
 * Carries a ClinicianInfo through an Android Parcel by writing and reading its four strings in a
 * fixed order. The static write and read methods share an IdentityCollection. write puts an
 * integer identity in front of each object, and read uses that identity to return an instance it
 * has already rebuilt from the same parcel instead of making a new one. writeToParcel and the
 * CREATOR each start with a fresh collection, so identities only match within a single parcel
 * operation.
 */
package com.zenvoria.android.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClinicianInfo$$Parcelable
    implements Parcelable, ParcelWrapper<ClinicianInfo>
{

    private ClinicianInfo clinicianInfo$$0;
    /**
     * The CREATOR rebuilds the wrapper by reading one ClinicianInfo with a new, empty
     * IdentityCollection.
     */
    public final static Parcelable.Creator<ClinicianInfo$$Parcelable>CREATOR = new Parcelable.Creator<ClinicianInfo$$Parcelable>() {


        public ClinicianInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ClinicianInfo$$Parcelable(ClinicianInfo$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }


        public ClinicianInfo$$Parcelable[] newArray(int size) {
            return new ClinicianInfo$$Parcelable[size] ;
        }

    }
    ;

    public ClinicianInfo$$Parcelable(ClinicianInfo clinicianInfo$$2) {
        clinicianInfo$$0 = clinicianInfo$$2;
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * If the collection already knows the instance, only its identity is written. Otherwise the
     * identity is followed by name, facilityName, facilityLocation and phoneNumber, which is the
     * order read must consume them in.
     */
    public static void write(ClinicianInfo clinicianInfo$$1, Parcel parcel$$0, int flags$$, IdentityCollection identityMap$$0) {
        int identity$$2 = identityMap$$0 .getKey(clinicianInfo$$1);
        if (identity$$2 != -1) {
            parcel$$0 .writeInt(identity$$2);
        } else {
            identity$$2 = identityMap$$0 .put(clinicianInfo$$1);
            parcel$$0 .writeInt(identity$$2);
            parcel$$0 .writeString(clinicianInfo$$1 .name());
            parcel$$0 .writeString(clinicianInfo$$1 .facilityName());
            parcel$$0 .writeString(clinicianInfo$$1 .facilityLocation());
            parcel$$0 .writeString(clinicianInfo$$1 .phoneNumber());
        }
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        ClinicianInfo$$Parcelable.write(clinicianInfo$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * Returns the wrapped instance exactly as it was held by the constructor.
     */
    public ClinicianInfo getParcel() {
        return clinicianInfo$$0;
    }

    public static ClinicianInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        ClinicianInfo clinicianInfo$$5;
        int identity$$7 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$7)) {
            // A reserved identity means this same instance is still being built higher up the
            // read, so there is no finished object to return and deserialisation stops.
            if (identityMap$$1 .isReserved(identity$$7)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((ClinicianInfo) identityMap$$1 .get(identity$$7));
            }
        } else {
            // The slot is reserved before any strings are read, so a nested reference back to this
            // identity is caught as a loop. After create runs, the result is stored under both the
            // reservation and the identity read from the parcel.
            int reservation$$0 = identityMap$$1 .reserve();
            // Java evaluates arguments left to right, so the four readString calls consume name,
            // facilityName, facilityLocation and phoneNumber in the order they were written.
            clinicianInfo$$5 = ClinicianInfo.create(parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString());
            identityMap$$1 .put(reservation$$0, clinicianInfo$$5);
            identityMap$$1 .put(identity$$7, clinicianInfo$$5);
        }
        return clinicianInfo$$5;
    }

}
