/*
 * Moves a RoleInfo through an Android Parcel. write records the instance in an IdentityCollection,
 * writes its key, and, the first time only, writes the role as a nested Parcelable. read reads the
 * key. A known key returns the stored instance, while a reserved key means a loop and throws. A
 * new key reserves a slot, reads the Role back with this class's class loader, and builds the
 * value through RoleInfo.create.
 */
package com.zenvoria.android.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RoleInfo$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.signup.v3.api.RoleInfo> {

    private com.zenvoria.android.signup.v3.api.RoleInfo roleInfo$$0;

    public RoleInfo$$Parcelable(com.zenvoria.android.signup.v3.api.RoleInfo roleInfo) {
        this.roleInfo$$0 = roleInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(roleInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zenvoria.android.signup.v3.api.RoleInfo roleInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(roleInfo);
        // A RoleInfo seen earlier in this pass is written as its key alone.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(roleInfo));
            // writeParcelable stores the role's class name followed by its own data, and it
            // accepts null.
            parcel.writeParcelable(roleInfo.role(), flags);
        }
    }

    @Override
    public com.zenvoria.android.signup.v3.api.RoleInfo getParcel() {
        return roleInfo$$0;
    }

    public static com.zenvoria.android.signup.v3.api.RoleInfo read(Parcel parcel, IdentityCollection identityCollection) {
        com.zenvoria.android.signup.v3.api.RoleInfo roleInfo$$1;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.zenvoria.android.signup.v3.api.RoleInfo) identityCollection.get(identity);
            }
        } else {
            // The slot is reserved before the nested Role is read, so a cycle back to this key
            // fails fast with the loop exception.
            int key = identityCollection.reserve();
            // The class loader lets readParcelable find the Role class named in the parcel; the
            // cast follows from write, which stores role().
            roleInfo$$1 = RoleInfo.create((Role) parcel.readParcelable(RoleInfo$$Parcelable.class.getClassLoader()
            ));
            // Both the reserved slot and the read identity are bound to the finished instance.
            identityCollection.put(key, roleInfo$$1);
            identityCollection.put(identity, roleInfo$$1);
            return roleInfo$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<com.zenvoria.android.signup.v3.api.RoleInfo$$Parcelable> CREATOR = new Parcelable.Creator<com.zenvoria.android.signup.v3.api.RoleInfo$$Parcelable>() {
        @Override
        public com.zenvoria.android.signup.v3.api.RoleInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new com.zenvoria.android.signup.v3.api.RoleInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zenvoria.android.signup.v3.api.RoleInfo$$Parcelable[] newArray(int size) {
            return new com.zenvoria.android.signup.v3.api.RoleInfo$$Parcelable[size];
        }
    };
}
