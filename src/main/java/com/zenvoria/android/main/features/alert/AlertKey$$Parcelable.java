/*
 * Wraps an AlertKey so it can pass through an Android Parcel: its four properties are written in a
 * fixed order, and reading rebuilds the key through AlertKey.create. The CREATOR and writeToParcel
 * each start a fresh IdentityCollection and hand it to the static write and read, which use it to
 * track keys already seen by identity number. write and read must agree on the field order: title,
 * message, cancelString, then cancelable as an int.
 */
package com.zenvoria.android.main.features.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertKey$$Parcelable
    implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.alert.AlertKey>
{

    public static final Parcelable.Creator<AlertKey$$Parcelable> CREATOR = new Creator<AlertKey$$Parcelable>() {


        @Override
        public AlertKey$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel gets its own identity table, so identity numbers from one
            // parcel are never matched against another.
            return new AlertKey$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AlertKey$$Parcelable[] newArray(int size) {
            return new AlertKey$$Parcelable[size];
        }

    };

    private com.zenvoria.android.main.features.alert.AlertKey alertKey$$0;

    public AlertKey$$Parcelable(com.zenvoria.android.main.features.alert.AlertKey alertKey$$2) {
        alertKey$$0 = alertKey$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(alertKey$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.zenvoria.android.main.features.alert.AlertKey alertKey$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0 .getKey(alertKey$$1);
        // A key already recorded in this collection is written as its identity number alone, so a
        // second reference to the same key costs one int and reads back as the same object.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityCollection$$0 .put(alertKey$$1));
            parcel$$1 .writeString(alertKey$$1 .title());
            parcel$$1 .writeString(alertKey$$1 .message());
            parcel$$1 .writeString(alertKey$$1 .cancelString());
            // The boolean is stored as 1 or 0 because read turns it back into a boolean with == 1.
            parcel$$1 .writeInt((alertKey$$1 .cancelable()?1 : 0));
        }
    }

    @Override
    public com.zenvoria.android.main.features.alert.AlertKey getParcel() {
        return alertKey$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.zenvoria.android.main.features.alert.AlertKey read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        com.zenvoria.android.main.features.alert.AlertKey alertKey$$7;
        int identity$$1 = parcel$$2 .readInt();
        if (identityCollection$$1 .containsKey(identity$$1)) {
            // A slot that is reserved but not yet filled means the key is referenced while it is
            // still being built, which cannot be resolved, so reading stops.
            if (identityCollection$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            alertKey$$7 = ((com.zenvoria.android.main.features.alert.AlertKey) identityCollection$$1 .get(identity$$1));
        } else {
            // The slot is reserved before create runs, so a nested reference to this same key
            // during construction hits the isReserved check instead of recursing. The new key is
            // then stored under both the reserved slot and the identity number read from the
            // parcel.
            int identity$$4 = identityCollection$$1 .reserve();
            // Java evaluates arguments left to right, so the three readString calls return title,
            // message and cancelString in the order write put them.
            com.zenvoria.android.main.features.alert.AlertKey alertKey$$5 = AlertKey.create(parcel$$2 .readString(), parcel$$2 .readString(), parcel$$2 .readString(), (parcel$$2 .readInt() == 1));
            identityCollection$$1 .put(identity$$4, alertKey$$5);
            identityCollection$$1 .put(identity$$1, alertKey$$5);
            alertKey$$7 = alertKey$$5;
        }
        return alertKey$$7;
    }

}
