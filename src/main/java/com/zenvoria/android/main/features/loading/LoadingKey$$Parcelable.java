/*
 * Wraps a LoadingKey so it can travel in an Android Parcel. write records each key once per
 * IdentityCollection, writing an id followed by the message and an optional timeout. read follows
 * the same order and rebuilds the key through LoadingKey.create. CREATOR starts a fresh
 * IdentityCollection for each top-level read, as writeToParcel does for each write.
 */
package com.zenvoria.android.main.features.loading;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoadingKey$$Parcelable implements Parcelable, ParcelWrapper<LoadingKey> {

    private LoadingKey loadingKey$$0;

    public LoadingKey$$Parcelable(LoadingKey loadingKey$$2) {
        this.loadingKey$$0 = loadingKey$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        LoadingKey$$Parcelable.write(loadingKey$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(LoadingKey loadingKey$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written; an instance already seen is written as
        // its id alone, so a shared reference is stored once.
        int identity$$0 = identityMap$$0.getKey(loadingKey$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(loadingKey$$1));
            parcel$$1.writeString(loadingKey$$1.message());
            // A null timeout is written as the flag -1 with no long after it; a timeout of 3000 is
            // written as 1 followed by 3000.
            if (loadingKey$$1.timeout() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(loadingKey$$1.timeout());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LoadingKey getParcel() {
        return loadingKey$$0;
    }

    public static LoadingKey read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved id means this key is still being built by the factory, so returning it
            // would hand back an unfinished object.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LoadingKey) identityMap$$1.get(identity$$1);
        }
        int key$$2 = identityMap$$1.reserve();
        // Java evaluates arguments left to right, so the string is read before the timeout flag,
        // matching write; a negative flag yields null without reading a long.
        LoadingKey loadingKey$$3 = LoadingKey.create(parcel$$3.readString(), parcel$$3.readInt() < 0? null : parcel$$3.readLong());
        identityMap$$1.put(key$$2, loadingKey$$3);
        identityMap$$1.put(identity$$1, loadingKey$$3);
        return loadingKey$$3;
    }

    public static final Parcelable.Creator<LoadingKey$$Parcelable> CREATOR = new Parcelable.Creator<LoadingKey$$Parcelable>() {
        @Override
        public LoadingKey$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new LoadingKey$$Parcelable(LoadingKey$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public LoadingKey$$Parcelable[] newArray(int size) {
            return new LoadingKey$$Parcelable[size];
        }
    };
}
