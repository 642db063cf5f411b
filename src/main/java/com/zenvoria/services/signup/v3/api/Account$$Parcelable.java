/*
 * Wraps an Account as an Android Parcelable using Parceler. write serializes the five properties
 * after an identity key, and read rebuilds the Account through Account.parcel. An
 * IdentityCollection shared across one write or one read lets a repeated object be sent as just
 * its key. write and read must keep the same field order.
 */
package com.zenvoria.services.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Account$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.services.signup.v3.api.Account> {

    private com.zenvoria.services.signup.v3.api.Account account;

    public Account$$Parcelable(com.zenvoria.services.signup.v3.api.Account account) {
        this.account = account;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(account, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zenvoria.services.signup.v3.api.Account account, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet seen in this pass; otherwise only its key is
        // written.
        int key = identityMap.getKey(account);
        if (key != -1) {
            parcel.writeInt(key);
        }
        else {
            // put records the account and returns its new key, which is written first so read can
            // match it.
            parcel.writeInt(identityMap.put(account));
            parcel.writeString(account.username());
            parcel.writeString(account.password());
            parcel.writeString(account.email());
            Account.Type type = account.accountType();
            // The enum is stored by name, and a null type is kept as a null string.
            parcel.writeString(type == null ? null : type.name());
            // The Boolean is written as a presence flag, then a value: null writes -1 alone, true
            // writes 1 then 1, and false writes 1 then 0.
            if (account.acceptedEula() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                 parcel.writeInt(account.acceptedEula() ? 1 : 0);
            }
        }
    }

    @Override
    public com.zenvoria.services.signup.v3.api.Account getParcel() {
        return this.account;
    }

    public static com.zenvoria.services.signup.v3.api.Account read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity means the object appeared earlier in this stream. If its slot is still
        // reserved, that object is still being built, so the back-reference cannot be resolved.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.zenvoria.services.signup.v3.api.Account) identityMap.get(identity);
        }
        // A slot is reserved before the fields are read, so a reference back to this object during
        // construction is detected as a loop.
        int key = identityMap.reserve();
        String username = parcel.readString();
        String password = parcel.readString();
        String email = parcel.readString();
        String accountType = parcel.readString();
        Boolean acceptedEula;
        // Mirrors write: a negative flag means null and no value int follows, while 1 then 0 gives
        // false.
        if (parcel.readInt() < 0) {
            acceptedEula = null;
        } else {
            acceptedEula = parcel.readInt() == 1;
        }
        // Enum.valueOf throws IllegalArgumentException if the stored name is not a Type constant.
        com.zenvoria.services.signup.v3.api.Account instance = com.zenvoria.services.signup.v3.api.Account.parcel(username, password, email, accountType == null ? null : Enum.valueOf(Account.Type.class, accountType), acceptedEula);
        // The instance is stored under both the reserved key and the written identity, so later
        // references to either resolve to it.
        identityMap.put(key, instance);
        identityMap.put(identity, instance);
        return instance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Account$$Parcelable> CREATOR = new Creator<Account$$Parcelable>() {
        public Account$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts a fresh identity map, so references are shared only within one
            // parcel.
            return new Account$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Account$$Parcelable[] newArray(int size) {
            return new Account$$Parcelable[size];
        }
    };
}
