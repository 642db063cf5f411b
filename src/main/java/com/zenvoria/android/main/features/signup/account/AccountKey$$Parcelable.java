/*
 * Converts an AccountKey to and from an Android Parcel with Parceler. write stores the key's
 * parent SignupKey and then its error list, and read consumes them in that same order, so the two
 * methods must change together. One IdentityCollection is shared by every nested write or read
 * call, so an object met a second time is stored only as an integer reference to its first
 * occurrence.
 */
package com.zenvoria.android.main.features.signup.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupKey$$Parcelable;
import com.zenvoria.android.signup.v3.api.SignupFieldError;
import com.zenvoria.android.signup.v3.api.SignupFieldError$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountKey$$Parcelable implements Parcelable, ParcelWrapper<AccountKey> {

  private AccountKey accountKey;

  public AccountKey$$Parcelable(AccountKey parcel) {
    this.accountKey = parcel;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(accountKey, parcel, flags, new IdentityCollection());
  }

  public static void write(AccountKey accountKey, Parcel parcel, int flags, IdentityCollection identity) {
    // getKey returns -1 for an instance not yet written; otherwise only its existing key is
    // written, and read resolves that key from its own collection.
    int identityKey = identity.getKey(accountKey);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      parcel.writeInt(identity.put(accountKey));
      SignupKey$$Parcelable.write(accountKey.parent, parcel, flags, identity);
      // A null list is encoded as count -1, so read can tell it apart from an empty list, which is
      // written as count 0.
      if (accountKey.errors == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(accountKey.errors.size());
        for (com.zenvoria.android.signup.v3.api.SignupFieldError error : accountKey.errors) {
          SignupFieldError$$Parcelable.write(error, parcel, flags, identity);
        }
      }
    }
  }

  @Override public AccountKey getParcel() {
    return accountKey;
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AccountKey$$Parcelable> CREATOR =
      new Parcelable.Creator<AccountKey$$Parcelable>() {
        @Override public AccountKey$$Parcelable createFromParcel(Parcel parcel) {
          return new AccountKey$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override public AccountKey$$Parcelable[] newArray(int size) {
          return new AccountKey$$Parcelable[size];
        }
      };

  public static AccountKey read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    if (identity.containsKey(identityKey)) {
      // A reserved key means that instance is still being built further up this same read, so the
      // reference loops back to an object that does not exist yet.
      if (identity.isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AccountKey) identity.get(identityKey);
    } else {
      // The slot is reserved before the children are read, so a nested reference back to this key
      // is caught as a loop instead of being looked up.
      int reservedKey = identity.reserve();
      com.zenvoria.android.main.features.signup.SignupKey parent = SignupKey$$Parcelable.read(parcel, identity);
      List<com.zenvoria.android.signup.v3.api.SignupFieldError> errors;
      int errorCount = parcel.readInt();
      if (errorCount < 0) {
        errors = null;
      } else {
        errors = new ArrayList<com.zenvoria.android.signup.v3.api.SignupFieldError>(errorCount);
        for (int i = 0; i < errorCount; i++) {
          errors.add(SignupFieldError$$Parcelable.read(parcel, identity));
        }
      }
      // Built through the factory, so a null parent read from the parcel becomes the default
      // patient signup key.
      AccountKey accountKey = AccountKey.create(parent, errors);
      // Stored under both the reserved slot and the key read from the parcel, so later references
      // by either key resolve to this same instance.
      identity.put(reservedKey, accountKey);
      identity.put(identityKey, accountKey);
      return accountKey;
    }
  }
}
