/*
 * Carries a Language through an Android Parcel: pageName first, then the Locale through
 * writeParcelable, then country. They are read back in the same order and passed to
 * Language.parcel. An IdentityCollection, fresh for each writeToParcel and CREATOR call, gives the
 * Language an identity that is written before its fields. A repeated instance is therefore written
 * as its identity alone, and read returns the instance already built.
 */
package com.zenvoria.android.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.data.network.values.Locale;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Language$$Parcelable
    implements Parcelable, ParcelWrapper<Language>
{

    private Language language$$0;
    public final static Parcelable.Creator<Language$$Parcelable>CREATOR = new Parcelable.Creator<Language$$Parcelable>() {


        public Language$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Language$$Parcelable(Language$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }


        public Language$$Parcelable[] newArray(int size) {
            return new Language$$Parcelable[size] ;
        }

    }
    ;

    public Language$$Parcelable(Language language$$2) {
        language$$0 = language$$2;
    }

    public int describeContents() {
        return 0;
    }

    public static void write(Language language$$1, Parcel parcel$$0, int flags$$, IdentityCollection identityMap$$0) {
        int identity$$2 = identityMap$$0 .getKey(language$$1);
        if (identity$$2 != -1) {
            parcel$$0 .writeInt(identity$$2);
        } else {
            identity$$2 = identityMap$$0 .put(language$$1);
            parcel$$0 .writeInt(identity$$2);
            parcel$$0 .writeString(language$$1 .pageName());
            // The Locale is written as a Parcelable, with its class name stored ahead of its data.
            // A null locale is recorded so that readParcelable later returns null.
            parcel$$0 .writeParcelable(language$$1 .locale(), flags$$);
            parcel$$0 .writeString(language$$1 .country());
        }
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        Language$$Parcelable.write(language$$0, parcel$$1, flags, new IdentityCollection());
    }

    public Language getParcel() {
        return language$$0;
    }

    /**
     * The identity comes first. A known identity returns the instance already built, and a
     * reserved one signals a loop.
     */
    public static Language read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        Language language$$5;
        int identity$$7 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$7)) {
            if (identityMap$$1 .isReserved(identity$$7)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Language) identityMap$$1 .get(identity$$7));
            }
        } else {
            // The reservation is held while the Locale is read, so a nested read back to this
            // identity fails instead of returning an incomplete object.
            int reservation$$0 = identityMap$$1 .reserve();
            // Arguments are evaluated left to right, so the string, the Locale and the string are
            // read in the order they were written. The Locale class is resolved with this
            // wrapper's class loader.
            language$$5 = Language.parcel(parcel$$3 .readString(), (((Locale) parcel$$3 .readParcelable(Language$$Parcelable.class.getClassLoader()))), parcel$$3 .readString());
            identityMap$$1 .put(reservation$$0, language$$5);
            identityMap$$1 .put(identity$$7, language$$5);
        }
        return language$$5;
    }

}
