/*
 * Writes a ReferrerKey into a Parcel and reads it back. An IdentityCollection ensures that one
 * instance met twice in a graph is written once and restored as the same object. write() puts an
 * id and, only on first sight, the parent SignupKey. read() mirrors that and rebuilds the key
 * through ReferrerKey.create. CREATOR starts each top-level read with a fresh collection, as
 * writeToParcel does for writes.
 */
package com.zenvoria.android.main.features.signup.referrer;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.signup.SignupKey$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a ReferrerKey: its identity int, then its parent, read back in the same order.
 */
public class ReferrerKey$$Parcelable implements Parcelable, ParcelWrapper<ReferrerKey> {

  private ReferrerKey referrerKey;

  public ReferrerKey$$Parcelable(ReferrerKey parcel) {
    this.referrerKey = parcel;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(referrerKey, parcel, flags, new IdentityCollection());
  }

  public static void write(ReferrerKey referrerKey, Parcel parcel, int flags, IdentityCollection identity) {
    // getKey returns -1 for an unseen key. Any other value means the key was already written, so
    // only its id is repeated.
    int identityKey = identity.getKey(referrerKey);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      // put assigns the new id, which is written ahead of the parent so read() sees it first.
      parcel.writeInt(identity.put(referrerKey));
      SignupKey$$Parcelable.write(referrerKey.parent, parcel, flags, identity);
    }
  }

  @Override public ReferrerKey getParcel() {
    return referrerKey;
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ReferrerKey$$Parcelable> CREATOR =
      new Parcelable.Creator<ReferrerKey$$Parcelable>() {
        @Override public ReferrerKey$$Parcelable createFromParcel(Parcel parcel) {
          return new ReferrerKey$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override public ReferrerKey$$Parcelable[] newArray(int size) {
          return new ReferrerKey$$Parcelable[size];
        }
      };

  public static ReferrerKey read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    if (identity.containsKey(identityKey)) {
      // A reserved id is a key still being built further up the call stack, with nothing yet to
      // return, so reading stops.
      if (identity.isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ReferrerKey) identity.get(identityKey);
    } else {
      // The slot is reserved before the parent is read, because create() needs the parent first.
      int reservedKey = identity.reserve();
      ReferrerKey referrerKey = ReferrerKey.create(SignupKey$$Parcelable.read(parcel, identity));
      // The built key is stored under both the reserved slot and the id read from the parcel, so
      // later references to either resolve to it.
      identity.put(reservedKey, referrerKey);
      identity.put(identityKey, referrerKey);
      return referrerKey;
    }
  }
}
