/*
 * Lets Android write a PrivacyPolicyWebDialogKey into a Parcel and rebuild it, with an
 * IdentityCollection tracking instances within one top-level write or read. The write method emits
 * an identity int, then the link and then the body strings. The read method passes both strings to
 * PrivacyPolicyWebDialogKey.create, so unlike a key with mutable fields nothing is assigned after
 * construction. A repeated instance in the same parcel is written once and reads back as the same
 * object.
 */
package com.zenvoria.android.main.features.privacy_policy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PrivacyPolicyWebDialogKey$$Parcelable
    implements Parcelable, ParcelWrapper<PrivacyPolicyWebDialogKey>
{

    private PrivacyPolicyWebDialogKey privacyPolicyWebDialogKey$$0;

    /**
     * Android finds this field by name. Each rebuild gets its own IdentityCollection, so
     * identities never carry over between parcels.
     */
    public static final Parcelable.Creator<PrivacyPolicyWebDialogKey$$Parcelable> CREATOR = new Parcelable.Creator<PrivacyPolicyWebDialogKey$$Parcelable>() {


        public PrivacyPolicyWebDialogKey$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new PrivacyPolicyWebDialogKey$$Parcelable(PrivacyPolicyWebDialogKey$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        public PrivacyPolicyWebDialogKey$$Parcelable[] newArray(int size) {
            return new PrivacyPolicyWebDialogKey$$Parcelable[size];
        }

    }
    ;

    public PrivacyPolicyWebDialogKey$$Parcelable(PrivacyPolicyWebDialogKey privacyPolicyWebDialogKey$$2) {
        privacyPolicyWebDialogKey$$0 = privacyPolicyWebDialogKey$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Starts a new identity map for this top-level write, matching the new map
        // createFromParcel uses when reading.
        write(privacyPolicyWebDialogKey$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(PrivacyPolicyWebDialogKey privacyPolicyWebDialogKey$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // A result of -1 means the key has not been written through this map yet. Any other value
        // is written alone as a back-reference.
        int identity$$0 = identityMap$$0 .getKey(privacyPolicyWebDialogKey$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // Link before body is the parcel format that read relies on.
            identity$$0 = identityMap$$0 .put(privacyPolicyWebDialogKey$$1);
            parcel$$1 .writeInt(identity$$0);
            parcel$$1 .writeString(privacyPolicyWebDialogKey$$1 .link());
            parcel$$1 .writeString(privacyPolicyWebDialogKey$$1 .body());
        }
    }

    public PrivacyPolicyWebDialogKey getParcel() {
        return privacyPolicyWebDialogKey$$0;
    }

    public static PrivacyPolicyWebDialogKey read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // A known, finished identity returns the earlier object. A still-reserved one means
        // construction is in progress and an instance loop exists.
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((PrivacyPolicyWebDialogKey) identityMap$$1 .get(identity$$1));
        } else {
            int reservation$$0 = identityMap$$1 .reserve();
            // Java evaluates arguments left to right, so the first readString becomes link and the
            // second body, matching the write order.
            PrivacyPolicyWebDialogKey privacyPolicyWebDialogKey$$4 = ((PrivacyPolicyWebDialogKey) PrivacyPolicyWebDialogKey.create(parcel$$3 .readString(), parcel$$3 .readString()));
            identityMap$$1 .put(reservation$$0, privacyPolicyWebDialogKey$$4);
            identityMap$$1 .put(identity$$1, privacyPolicyWebDialogKey$$4);
            return privacyPolicyWebDialogKey$$4;
        }
    }

}
