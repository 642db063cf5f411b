/*
 * Writes a ClinicianDetailsKey into an Android Parcel and reads it back using Parceler's
 * IdentityCollection, which gives each instance an int key so a repeated instance is written only
 * as that key. The layout is the key int followed by the parent SignupKey, which is handed to its
 * own wrapper with the same collection so a shared parent stays shared after reading.
 * writeToParcel and the Creator each start a new collection for each top-level pass.
 */
package com.zenvoria.android.main.features.signup.clinician;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.signup.SignupKey$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a ClinicianDetailsKey: its identity int, then its parent, read back in the same order.
 */
public class ClinicianDetailsKey$$Parcelable implements Parcelable, ParcelWrapper<ClinicianDetailsKey> {

  private ClinicianDetailsKey clinicianDetailsKey;

  public ClinicianDetailsKey$$Parcelable(ClinicianDetailsKey parcel) {
    this.clinicianDetailsKey = parcel;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(clinicianDetailsKey, parcel, flags, new IdentityCollection());
  }

  public static void write(ClinicianDetailsKey clinicianDetailsKey, Parcel parcel, int flags, IdentityCollection identity) {
    // getKey gives -1 for an instance not yet written in this pass. Otherwise only the int is
    // written, and read() resolves it from its collection.
    int identityKey = identity.getKey(clinicianDetailsKey);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      parcel.writeInt(identity.put(clinicianDetailsKey));
      SignupKey$$Parcelable.write(clinicianDetailsKey.parent, parcel, flags, identity);
    }
  }

  @Override public ClinicianDetailsKey getParcel() {
    return clinicianDetailsKey;
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ClinicianDetailsKey$$Parcelable> CREATOR =
      new Parcelable.Creator<ClinicianDetailsKey$$Parcelable>() {
        @Override public ClinicianDetailsKey$$Parcelable createFromParcel(Parcel parcel) {
          return new ClinicianDetailsKey$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override public ClinicianDetailsKey$$Parcelable[] newArray(int size) {
          return new ClinicianDetailsKey$$Parcelable[size];
        }
      };

  public static ClinicianDetailsKey read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    if (identity.containsKey(identityKey)) {
      // A reserved but unfilled key means this key's create() is still waiting on its parent, so a
      // parent graph that points back to it cannot be built.
      if (identity.isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ClinicianDetailsKey) identity.get(identityKey);
    } else {
      // The slot is reserved before the parent is read, because create() needs the parent first.
      int reservedKey = identity.reserve();
      ClinicianDetailsKey clinicianDetailsKey = ClinicianDetailsKey.create(SignupKey$$Parcelable.read(parcel, identity));
      // Both puts are needed: the first fills the reserved slot, and the second maps the written
      // key to the instance for later back-references.
      identity.put(reservedKey, clinicianDetailsKey);
      identity.put(identityKey, clinicianDetailsKey);
      return clinicianDetailsKey;
    }
  }
}
