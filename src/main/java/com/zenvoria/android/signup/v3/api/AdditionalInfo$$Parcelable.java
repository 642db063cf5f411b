/*
 * Carries an AdditionalInfo through an Android Parcel as a page name, a nullable has-therapist
 * flag and a phone number, in that order. writeToParcel and the CREATOR each open a fresh
 * IdentityCollection and hand off to the static write and read. Those tag each object with an int
 * identity, so a repeated instance is written once and read back as the same object. read has to
 * mirror the exact order and shape of what write emits.
 */
package com.zenvoria.android.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdditionalInfo$$Parcelable
    implements Parcelable, ParcelWrapper<AdditionalInfo>
{

    /**
     * The wrapped value, handed back by getParcel.
     */
    private AdditionalInfo additionalInfo$$0;
    public final static Parcelable.Creator<AdditionalInfo$$Parcelable> CREATOR = new Creator<AdditionalInfo$$Parcelable>() {


        @Override
        public AdditionalInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new AdditionalInfo$$Parcelable(AdditionalInfo$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public AdditionalInfo$$Parcelable[] newArray(int size) {
            return new AdditionalInfo$$Parcelable[size] ;
        }

    }
    ;

    public AdditionalInfo$$Parcelable(AdditionalInfo additionalInfo$$2) {
        additionalInfo$$0 = additionalInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        AdditionalInfo$$Parcelable.write(additionalInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AdditionalInfo additionalInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 marks an instance not yet written in this pass. A known instance is written as its
        // identity only.
        int identity$$0 = identityMap$$0 .getKey(additionalInfo$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0 .put(additionalInfo$$1);
            parcel$$1 .writeInt(identity$$0);
            parcel$$1 .writeString(additionalInfo$$1 .pageName());
            // A null Boolean is the single int -1, and any other value is 1 followed by 1 or 0.
            // For example, true writes 1, 1 and null writes -1.
            if (additionalInfo$$1 .hasTherapist() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(additionalInfo$$1 .hasTherapist()?1 : 0);
            }
            parcel$$1 .writeString(additionalInfo$$1 .phoneNumber());
        }
    }

    @Override
    public AdditionalInfo getParcel() {
        return additionalInfo$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public static AdditionalInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // This is the identity int that leads every object written by write.
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // An identity that is reserved but not yet filled means the object refers back to
            // itself while it is still being built, which the factory path cannot resolve.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((AdditionalInfo) identityMap$$1 .get(identity$$1));
        } else {
            AdditionalInfo additionalInfo$$4 = null;
            // The slot is reserved before the fields are read, so that loop can be detected.
            int reservation$$0 = identityMap$$1 .reserve();
            String string$$2 = parcel$$3 .readString();
            // The second readInt runs only when the flag is not negative. Null therefore consumes
            // one int and a value consumes two, matching write.
            Boolean boolean$$0 = ((parcel$$3 .readInt()< 0)?null:(parcel$$3 .readInt()== 1));
            String string$$3 = parcel$$3 .readString();
            // create throws NullPointerException if the parceled page name was null.
            additionalInfo$$4 = AdditionalInfo.create(string$$2, boolean$$0, string$$3);
            // Binding both the reservation and the identity to the result lets later references
            // resolve to it.
            identityMap$$1 .put(reservation$$0, additionalInfo$$4);
            identityMap$$1 .put(identity$$1, additionalInfo$$4);
            return additionalInfo$$4;
        }
    }

}
