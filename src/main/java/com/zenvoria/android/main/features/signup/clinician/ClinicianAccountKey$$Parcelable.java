/*
 * Writes a ClinicianAccountKey into an Android Parcel and rebuilds it from one, using Parceler's
 * IdentityCollection so an instance that appears twice in a graph is written once and afterwards
 * referred to by its int key. write() and read() must walk the same order: the key, then the
 * parent SignupKey through its own wrapper, then the error count, then each SignupFieldError.
 * writeToParcel and the Creator each start a fresh collection for a top-level pass.
 */
package com.zenvoria.android.main.features.signup.clinician;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.signup.SignupKey$$Parcelable;
import com.zenvoria.android.signup.v3.api.SignupFieldError;
import com.zenvoria.android.signup.v3.api.SignupFieldError$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a ClinicianAccountKey: its identity int, then its parent and errors, read back in the same order.
 */
public class ClinicianAccountKey$$Parcelable implements Parcelable, ParcelWrapper<ClinicianAccountKey> {

  private ClinicianAccountKey clinicianAccountKey;

  public ClinicianAccountKey$$Parcelable(ClinicianAccountKey parcel) {
    this.clinicianAccountKey = parcel;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(clinicianAccountKey, parcel, flags, new IdentityCollection());
  }

  /**
   * A key of -1 means this instance has not been written in this pass. Any other value is a
   * back-reference, so only the int is written and the reader must already have built the
   * instance.
   */
  public static void write(ClinicianAccountKey clinicianAccountKey, Parcel parcel, int flags, IdentityCollection identity) {
    int identityKey = identity.getKey(clinicianAccountKey);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      parcel.writeInt(identity.put(clinicianAccountKey));
      SignupKey$$Parcelable.write(clinicianAccountKey.parent, parcel, flags, identity);
      // Null and empty lists differ on the wire. Null writes -1, while an empty list writes 0 and
      // no elements, and read() turns any negative count back into null.
      if (clinicianAccountKey.errors == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(clinicianAccountKey.errors.size());
        for (SignupFieldError error : clinicianAccountKey.errors) {
          SignupFieldError$$Parcelable.write(error, parcel, flags, identity);
        }
      }
    }
  }

  @Override public ClinicianAccountKey getParcel() {
    return clinicianAccountKey;
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ClinicianAccountKey$$Parcelable> CREATOR =
      new Parcelable.Creator<ClinicianAccountKey$$Parcelable>() {
        @Override public ClinicianAccountKey$$Parcelable createFromParcel(Parcel parcel) {
          return new ClinicianAccountKey$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override public ClinicianAccountKey$$Parcelable[] newArray(int size) {
          return new ClinicianAccountKey$$Parcelable[size];
        }
      };

  public static ClinicianAccountKey read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    if (identity.containsKey(identityKey)) {
      // A key that is reserved but not yet filled belongs to an object whose create() has not
      // returned. A nested field that points back at it cannot be satisfied.
      if (identity.isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ClinicianAccountKey) identity.get(identityKey);
    } else {
      // The slot is reserved before the parent is read, because create() needs the parent first.
      int reservedKey = identity.reserve();
      com.zenvoria.android.main.features.signup.SignupKey parent = SignupKey$$Parcelable.read(parcel, identity);
      int errorCount = parcel.readInt();
      List<SignupFieldError> errors = null;
      if (errorCount >= 0) {
        errors = new ArrayList<SignupFieldError>(errorCount);
        for (int i = 0; i < errorCount; i++) {
          errors.add(SignupFieldError$$Parcelable.read(parcel, identity));
        }
      }
      ClinicianAccountKey clinicianAccountKey = ClinicianAccountKey.create(parent, errors);
      // Filling the reserved slot marks the instance as built. Storing it under the written key
      // lets later back-references to the same int return this instance.
      identity.put(reservedKey, clinicianAccountKey);
      identity.put(identityKey, clinicianAccountKey);
      return clinicianAccountKey;
    }
  }
}
