/*
 * Carries a SettingInfo across an Android Parcel. write records the instance in the
 * IdentityCollection, writes its key, and, on first sight, writes the setting as a nested
 * Parcelable. read checks the key. It returns an instance already built, throws on a reserved key
 * because that signals a construction loop, or reserves a slot and rebuilds the value from the
 * nested Setting through SettingInfo.create.
 */
package com.zenvoria.android.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SettingInfo$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.signup.v3.api.SettingInfo> {

    private com.zenvoria.android.signup.v3.api.SettingInfo settingInfo$$0;

    public SettingInfo$$Parcelable(com.zenvoria.android.signup.v3.api.SettingInfo settingInfo) {
        this.settingInfo$$0 = settingInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(settingInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zenvoria.android.signup.v3.api.SettingInfo settingInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(settingInfo);
        // Known key: the object was already written in this pass, so only the key goes out.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(settingInfo));
            // The nested setting goes out with its class name so that read can recreate the right
            // type; a null setting is accepted here.
            parcel.writeParcelable(settingInfo.setting(), flags);
        }
    }

    @Override
    public com.zenvoria.android.signup.v3.api.SettingInfo getParcel() {
        return settingInfo$$0;
    }

    public static com.zenvoria.android.signup.v3.api.SettingInfo read(Parcel parcel, IdentityCollection identityCollection) {
        com.zenvoria.android.signup.v3.api.SettingInfo settingInfo$$1;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.zenvoria.android.signup.v3.api.SettingInfo) identityCollection.get(identity);
            }
        } else {
            // Reserving before the nested read means any reference back to this key during
            // construction is caught as a loop.
            int key = identityCollection.reserve();
            // readParcelable uses this wrapper's class loader to load the class named in the
            // parcel; the cast matches what write stores from setting().
            settingInfo$$1 = SettingInfo.create((Setting) parcel.readParcelable(SettingInfo$$Parcelable.class.getClassLoader()));
            // Both the reserved slot and the read identity get the finished instance, so later
            // references resolve to the same object.
            identityCollection.put(key, settingInfo$$1);
            identityCollection.put(identity, settingInfo$$1);
            return settingInfo$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<com.zenvoria.android.signup.v3.api.SettingInfo$$Parcelable> CREATOR = new Parcelable.Creator<com.zenvoria.android.signup.v3.api.SettingInfo$$Parcelable>() {
        @Override
        public com.zenvoria.android.signup.v3.api.SettingInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new com.zenvoria.android.signup.v3.api.SettingInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zenvoria.android.signup.v3.api.SettingInfo$$Parcelable[] newArray(int size) {
            return new com.zenvoria.android.signup.v3.api.SettingInfo$$Parcelable[size];
        }
    };
}
