/*
 * Writes a SignupFieldError into an Android Parcel and reads it back. write records the error in
 * an IdentityCollection, writes its key, and, the first time only, writes the page, field and
 * error strings in that order. read reads the key. A known key returns the stored instance, a
 * reserved one throws, and a new one reserves a slot, reads the three strings and passes them to
 * SignupFieldError.create.
 */
package com.zenvoria.android.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SignupFieldError$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.signup.v3.api.SignupFieldError> {

    private com.zenvoria.android.signup.v3.api.SignupFieldError signupFieldError$$0;

    public SignupFieldError$$Parcelable(com.zenvoria.android.signup.v3.api.SignupFieldError signupFieldError) {
        this.signupFieldError$$0 = signupFieldError;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(signupFieldError$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zenvoria.android.signup.v3.api.SignupFieldError signupFieldError, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(signupFieldError);
        // The same error object met again in this pass is written as its key only.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(signupFieldError));
            // This write order is page, field, error; create receives the strings in that same
            // order in read.
            parcel.writeString(signupFieldError.page());
            parcel.writeString(signupFieldError.field());
            parcel.writeString(signupFieldError.error());
        }
    }

    @Override
    public com.zenvoria.android.signup.v3.api.SignupFieldError getParcel() {
        return signupFieldError$$0;
    }

    public static com.zenvoria.android.signup.v3.api.SignupFieldError read(Parcel parcel, IdentityCollection identityCollection) {
        com.zenvoria.android.signup.v3.api.SignupFieldError signupFieldError$$1;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key points to an instance still under construction, so reading it again
            // would mean a cycle.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.zenvoria.android.signup.v3.api.SignupFieldError) identityCollection.get(identity);
            }
        } else {
            // The slot is reserved before create runs and filled afterwards under both the slot
            // key and the read identity.
            int key = identityCollection.reserve();
            // The arguments are read left to right, so the first string becomes page, the second
            // field and the third error.
            signupFieldError$$1 = SignupFieldError.create(parcel.readString(), parcel.readString(), parcel.readString());
            identityCollection.put(key, signupFieldError$$1);
            identityCollection.put(identity, signupFieldError$$1);
            return signupFieldError$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<com.zenvoria.android.signup.v3.api.SignupFieldError$$Parcelable> CREATOR = new Parcelable.Creator<com.zenvoria.android.signup.v3.api.SignupFieldError$$Parcelable>() {
        @Override
        public com.zenvoria.android.signup.v3.api.SignupFieldError$$Parcelable createFromParcel(Parcel parcel) {
            return new com.zenvoria.android.signup.v3.api.SignupFieldError$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zenvoria.android.signup.v3.api.SignupFieldError$$Parcelable[] newArray(int size) {
            return new com.zenvoria.android.signup.v3.api.SignupFieldError$$Parcelable[size];
        }
    };
}
