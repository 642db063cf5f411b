/*
 * Wraps a ClinicianLeadSourceKey so it can be written to and rebuilt from an Android Parcel.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read, which other wrappers can also call while sharing one collection. Each key is written
 * as an int identity, followed by its parent SignupKey only the first time that key is seen in the
 * pass. Later references write the identity alone, so a shared key comes back as one object. read
 * must consume values in exactly the order write emits them.
 */
package com.zenvoria.android.main.features.signup.clinician;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ClinicianLeadSourceKey$$Parcelable
    implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.signup.clinician.ClinicianLeadSourceKey> {

  /**
   * The key this wrapper writes out, or the key that read rebuilt; getParcel hands it back
   * unchanged.
   */
  private com.zenvoria.android.main.features.signup.clinician.ClinicianLeadSourceKey clinicianLeadSourceKey$$0;

  public ClinicianLeadSourceKey$$Parcelable(
      com.zenvoria.android.main.features.signup.clinician.ClinicianLeadSourceKey clinicianLeadSourceKey$$2) {
    clinicianLeadSourceKey$$0 = clinicianLeadSourceKey$$2;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
      write(clinicianLeadSourceKey$$0, parcel$$0, flags,
          new org.parceler.IdentityCollection());
  }

  public static void write(
      com.zenvoria.android.main.features.signup.clinician.ClinicianLeadSourceKey clinicianLeadSourceKey$$1, Parcel parcel$$1,
      int flags$$0, org.parceler.IdentityCollection identitySet$$0) {
    // getKey gives -1 for a key not yet written in this pass. For example, the first key gets an
    // identity from put, and a second reference to the same object writes only that identity.
    int identity$$0 = identitySet$$0.getKey(clinicianLeadSourceKey$$1);
    if (identity$$0 != -1) {
        parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identitySet$$0.put(clinicianLeadSourceKey$$1);
      parcel$$1.writeInt(identity$$0);
      // The parent is the only state written, because read rebuilds the key through
      // create(parent).
      com.zenvoria.android.main.features.signup.SignupKey$$Parcelable.write(clinicianLeadSourceKey$$1.parent,
          parcel$$1,
          flags$$0, identitySet$$0);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.zenvoria.android.main.features.signup.clinician.ClinicianLeadSourceKey getParcel() {
    return clinicianLeadSourceKey$$0;
  }

  public static final Creator<ClinicianLeadSourceKey$$Parcelable> CREATOR = new Creator<ClinicianLeadSourceKey$$Parcelable>() {
    @Override public ClinicianLeadSourceKey$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A new collection per top-level parcel keeps identities from one parcel from resolving
      // objects of another.
      return new ClinicianLeadSourceKey$$Parcelable(read(parcel$$2,
          new org.parceler.IdentityCollection()));
    }

    @Override public ClinicianLeadSourceKey$$Parcelable[] newArray(int size) {
      return new ClinicianLeadSourceKey$$Parcelable[size];
    }
  };

  public static com.zenvoria.android.main.features.signup.clinician.ClinicianLeadSourceKey read(Parcel parcel$$3,
      org.parceler.IdentityCollection identitySet$$1) {
    com.zenvoria.android.main.features.signup.clinician.ClinicianLeadSourceKey clinicianLeadSourceKey$$3;
    int identity$$1 = parcel$$3.readInt();
    if (identitySet$$1.containsKey(identity$$1)) {
      // A reserved identity means that object is still being built further up the call stack, so
      // the data refers back to itself before construction finished.
      if (identitySet$$1.isReserved(identity$$1))
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      clinicianLeadSourceKey$$3 = (com.zenvoria.android.main.features.signup.clinician.ClinicianLeadSourceKey) identitySet$$1
          .get(identity$$1);
    } else {
      // Reserving a slot before reading the parent makes a reference back to this key hit the
      // reserved check instead of recursing without end.
      int reservation$$0 = identitySet$$1.reserve();
      clinicianLeadSourceKey$$3 = com.zenvoria.android.main.features.signup.clinician.ClinicianLeadSourceKey
          .create(com.zenvoria.android.main.features.signup.SignupKey$$Parcelable
              .read(parcel$$3, identitySet$$1));
      identitySet$$1.put(reservation$$0, clinicianLeadSourceKey$$3);
      // Registering under the written identity lets later references in the same parcel resolve to
      // this instance.
      identitySet$$1.put(identity$$1, clinicianLeadSourceKey$$3);
    }
    return clinicianLeadSourceKey$$3;
  }
}
