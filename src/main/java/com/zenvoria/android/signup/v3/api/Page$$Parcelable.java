/*
 * Wraps a Page so it can travel inside an Android Parcel, and hands the field encoding to
 * ParcelsConfig.PageConverter. write first records the Page in an IdentityCollection and writes an
 * int identity key. A Page already recorded writes only that key, so a repeated reference is not
 * written twice. read reads the key back and either returns the instance already built for it or
 * asks the converter to build a new one and records it. writeToParcel and CREATOR each start from
 * a new IdentityCollection, so sharing by identity holds within one top-level write or read only.
 */
package com.zenvoria.android.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.signup.api.ParcelsConfig;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Page$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.signup.v3.api.Page> {

    /**
     * The wrapped Page, written out by writeToParcel and returned as is by getParcel.
     */
    private com.zenvoria.android.signup.v3.api.Page page$$0;

    public Page$$Parcelable(com.zenvoria.android.signup.v3.api.Page page) {
        this.page$$0 = page;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(page$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zenvoria.android.signup.v3.api.Page page, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an object not yet recorded in this collection; any other value
        // means it was already written earlier in the same pass.
        int identity = identityCollection.getKey(page);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the key, and the key is written before the converter's output so read
            // can pick it up first and match it.
            parcel.writeInt(identityCollection.put(page));
            ParcelsConfig.PageConverter conv$$0 = new ParcelsConfig.PageConverter();
            conv$$0.toParcel(page, parcel);
        }
    }

    @Override
    public com.zenvoria.android.signup.v3.api.Page getParcel() {
        return page$$0;
    }


    public static com.zenvoria.android.signup.v3.api.Page read(Parcel parcel, IdentityCollection identityCollection) {
        com.zenvoria.android.signup.v3.api.Page page$$1;
        int identity = parcel.readInt();
        // A key already known means either a finished instance (shared reference) or a reserved
        // slot whose instance is still being built.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.zenvoria.android.signup.v3.api.Page) identityCollection.get(identity);
            }
        } else {
        // No key is reserved before the converter runs here, unlike the other wrappers; the new
        // Page is recorded under the read key only after fromParcel returns.
        ParcelsConfig.PageConverter conv$$0 = new ParcelsConfig.PageConverter();
        page$$1 = conv$$0.fromParcel(parcel);
        identityCollection.put(identity, page$$1);
            return page$$1;
        }
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<com.zenvoria.android.signup.v3.api.Page$$Parcelable> CREATOR = new Parcelable.Creator<com.zenvoria.android.signup.v3.api.Page$$Parcelable>() {
        @Override
        public com.zenvoria.android.signup.v3.api.Page$$Parcelable createFromParcel(Parcel parcel) {
            return new com.zenvoria.android.signup.v3.api.Page$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zenvoria.android.signup.v3.api.Page$$Parcelable[] newArray(int size) {
            return new com.zenvoria.android.signup.v3.api.Page$$Parcelable[size];
        }
    };
}
