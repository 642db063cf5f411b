/*
 * Flattens a LeadsourceKey into an Android Parcel and back with Parceler. Each instance becomes an
 * int identity key, followed on its first appearance by its parent SignupKey, written through that
 * type's wrapper. Because the nested calls share one IdentityCollection, a SignupKey referenced by
 * several keys is still one object after reading.
 */
package com.zenvoria.android.main.features.signup.leadsource;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.signup.SignupKey$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a LeadsourceKey: its identity int, then its parent, read back in the same order.
 */
public class LeadsourceKey$$Parcelable implements Parcelable, ParcelWrapper<LeadsourceKey> {

  private LeadsourceKey leadsourceKey;

  public LeadsourceKey$$Parcelable(LeadsourceKey parcel) {
    this.leadsourceKey = parcel;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(leadsourceKey, parcel, flags, new IdentityCollection());
  }

  public static void write(LeadsourceKey leadsourceKey, Parcel parcel, int flags, IdentityCollection identity) {
    // A value of -1 means the instance is not yet written in this pass. Any other value is written
    // alone as a reference.
    int identityKey = identity.getKey(leadsourceKey);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      parcel.writeInt(identity.put(leadsourceKey));
      SignupKey$$Parcelable.write(leadsourceKey.parent, parcel, flags, identity);
    }
  }

  @Override public LeadsourceKey getParcel() {
    return leadsourceKey;
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<LeadsourceKey$$Parcelable> CREATOR =
      new Parcelable.Creator<LeadsourceKey$$Parcelable>() {
        @Override public LeadsourceKey$$Parcelable createFromParcel(Parcel parcel) {
          return new LeadsourceKey$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override public LeadsourceKey$$Parcelable[] newArray(int size) {
          return new LeadsourceKey$$Parcelable[size];
        }
      };

  public static LeadsourceKey read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    if (identity.containsKey(identityKey)) {
      if (identity.isReserved(identityKey)) {
        // Thrown when the parent graph leads back to this key before create() has returned, since
        // a factory-built object cannot exist before its parent.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LeadsourceKey) identity.get(identityKey);
    } else {
      // The slot is reserved before the parent is read, because create() needs the parent first.
      int reservedKey = identity.reserve();
      // The parent is read inside create()'s argument, after the slot is reserved and before the
      // instance exists.
      LeadsourceKey leadsourceKey = LeadsourceKey.create(SignupKey$$Parcelable.read(parcel, identity));
      identity.put(reservedKey, leadsourceKey);
      identity.put(identityKey, leadsourceKey);
      return leadsourceKey;
    }
  }
}
