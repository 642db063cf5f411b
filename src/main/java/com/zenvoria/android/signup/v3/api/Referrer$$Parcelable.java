/*
 * Turns a Referrer into Parcel data and back, field by field, without a converter. write emits an
 * identity key from the shared IdentityCollection, then a marker and value for the nullable id,
 * then seven strings in fixed order. read reads the key, reuses a known instance, or reserves a
 * slot and rebuilds the value through Referrer.parcel. The read order must match the write order
 * exactly, because a Parcel has no field names.
 */
package com.zenvoria.android.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Referrer$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.signup.v3.api.Referrer> {

    private com.zenvoria.android.signup.v3.api.Referrer referrer$$0;

    public Referrer$$Parcelable(com.zenvoria.android.signup.v3.api.Referrer referrer) {
        this.referrer$$0 = referrer;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(referrer$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zenvoria.android.signup.v3.api.Referrer referrer, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(referrer);
        // Already written in this pass: only the key goes out, and read will return the same
        // instance.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(referrer));
            // id is a nullable Long, so a marker int comes first: -1 and no long for null, 1
            // followed by the long otherwise; e.g. id 42 writes 1 then 42.
            if (referrer.id() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(referrer.id());
            }
            // These seven strings must stay in this order; read passes them to Referrer.parcel in
            // the same sequence.
            parcel.writeString(referrer.token());
            parcel.writeString(referrer.firstName());
            parcel.writeString(referrer.lastName());
            parcel.writeString(referrer.email());
            parcel.writeString(referrer.settingName());
            parcel.writeString(referrer.settingLocation());
            parcel.writeString(referrer.other());
        }
    }

    @Override
    public com.zenvoria.android.signup.v3.api.Referrer getParcel() {
        return referrer$$0;
    }

    public static com.zenvoria.android.signup.v3.api.Referrer read(Parcel parcel, IdentityCollection identityCollection) {
        com.zenvoria.android.signup.v3.api.Referrer referrer$$1;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.zenvoria.android.signup.v3.api.Referrer) identityCollection.get(identity);
            }
        } else {
            // The slot is reserved before the factory runs, so a nested read that reaches this key
            // throws the loop error rather than recursing without end.
            int key = identityCollection.reserve();
            // Java evaluates arguments left to right, so the reads follow the write order: marker
            // -1 gives a null id and consumes no long; marker 1 reads the long, e.g. 42. Then come
            // token, firstName, lastName, email, settingName, settingLocation and other.
            referrer$$1 = Referrer.parcel(parcel.readInt() < 0 ? null : parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            // The reserved slot and the read identity both end up pointing at the finished
            // Referrer, so later references to either key resolve to it.
            identityCollection.put(key, referrer$$1);
            identityCollection.put(identity, referrer$$1);
            return referrer$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<com.zenvoria.android.signup.v3.api.Referrer$$Parcelable> CREATOR = new Parcelable.Creator<com.zenvoria.android.signup.v3.api.Referrer$$Parcelable>() {
        @Override
        public com.zenvoria.android.signup.v3.api.Referrer$$Parcelable createFromParcel(Parcel parcel) {
            return new com.zenvoria.android.signup.v3.api.Referrer$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zenvoria.android.signup.v3.api.Referrer$$Parcelable[] newArray(int size) {
            return new com.zenvoria.android.signup.v3.api.Referrer$$Parcelable[size];
        }
    };
}
