/*
 * Converts a DisorderDetailKey to an Android Parcel and back. writeToParcel and CREATOR each start
 * a fresh IdentityCollection, and the static write and read then handle the key's category string
 * and its DisorderKey parent. The parent is passed to DisorderKey$$Parcelable with the same map.
 * Each object is written in full once under an integer identity, and a later reference to the same
 * instance writes only that identity, so a shared parent is rebuilt as one object. read must
 * consume values in exactly the order write emits them.
 */
package com.zenvoria.android.main.features.signup.disorder;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DisorderDetailKey$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.signup.disorder.DisorderDetailKey> {

    private com.zenvoria.android.main.features.signup.disorder.DisorderDetailKey disorderDetailKey;

    public DisorderDetailKey$$Parcelable(com.zenvoria.android.main.features.signup.disorder.DisorderDetailKey key) {
        disorderDetailKey = key;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(disorderDetailKey, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zenvoria.android.main.features.signup.disorder.DisorderDetailKey detailKey, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 when this instance has not yet been written in the current pass; any
        // other value is the identity assigned to it earlier.
        int identity = identityMap.getKey(detailKey);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(detailKey));
            // The category and then the parent is the order that read depends on, so changing one
            // side alone makes read misinterpret the stream.
            parcel.writeString(detailKey.category);
            DisorderKey$$Parcelable.write(detailKey.parent, parcel, flags, identityMap);
        }
    }

    @Override
    public com.zenvoria.android.main.features.signup.disorder.DisorderDetailKey getParcel() {
        return disorderDetailKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DisorderDetailKey$$Parcelable> CREATOR = new Creator<DisorderDetailKey$$Parcelable>() {
        @Override
        public DisorderDetailKey$$Parcelable createFromParcel(Parcel parcel) {
            return
                    new DisorderDetailKey$$Parcelable(
                            read(parcel, new IdentityCollection()));
        }

        @Override
        public DisorderDetailKey$$Parcelable[] newArray(int size) {
            return new DisorderDetailKey$$Parcelable[size];
        }
    };

    public static com.zenvoria.android.main.features.signup.disorder.DisorderDetailKey read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity means this object was rebuilt earlier in the same stream, and the
        // existing instance is returned so that shared references stay shared.
        if (identityMap.containsKey(identity)) {
            // A slot that is reserved but not yet filled means this same object is still being
            // built, which is a cycle that a factory call cannot resolve.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.zenvoria.android.main.features.signup.disorder.DisorderDetailKey) identityMap.get(identity);
        } else {
            // The slot is reserved before the parent is read so that a reference back to this key
            // is detected instead of recursing. Java evaluates arguments left to right, so the
            // category is read before the parent, matching write.
            int reservedId = identityMap.reserve();
            com.zenvoria.android.main.features.signup.disorder.DisorderDetailKey detailKey = DisorderDetailKey.create(parcel.readString(), DisorderKey$$Parcelable.read(parcel, identityMap));
            // After create returns, both the reserved slot and the stream identity map to the new
            // key.
            identityMap.put(reservedId, detailKey);
            identityMap.put(identity, detailKey);
            return detailKey;
        }
    }

}
