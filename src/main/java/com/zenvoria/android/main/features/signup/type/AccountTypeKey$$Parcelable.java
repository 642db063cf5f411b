/*
 * Saves an AccountTypeKey into an Android Parcel and rebuilds it later. write emits the key's
 * integer identity from a shared IdentityCollection and, the first time that key is seen, its
 * parent SignupKey; read consumes the same sequence. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, while the static write and read accept one so nested objects share
 * identities.
 */
package com.zenvoria.android.main.features.signup.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.signup.SignupKey$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountTypeKey$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.signup.type.AccountTypeKey> {

  private com.zenvoria.android.main.features.signup.type.AccountTypeKey accountTypeKey;

  public AccountTypeKey$$Parcelable(com.zenvoria.android.main.features.signup.type.AccountTypeKey key) {
    this.accountTypeKey = key;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(accountTypeKey, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zenvoria.android.main.features.signup.type.AccountTypeKey key, Parcel parcel, int flags, IdentityCollection collection) {
    int identity = collection.getKey(key);
    // getKey gives -1 for a key not yet written in this pass; otherwise only the earlier identity
    // is written and the parent is not repeated.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(collection.put(key));
      SignupKey$$Parcelable.write(key.parent, parcel, flags, collection);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.zenvoria.android.main.features.signup.type.AccountTypeKey getParcel() {
    return accountTypeKey;
  }

  @SuppressWarnings("unchecked")
  public static com.zenvoria.android.main.features.signup.type.AccountTypeKey read(Parcel parcel, IdentityCollection collection) {
    int identity = parcel.readInt();
    if (collection.containsKey(identity)) {
      if (collection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zenvoria.android.main.features.signup.type.AccountTypeKey) collection.get(identity);
    } else {
      // Reserving a slot before reading the parent lets the isReserved check above throw if the
      // parent leads back to this identity; the finished key then fills the slot and is also filed
      // under the parcel's identity.
      int reserved = collection.reserve();
      com.zenvoria.android.main.features.signup.type.AccountTypeKey key = com.zenvoria.android.main.features.signup.type.AccountTypeKey.create(SignupKey$$Parcelable.read(parcel, collection));
      collection.put(reserved, key);
      collection.put(identity, key);
      return key;
    }
  }

  public static final Parcelable.Creator<AccountTypeKey$$Parcelable> CREATOR = new Parcelable.Creator<AccountTypeKey$$Parcelable>() {
    @Override
    public AccountTypeKey$$Parcelable createFromParcel(Parcel parcel) {
      return new AccountTypeKey$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AccountTypeKey$$Parcelable[] newArray(int size) {
      return new AccountTypeKey$$Parcelable[size];
    }
  };
}
