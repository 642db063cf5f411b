/*
 * Saves and restores a ClinicianInfoKey in an Android Parcel through Parceler's
 * IdentityCollection. An int key comes first, and the parent SignupKey follows only on an
 * instance's first sighting, written by that type's own wrapper with the same collection. read()
 * mirrors this order, so any change to one method must be made in both.
 */
package com.zenvoria.android.main.features.signup.clinician;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.signup.SignupKey$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a ClinicianInfoKey: its identity int, then its parent, read back in the same order.
 */
public class ClinicianInfoKey$$Parcelable implements Parcelable, ParcelWrapper<ClinicianInfoKey> {

  private ClinicianInfoKey clinicianInfoKey;

  public ClinicianInfoKey$$Parcelable(ClinicianInfoKey parcel) {
    this.clinicianInfoKey = parcel;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(clinicianInfoKey, parcel, flags, new IdentityCollection());
  }

  public static void write(ClinicianInfoKey clinicianInfoKey, Parcel parcel, int flags, IdentityCollection identity) {
    // For example, if the same key is written twice in one pass, the first write puts a fresh int
    // followed by the parent, and the second puts only that int.
    int identityKey = identity.getKey(clinicianInfoKey);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      parcel.writeInt(identity.put(clinicianInfoKey));
      SignupKey$$Parcelable.write(clinicianInfoKey.parent, parcel, flags, identity);
    }
  }

  @Override public ClinicianInfoKey getParcel() {
    return clinicianInfoKey;
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ClinicianInfoKey$$Parcelable> CREATOR =
      new Parcelable.Creator<ClinicianInfoKey$$Parcelable>() {
        @Override public ClinicianInfoKey$$Parcelable createFromParcel(Parcel parcel) {
          return new ClinicianInfoKey$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override public ClinicianInfoKey$$Parcelable[] newArray(int size) {
          return new ClinicianInfoKey$$Parcelable[size];
        }
      };

  public static ClinicianInfoKey read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    if (identity.containsKey(identityKey)) {
      if (identity.isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A known, filled key is a back-reference, so the instance built earlier in this pass is
      // returned rather than a new one.
      return (ClinicianInfoKey) identity.get(identityKey);
    } else {
      // The slot is reserved before the parent is read, because create() needs the parent first.
      int reservedKey = identity.reserve();
      ClinicianInfoKey clinicianInfoKey = ClinicianInfoKey.create(SignupKey$$Parcelable.read(parcel, identity));
      // Both the reserved slot and the written key now point at the new instance. Until this line
      // the slot stays marked as reserved, which is what the loop check above tests.
      identity.put(reservedKey, clinicianInfoKey);
      identity.put(identityKey, clinicianInfoKey);
      return clinicianInfoKey;
    }
  }
}
