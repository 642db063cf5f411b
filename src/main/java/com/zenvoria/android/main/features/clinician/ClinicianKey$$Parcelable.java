/*
 * Parcels a ClinicianKey together with its LoggedInKey parent. writeToParcel and the CREATOR each
 * begin with a new IdentityCollection, and the static write and read pass that same collection on
 * to LoggedInKey$$Parcelable, so a parent shared with other keys in one pass is written once and
 * read back as one object. The stream is the key's identity int followed by whatever LoggedInKey
 * writes.
 */
package com.zenvoria.android.main.features.clinician;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.user.loggedin.LoggedInKey$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClinicianKey$$Parcelable
    implements Parcelable, ParcelWrapper<ClinicianKey> {

  private ClinicianKey clinicianKey$$0;

  public static final Parcelable.Creator<ClinicianKey$$Parcelable> CREATOR = new Parcelable.Creator<ClinicianKey$$Parcelable>() {
    @Override public ClinicianKey$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new ClinicianKey$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override public ClinicianKey$$Parcelable[] newArray(int size) {
      return new ClinicianKey$$Parcelable[size];
    }
  };

  public ClinicianKey$$Parcelable(ClinicianKey clinicianKey$$2) {
    clinicianKey$$0 = clinicianKey$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(clinicianKey$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(ClinicianKey clinicianKey$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(clinicianKey$$1);
    // A key already written in this pass is recorded only by its identity; its parent is not
    // repeated.
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      parcel$$2.writeInt(identityCollection$$0.put(clinicianKey$$1));
      // The parent goes straight after the identity; read relies on this order, reading the parent
      // before building the key.
      LoggedInKey$$Parcelable.write(clinicianKey$$1.parent, parcel$$2, flags$$0, identityCollection$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ClinicianKey getParcel() {
    return clinicianKey$$0;
  }

  public static ClinicianKey read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    ClinicianKey clinicianKey$$3;
    int identity$$1 = parcel$$3.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved identity belongs to a key whose construction is still in progress, so it cannot
      // be returned and reading stops.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ClinicianKey) identityCollection$$1.get(identity$$1);
    }
    int key$$0 = identityCollection$$1.reserve();
    // The parent must be fully read before create() because the factory takes it as an argument;
    // the slot reserved just above lets a parent stream that points back at this key be caught as
    // a loop.
    clinicianKey$$3 = ClinicianKey.create(LoggedInKey$$Parcelable.read(parcel$$3, identityCollection$$1));
    identityCollection$$1.put(key$$0, clinicianKey$$3);
    identityCollection$$1.put(identity$$1, clinicianKey$$3);
    return clinicianKey$$3;
  }
}
