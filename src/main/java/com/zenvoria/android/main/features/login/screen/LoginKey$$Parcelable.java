/*
 * Lets a LoginKey be stored in an Android Parcel. For a key not yet seen in the
 * IdentityCollection, write puts its identity id followed by the error, password and user strings.
 * read takes them back in the same order, creating the key from the error and then setting
 * password and user. authError and signupError are not written, so they come back false.
 */
package com.zenvoria.android.main.features.login.screen;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginKey$$Parcelable implements Parcelable, ParcelWrapper<LoginKey> {

    private LoginKey loginKey$$0;

    public LoginKey$$Parcelable(LoginKey loginKey$$2) {
        this.loginKey$$0 = loginKey$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        LoginKey$$Parcelable.write(loginKey$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(LoginKey loginKey$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(loginKey$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns the next id to this instance; writing that id before the fields lets
            // read recognise later references to the same key.
            parcel$$1.writeInt(identityMap$$0.put(loginKey$$1));
            parcel$$1.writeString(loginKey$$1.error());
            // password and user are taken straight from the public fields, and read must consume
            // them in exactly this order.
            parcel$$1.writeString(loginKey$$1.password);
            parcel$$1.writeString(loginKey$$1.user);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LoginKey getParcel() {
        return loginKey$$0;
    }

    public static LoginKey read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LoginKey) identityMap$$1.get(identity$$1);
        }
        // The reserved slot marks the key as under construction until the factory returns, which
        // is what the loop check above detects.
        int key$$2 = identityMap$$1.reserve();
        LoginKey loginKey$$3 = LoginKey.create(parcel$$3.readString());
        identityMap$$1.put(key$$2, loginKey$$3);
        loginKey$$3.password = parcel$$3.readString();
        loginKey$$3.user = parcel$$3.readString();
        identityMap$$1.put(identity$$1, loginKey$$3);
        return loginKey$$3;
    }

    public static final Parcelable.Creator<LoginKey$$Parcelable> CREATOR = new Parcelable.Creator<LoginKey$$Parcelable>() {
        @Override
        public LoginKey$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new LoginKey$$Parcelable(LoginKey$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public LoginKey$$Parcelable[] newArray(int size) {
            return new LoginKey$$Parcelable[size];
        }
    };
}
