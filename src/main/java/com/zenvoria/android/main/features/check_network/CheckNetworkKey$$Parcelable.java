/*
 * Wraps a CheckNetworkKey so it can pass through an Android Parcel. The key has no parceled
 * properties, so the only data written is one identity int per key. Reading builds a fresh key
 * through CheckNetworkKey.create, so the Transient callbacks and openedByUser come back at their
 * defaults. CREATOR and writeToParcel each start a new IdentityCollection that the static write
 * and read share.
 */
package com.zenvoria.android.main.features.check_network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckNetworkKey$$Parcelable
    implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.check_network.CheckNetworkKey>
{

    public static final Parcelable.Creator<CheckNetworkKey$$Parcelable> CREATOR = new Creator<CheckNetworkKey$$Parcelable>() {


        @Override
        public CheckNetworkKey$$Parcelable createFromParcel(Parcel parcel) {
            return new CheckNetworkKey$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CheckNetworkKey$$Parcelable[] newArray(int size) {
            return new CheckNetworkKey$$Parcelable[size];
        }

    };

    private com.zenvoria.android.main.features.check_network.CheckNetworkKey checkNetworkKey$$0;

    public CheckNetworkKey$$Parcelable(com.zenvoria.android.main.features.check_network.CheckNetworkKey checkNetworkKey$$2) {
        checkNetworkKey$$0 = checkNetworkKey$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(checkNetworkKey$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.zenvoria.android.main.features.check_network.CheckNetworkKey checkNetworkKey$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0 .getKey(checkNetworkKey$$1);
        // A key already met in this collection is written as its existing identity number.
        // Otherwise put assigns and records a new number, and that number is the only thing
        // written.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(checkNetworkKey$$1));
        }
    }

    @Override
    public com.zenvoria.android.main.features.check_network.CheckNetworkKey getParcel() {
        return checkNetworkKey$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.zenvoria.android.main.features.check_network.CheckNetworkKey read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        com.zenvoria.android.main.features.check_network.CheckNetworkKey checkNetworkKey$$3;
        int identity$$1 = parcel$$2 .readInt();
        if (identityCollection$$1 .containsKey(identity$$1)) {
            // A slot that is reserved but not yet filled means the key is referenced during its
            // own construction, which cannot be resolved, so reading stops with
            // ParcelerRuntimeException.
            if (identityCollection$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            checkNetworkKey$$3 = ((com.zenvoria.android.main.features.check_network.CheckNetworkKey) identityCollection$$1 .get(identity$$1));
        } else {
            // The slot is reserved first, and the new key is then stored under both that slot and
            // the identity read from the parcel. Later references to this key in the same parcel
            // then resolve to the same instance.
            int identity$$2 = identityCollection$$1 .reserve();
            // Nothing more is read here, so the parcel position stays just past the identity int,
            // matching what write produced.
            com.zenvoria.android.main.features.check_network.CheckNetworkKey checkNetworkKey$$1 = CheckNetworkKey.create();
            identityCollection$$1 .put(identity$$2, checkNetworkKey$$1);
            identityCollection$$1 .put(identity$$1, checkNetworkKey$$1);
            checkNetworkKey$$3 = checkNetworkKey$$1;
        }
        return checkNetworkKey$$3;
    }

}
