/*
 * Converts Demographics to and from an Android Parcel, including a nullable Gender enum and a
 * nullable Integer age. The static write emits an identity integer and then pageName, firstName
 * and lastName. Next come the gender's constant name and an age marker, followed by the age itself
 * when there is one. read consumes the same sequence and rebuilds the object through
 * Demographics.parcel. An IdentityCollection, created fresh by writeToParcel and by the CREATOR,
 * lets a repeated instance be written as its identity alone and resolved back to the same object
 * when read.
 */
package com.zenvoria.android.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Demographics$$Parcelable
    implements Parcelable, ParcelWrapper<Demographics>
{

    private Demographics demographics$$0;
    public final static Parcelable.Creator<Demographics$$Parcelable>CREATOR = new Parcelable.Creator<Demographics$$Parcelable>() {


        public Demographics$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Demographics$$Parcelable(Demographics$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }


        public Demographics$$Parcelable[] newArray(int size) {
            return new Demographics$$Parcelable[size] ;
        }

    }
    ;

    public Demographics$$Parcelable(Demographics demographics$$2) {
        demographics$$0 = demographics$$2;
    }

    public int describeContents() {
        return 0;
    }

    public static void write(Demographics demographics$$1, Parcel parcel$$0, int flags$$, IdentityCollection identityMap$$0) {
        int identity$$2 = identityMap$$0 .getKey(demographics$$1);
        if (identity$$2 != -1) {
            parcel$$0 .writeInt(identity$$2);
        } else {
            identity$$2 = identityMap$$0 .put(demographics$$1);
            parcel$$0 .writeInt(identity$$2);
            parcel$$0 .writeString(demographics$$1 .pageName());
            parcel$$0 .writeString(demographics$$1 .firstName());
            parcel$$0 .writeString(demographics$$1 .lastName());
            // Gender is written as its enum constant name, or as a null string when it is absent,
            // so read can tell the two cases apart.
            com.zenvoria.android.signup.v3.api.Demographics.Gender demographics$$2 = demographics$$1 .gender();
            if (demographics$$2 != null) {
                parcel$$0 .writeString(demographics$$2 .name());
            } else {
                parcel$$0 .writeString(null);
            }
            // Age uses a marker int: -1 for null, otherwise 1 followed by the value. For example,
            // age 30 writes 1 and then 30, while a null age writes only -1.
            if (demographics$$1 .age() == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeInt(demographics$$1 .age());
            }
        }
    }

    /**
     * A new IdentityCollection is used for each call, so identities never carry over from one
     * parcel to another.
     */
    public void writeToParcel(Parcel parcel$$1, int flags) {
        Demographics$$Parcelable.write(demographics$$0, parcel$$1, flags, new IdentityCollection());
    }

    public Demographics getParcel() {
        return demographics$$0;
    }

    public static Demographics read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        Demographics demographics$$5;
        int identity$$7 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$7)) {
            if (identityMap$$1 .isReserved(identity$$7)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Demographics) identityMap$$1 .get(identity$$7));
            }
        } else {
            // The identity is reserved first, so a nested read that meets it before the object
            // exists raises the loop error instead of returning nothing.
            int reservation$$0 = identityMap$$1 .reserve();
            String pageName$$0 = parcel$$3 .readString();
            String firstName$$0 = parcel$$3 .readString();
            String lastName$$0 = parcel$$3 .readString();
            Demographics.Gender gender$$2;
            com.zenvoria.android.signup.v3.api.Demographics.Gender demographics$$4;
            Integer age$$0;
            // The gender string comes after the three names and before the age marker, matching
            // the write order.
            String gender$$1 = parcel$$3 .readString();
            if (gender$$1 == null) {
                demographics$$4 = null;
            } else {
                // valueOf maps the stored constant name back to Gender. A name that is not Male,
                // Female or Other makes it throw IllegalArgumentException.
                demographics$$4 = Demographics.Gender.valueOf(gender$$1);
            }
            // Any negative marker means no age value follows, so the second readInt is skipped. A
            // marker of zero or more causes the next int to be read as the age.
            if (parcel$$3 .readInt() < 0) {
                gender$$2 = demographics$$4;
                age$$0 = null;
            } else {
                gender$$2 = demographics$$4;
                age$$0 = parcel$$3 .readInt();
            }
            // Rebuilds the object through the builder-backed factory, which sets pageName from the
            // value read here.
            demographics$$5 = Demographics.parcel(pageName$$0, firstName$$0, lastName$$0, gender$$2, age$$0);
            identityMap$$1 .put(reservation$$0, demographics$$5);
            identityMap$$1 .put(identity$$7, demographics$$5);
        }
        return demographics$$5;
    }

}
