/*
 * Wraps an Account so it can travel through an Android Parcel, writing and reading its six
 * properties in a fixed order. writeToParcel and the CREATOR each start a fresh IdentityCollection
 * and hand off to the static write and read, which other wrappers can also call with a shared
 * collection. Every object is preceded by an int identity. An identity already seen is written
 * alone, and read then returns the object it has already rebuilt. read must consume fields in
 * exactly the order and shape that write emits them.
 */
package com.zenvoria.android.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Account$$Parcelable
    implements Parcelable, ParcelWrapper<Account>
{

    /**
     * The wrapped Account, returned by getParcel and written by writeToParcel.
     */
    private Account account$$0;
    public final static Parcelable.Creator<Account$$Parcelable> CREATOR = new Creator<Account$$Parcelable>() {


        @Override
        public Account$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level unparcel gets its own identity map, so identities only resolve within
            // this one read call tree.
            return new Account$$Parcelable(Account$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Account$$Parcelable[] newArray(int size) {
            return new Account$$Parcelable[size] ;
        }

    }
    ;

    public Account$$Parcelable(Account account$$2) {
        account$$0 = account$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        Account$$Parcelable.write(account$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Account account$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet written in this pass. Otherwise only its identity
        // is written, so the same instance is serialized once.
        int identity$$0 = identityMap$$0 .getKey(account$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0 .put(account$$1);
            parcel$$1 .writeInt(identity$$0);
            // The order here fixes the parcel layout: pageName, username, password, email,
            // accountType, acceptedEula. read consumes the same sequence.
            parcel$$1 .writeString(account$$1 .pageName());
            parcel$$1 .writeString(account$$1 .username());
            parcel$$1 .writeString(account$$1 .password());
            parcel$$1 .writeString(account$$1 .email());
            // The enum travels as its constant name, and null stays null. read turns the name back
            // into a constant with Enum.valueOf.
            parcel$$1 .writeString(((account$$1 .accountType() == null)?null:account$$1 .accountType().name()));
            // A nullable Boolean takes one or two ints: -1 alone for null, or 1 followed by 1 for
            // true or 0 for false. For example, false writes 1, 0.
            if (account$$1 .acceptedEula() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(account$$1 .acceptedEula()?1 : 0);
            }
        }
    }

    @Override
    public Account getParcel() {
        return account$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public static Account read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // The leading int is the identity that write put before the object.
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved but unfilled identity means the object is still being built further up
            // the call chain and refers back to itself through the factory, which cannot be
            // resolved.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Account) identityMap$$1 .get(identity$$1));
        } else {
            Account account$$4 = null;
            // The slot is reserved before any field is read, so a nested reference back to this
            // object shows up through isReserved.
            int reservation$$0 = identityMap$$1 .reserve();
            String string$$2 = parcel$$3 .readString();
            String string$$3 = parcel$$3 .readString();
            String string$$4 = parcel$$3 .readString();
            String string$$5 = parcel$$3 .readString();
            String str$$0 = parcel$$3 .readString();
            // Enum.valueOf throws IllegalArgumentException if the name matches no Type constant.
            Account.Type type$$0 = ((str$$0 == null)?null:Enum.valueOf(Account.Type.class, str$$0));
            // The first readInt is the null flag, and a second int is read only when that flag is
            // not negative. For null exactly one int is consumed, matching write. Account.parcel
            // throws NullPointerException if the page name string was null.
            account$$4 = Account.parcel(string$$2, string$$3, string$$4, string$$5, type$$0, ((parcel$$3 .readInt()< 0)?null:(parcel$$3 .readInt()== 1)));
            // Both the reservation and the identity are bound to the finished object, so later
            // references resolve to this same instance.
            identityMap$$1 .put(reservation$$0, account$$4);
            identityMap$$1 .put(identity$$1, account$$4);
            return account$$4;
        }
    }

}
