/*
 * Parcel round trip for DisorderKey. write emits an identity, then the SignupKey parent through
 * SignupKey$$Parcelable, then the progress int. read rebuilds the key through DisorderKey.create
 * in that same order. The detail and selector wrappers call these static methods with their own
 * IdentityCollection. A DisorderKey reached twice in one parcel is therefore written once and
 * restored as a single instance.
 */
package com.zenvoria.android.main.features.signup.disorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.signup.SignupKey$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DisorderKey$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.signup.disorder.DisorderKey> {

    private com.zenvoria.android.main.features.signup.disorder.DisorderKey disorderKey;

    public DisorderKey$$Parcelable(com.zenvoria.android.main.features.signup.disorder.DisorderKey key) {
        disorderKey = key;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(disorderKey, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zenvoria.android.main.features.signup.disorder.DisorderKey key, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A value of -1 means this key has not been written yet in the current pass.
        int identity = identityMap.getKey(key);
        if (identity != -1) {
            // For a repeat, only the identity is emitted, and read resolves it from its map
            // without reading any fields.
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(key));
            // The parent goes before progress, and read expects exactly this order.
            SignupKey$$Parcelable.write(key.parent, parcel, flags, identityMap);
            parcel.writeInt(key.progress);
        }
    }

    @Override
    public com.zenvoria.android.main.features.signup.disorder.DisorderKey getParcel() {
        return disorderKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DisorderKey$$Parcelable> CREATOR = new Creator<DisorderKey$$Parcelable>() {
        @Override
        public DisorderKey$$Parcelable createFromParcel(Parcel parcel) {
            return
                    new DisorderKey$$Parcelable(
                            read(parcel, new IdentityCollection()));
        }

        @Override
        public DisorderKey$$Parcelable[] newArray(int size) {
            return new DisorderKey$$Parcelable[size];
        }
    };

    public static com.zenvoria.android.main.features.signup.disorder.DisorderKey read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already in the map returns the existing instance, unless its slot is only
        // reserved, which signals a cycle.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.zenvoria.android.main.features.signup.disorder.DisorderKey) identityMap.get(identity);
        } else {
            // Reserving first makes a reference back to this key, met while its parent is read,
            // hit isReserved and fail instead of recursing.
            int reservedId = identityMap.reserve();
            // Arguments are evaluated left to right, so the parent is read before progress. The
            // int is boxed to create's Integer, so the null case there is never taken on this
            // path.
            com.zenvoria.android.main.features.signup.disorder.DisorderKey key = DisorderKey.create(SignupKey$$Parcelable.read(parcel, identityMap), parcel.readInt());
            identityMap.put(reservedId, key);
            identityMap.put(identity, key);
            return key;
        }
    }

}
