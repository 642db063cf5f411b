/*
 * Wraps an AccountExistsKey so it can be written to and read from an Android Parcel. Parceler's
 * IdentityCollection ensures each instance is written once and reused on read. writeToParcel and
 * CREATOR each start a fresh collection and delegate to the static write and read, which another
 * wrapper can call with a shared collection. Only an identity number goes into the parcel, so a
 * restored key comes from AccountExistsKey.create() with its callback unset.
 */
package com.zenvoria.android.main.features.confirmation.account_exists;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountExistsKey$$Parcelable implements Parcelable, ParcelWrapper<AccountExistsKey> {
    /**
     * Android calls this to rebuild the wrapper; the new collection means ids are resolved only
     * within this one parcel.
     */
    public static final Creator<AccountExistsKey$$Parcelable> CREATOR = new Creator<AccountExistsKey$$Parcelable>() {
                                                                          @Override
                                                                          public AccountExistsKey$$Parcelable createFromParcel(Parcel in) {
                                                                              return new AccountExistsKey$$Parcelable(
                                                                                      AccountExistsKey$$Parcelable.read(in, new IdentityCollection()));
                                                                          }

                                                                          @Override
                                                                          public AccountExistsKey$$Parcelable[] newArray(int size) {
                                                                              return new AccountExistsKey$$Parcelable[size];
                                                                          }
                                                                      };

    private AccountExistsKey accountExistsKey;

    public AccountExistsKey$$Parcelable(AccountExistsKey accountExistsKey) {
        this.accountExistsKey = accountExistsKey;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(accountExistsKey, parcel, flags, new IdentityCollection());
    }

    public static void write(AccountExistsKey accountExistsKey, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey yields -1 for an instance this collection has not seen yet.
        int id = identityCollection.getKey(accountExistsKey);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // put registers the instance and returns its new id. For example, writing the same key
            // twice with one collection writes that id, say 3, both times, with no fields after
            // it.
            parcel.writeInt(identityCollection.put(accountExistsKey));
        }
    }

    @Override
    public AccountExistsKey getParcel() {
        return accountExistsKey;
    }

    public static AccountExistsKey read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        // An id already seen in this parcel returns the existing instance instead of building a
        // second one.
        if (identityCollection.containsKey(id)) {
            // A present but reserved id means that instance is still being built, so the read
            // fails rather than return it unfinished.
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most"
                        + " likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AccountExistsKey) identityCollection.get(id);
        }
        // Reserve a slot before building. Then store the finished key under both the reservation
        // and the read id, so later occurrences of that id map to this instance.
        int reservation = identityCollection.reserve();
        AccountExistsKey accountExistsKey = AccountExistsKey.create();
        identityCollection.put(reservation, accountExistsKey);
        identityCollection.put(id, accountExistsKey);
        return accountExistsKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
