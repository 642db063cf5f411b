/*
 * Writes a SignupForm and its list of pages to an Android Parcel and rebuilds it, using the same
 * identity-key scheme as the other wrappers. The static write and read pass one IdentityCollection
 * through the nested Page$$Parcelable calls. A page object that occurs twice in one pass is
 * therefore written once and read back as the same instance. The field order in write and read
 * must match exactly.
 */
package com.zenvoria.android.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SignupForm$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.signup.v3.api.SignupForm> {

private com.zenvoria.android.signup.v3.api.SignupForm signupForm$$0;

public SignupForm$$Parcelable(com.zenvoria.android.signup.v3.api.SignupForm signupForm$$2) {
    this.signupForm$$0 = signupForm$$2;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
    write(signupForm$$0, parcel$$0, flags, new IdentityCollection());
}

/**
 * The order is requestId, source, platform name, clientIpAddress and then pages, which is the
 * order read expects.
 */
public static void write(com.zenvoria.android.signup.v3.api.SignupForm signupForm$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(signupForm$$1);
    if (identity$$0 != -1) {
        parcel$$1.writeInt(identity$$0);
    } else {
        parcel$$1.writeInt(identityMap$$0.put(signupForm$$1));
        parcel$$1.writeString(signupForm$$1.requestId());
        parcel$$1.writeString(signupForm$$1.source());
        com.zenvoria.android.signup.v3.api.SignupForm.Platform platform$$0 = signupForm$$1.platform();
        parcel$$1.writeString(platform$$0 == null ? null : platform$$0.name());
        parcel$$1.writeString(signupForm$$1.clientIpAddress());
        // A null list is flagged by -1. Otherwise the size comes first, so an empty list writes 0
        // and no elements, and three pages write 3 followed by each page.
        if (signupForm$$1.pages() == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(signupForm$$1.pages().size());
            for (com.zenvoria.android.signup.v3.api.Page page$$1 : signupForm$$1.pages()) {
                // Sharing the identity map lets a page seen earlier in this pass be written as
                // just its key.
                Page$$Parcelable.write(page$$1, parcel$$1, flags$$0, identityMap$$0);
            }
        }
    }
}

@Override
public int describeContents() {
    return 0;
}

@Override
public com.zenvoria.android.signup.v3.api.SignupForm getParcel() {
    return signupForm$$0;
}

public static com.zenvoria.android.signup.v3.api.SignupForm read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int value$$4;
    value$$4 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(value$$4)) {
        // A reserved key points at an object whose factory call has not finished, so the graph has
        // a cycle that create cannot rebuild.
        if (identityMap$$1.isReserved(value$$4)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (com.zenvoria.android.signup.v3.api.SignupForm) identityMap$$1.get(value$$4);
    } else {
        // The key is reserved before the pages are read, so a page referring back to this form is
        // caught by the check above.
        int key$$0 = identityMap$$1.reserve();
        String requestId$$0 = parcel$$3.readString();
        String source$$0 = parcel$$3.readString();
        String _string$$0 = parcel$$3.readString();
        com.zenvoria.android.signup.v3.api.SignupForm.Platform platform$$1 = _string$$0 == null ? null : (com.zenvoria.android.signup.v3.api.SignupForm.Platform) Enum.valueOf(com.zenvoria.android.signup.v3.api.SignupForm.Platform.class, _string$$0);
        String clientIpAddress$$0 = parcel$$3.readString();
        int size$$0 = parcel$$3.readInt();
        List<com.zenvoria.android.signup.v3.api.Page> list$$0;
        // A negative size restores null rather than an empty list, which keeps the two cases
        // distinct after a round trip.
        if (size$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<com.zenvoria.android.signup.v3.api.Page>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                // Pages are read in the order they were written, using the shared identity map.
                com.zenvoria.android.signup.v3.api.Page page$$0 = Page$$Parcelable.read(parcel$$3, identityMap$$1);
                list$$0.add(page$$0);
            }
        }
        // The parameter order of create differs from the write order, and only the local variables
        // tie the two together.
        com.zenvoria.android.signup.v3.api.SignupForm signupForm$$2 = com.zenvoria.android.signup.v3.api.SignupForm.create(requestId$$0, source$$0, platform$$1, clientIpAddress$$0, list$$0);
        identityMap$$1.put(key$$0, signupForm$$2);
        identityMap$$1.put(value$$4, signupForm$$2);
        return signupForm$$2;
    }
}

public static final Parcelable.Creator<SignupForm$$Parcelable> CREATOR = new Parcelable.Creator<SignupForm$$Parcelable>() {


    @Override
    public SignupForm$$Parcelable createFromParcel(Parcel parcel$$6) {
        // Each top-level read starts with a fresh identity map.
        return new SignupForm$$Parcelable(read(parcel$$6, new IdentityCollection()));
    }

    @Override
    public SignupForm$$Parcelable[] newArray(int size) {
        return new SignupForm$$Parcelable[size];
    }
};
}
