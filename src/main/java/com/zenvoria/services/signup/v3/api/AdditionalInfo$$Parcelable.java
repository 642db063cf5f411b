/*
 * Makes AdditionalInfo parcelable through Parceler. write puts an identity key, a null-aware
 * hasTherapist flag and the phone number into the parcel, and read takes them back in that order
 * and rebuilds the object with AdditionalInfo.create. An IdentityCollection passed through each
 * pass turns repeated objects into back-references.
 */
package com.zenvoria.services.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdditionalInfo$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.services.signup.v3.api.AdditionalInfo> {

    private com.zenvoria.services.signup.v3.api.AdditionalInfo additionalInfo;

    public AdditionalInfo$$Parcelable(com.zenvoria.services.signup.v3.api.AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity collection per write, so keys start over for each parcel.
        write(additionalInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zenvoria.services.signup.v3.api.AdditionalInfo additionalInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An object already seen costs one int, its key, and nothing more.
        int key = identityMap.getKey(additionalInfo);
        if (key != -1) {
            parcel.writeInt(key);
        }
        else {
            parcel.writeInt(identityMap.put(additionalInfo));
            // The nullable Boolean is encoded as follows: null gives the single int -1, true gives
            // 1 then 1, and false gives 1 then 0.
            if (additionalInfo.hasTherapist() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                 parcel.writeInt(additionalInfo.hasTherapist() ? 1 : 0);
            }
            // The phone number comes after the flag, so read must consume the flag ints first.
            parcel.writeString(additionalInfo.phoneNumber());
        }
    }

    @Override
    public com.zenvoria.services.signup.v3.api.AdditionalInfo getParcel() {
        return this.additionalInfo;
    }

    public static com.zenvoria.services.signup.v3.api.AdditionalInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already in the map is either a finished object, which is returned as is, or
        // a reserved slot, which means a loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.zenvoria.services.signup.v3.api.AdditionalInfo) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        Boolean hasTherapist;
        // The second int is read only when the flag is not negative, mirroring write.
        if (parcel.readInt() < 0) {
            hasTherapist = null;
        } else {
            hasTherapist = parcel.readInt() == 1;
        }
        // A null phone number written as a null string reads back as null.
        String phoneNumber = parcel.readString();
        com.zenvoria.services.signup.v3.api.AdditionalInfo instance = com.zenvoria.services.signup.v3.api.AdditionalInfo.create(hasTherapist, phoneNumber);
        // The finished instance is registered under both keys so that back-references resolve.
        identityMap.put(key, instance);
        identityMap.put(identity, instance);
        return instance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdditionalInfo$$Parcelable> CREATOR = new Creator<AdditionalInfo$$Parcelable>() {
        public AdditionalInfo$$Parcelable createFromParcel(Parcel parcel) {
            // Each Creator call reads with its own identity map, separate from any other parcel.
            return new AdditionalInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public AdditionalInfo$$Parcelable[] newArray(int size) {
            return new AdditionalInfo$$Parcelable[size];
        }
    };
}
