/*
 * Flattens a SignupFields value into an Android Parcel and rebuilds it from one. The wrapper holds
 * a single instance. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off
 * to the static write and read. Those two must keep the same field order, because the parcel
 * carries values without names. An instance already seen in one pass is written as just its
 * identity key, and read turns such a key back into that same object.
 */
package com.zenvoria.android.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SignupFields$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.signup.v3.api.SignupFields> {

private com.zenvoria.android.signup.v3.api.SignupFields signupFields$$0;

public SignupFields$$Parcelable(com.zenvoria.android.signup.v3.api.SignupFields signupFields$$2) {
    this.signupFields$$0 = signupFields$$2;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
    write(signupFields$$0, parcel$$0, flags, new IdentityCollection());
}

/**
 * Callers that parcel a larger object graph pass in their own identity map, so a SignupFields
 * reached twice in one pass is written only once.
 */
public static void write(com.zenvoria.android.signup.v3.api.SignupFields signupFields$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 when this instance has not yet been written in this pass, and any other
    // value marks a back-reference.
    int identity$$0 = identityMap$$0.getKey(signupFields$$1);
    if (identity$$0 != -1) {
        parcel$$1.writeInt(identity$$0);
    } else {
        // put assigns a new key, and it is written first so that read can register the rebuilt
        // object under it.
        parcel$$1.writeInt(identityMap$$0.put(signupFields$$1));
        parcel$$1.writeString(signupFields$$1.firstName());
        parcel$$1.writeString(signupFields$$1.lastName());
        // Nullable Integer and Boolean fields use a flag int, -1 for null or 1 followed by the
        // value, so an age of 30 becomes 1, 30.
        if (signupFields$$1.age() == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(signupFields$$1.age());
        }
        parcel$$1.writeString(signupFields$$1.email());
        parcel$$1.writeString(signupFields$$1.password());
        com.zenvoria.android.signup.v3.api.SignupForm.Platform platform$$0 = signupFields$$1.platform();
        // The enum travels by its constant name, so renaming a Platform constant changes which
        // strings read can accept.
        parcel$$1.writeString(platform$$0 == null ? null : platform$$0.name());
        parcel$$1.writeString(signupFields$$1.source());
        parcel$$1.writeString(signupFields$$1.clientIpAddress());
        parcel$$1.writeString(signupFields$$1.requestId());
        if (signupFields$$1.acceptedEula() == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            // The Boolean is stored as 1 or 0 after the presence flag, and read treats only 1 as
            // true.
            parcel$$1.writeInt(signupFields$$1.acceptedEula() ? 1 : 0);
        }
        if (signupFields$$1.isCaregiver() == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(signupFields$$1.isCaregiver() ? 1 : 0);
        }
        // locale is the last field, so a new property must be appended here and read back at the
        // same point in read.
        parcel$$1.writeString(signupFields$$1.locale());
    }
}

@Override
public int describeContents() {
    // 0 declares that the parcel holds no file descriptors.
    return 0;
}

@Override
public com.zenvoria.android.signup.v3.api.SignupFields getParcel() {
    return signupFields$$0;
}

/**
 * The identity key is read first, and a key already in the map returns the earlier instance
 * without reading any fields.
 */
public static com.zenvoria.android.signup.v3.api.SignupFields read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int value$$4;
    value$$4 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(value$$4)) {
        // A reserved key means the object is still being assembled further up the stack. create
        // needs every field before an instance exists, so such a cycle cannot be resolved and
        // reading stops.
        if (identityMap$$1.isReserved(value$$4)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (com.zenvoria.android.signup.v3.api.SignupFields) identityMap$$1.get(value$$4);
    } else {
        // Reserving the key before reading the fields marks this instance as in progress for the
        // loop check above.
        int key$$0 = identityMap$$1.reserve();
        String firstName$$0 = parcel$$3.readString();
        String lastName$$0 = parcel$$3.readString();
        // The first readInt consumes the presence flag, and the second reads the value only when
        // the flag is non-negative, so these two calls must stay in this order.
        Integer age$$0 = parcel$$3.readInt() < 0 ? null : parcel$$3.readInt();
        String email$$0 = parcel$$3.readString();
        String password$$0 = parcel$$3.readString();
        String _string$$0 = parcel$$3.readString();
        // Enum.valueOf throws IllegalArgumentException for a name that is not a Platform constant.
        com.zenvoria.android.signup.v3.api.SignupForm.Platform platform$$1 = _string$$0 == null ? null : (com.zenvoria.android.signup.v3.api.SignupForm.Platform) Enum.valueOf(com.zenvoria.android.signup.v3.api.SignupForm.Platform.class, _string$$0);
        String source$$0 = parcel$$3.readString();
        String clientIpAddress$$0 = parcel$$3.readString();
        String requestId$$0 = parcel$$3.readString();
        Boolean acceptedEula$$0 = parcel$$3.readInt() < 0 ? null : parcel$$3.readInt() == 1;
        Boolean isCareGiver$$0 = parcel$$3.readInt() < 0 ? null : parcel$$3.readInt() == 1;
        String locale$$0 = parcel$$3.readString();
        // The value is rebuilt through the factory because the AutoValue type has no setters.
        com.zenvoria.android.signup.v3.api.SignupFields signupFields$$2 = com.zenvoria.android.signup.v3.api.SignupFields.create(firstName$$0, lastName$$0, age$$0, email$$0, password$$0, platform$$1, source$$0, clientIpAddress$$0, requestId$$0, acceptedEula$$0, isCareGiver$$0, locale$$0);
        identityMap$$1.put(key$$0, signupFields$$2);
        // The object is stored under both the reserved key and the key read from the stream, so
        // later back-references to either resolve to this instance.
        identityMap$$1.put(value$$4, signupFields$$2);
        return signupFields$$2;
    }
}

public static final Parcelable.Creator<SignupFields$$Parcelable> CREATOR = new Parcelable.Creator<SignupFields$$Parcelable>() {


    @Override
    public SignupFields$$Parcelable createFromParcel(Parcel parcel$$6) {
        // Each top-level unparcel starts with an empty identity map, matching writeToParcel.
        return new SignupFields$$Parcelable(read(parcel$$6, new IdentityCollection()));
    }

    @Override
    public SignupFields$$Parcelable[] newArray(int size) {
        return new SignupFields$$Parcelable[size];
    }
};
}
