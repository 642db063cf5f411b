/*
 * Converts a DemographicsKey to and from an Android Parcel for saved state. writeToParcel and the
 * CREATOR each open a new IdentityCollection, then delegate to the static write and read. Those
 * store an int identity and then, on first sight only, the parent SignupKey through
 * SignupKey$$Parcelable. Passing the same collection down to the parent means a SignupKey reached
 * several times in one pass is written once and restored as one shared instance.
 */
package com.zenvoria.android.main.features.signup.demographics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.signup.SignupKey$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DemographicsKey$$Parcelable
    implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.signup.demographics.DemographicsKey> {

  /**
   * Rebuilds the wrapper from a parcel, with a fresh identity map for each top-level read.
   */
  public static final Parcelable.Creator<DemographicsKey$$Parcelable> CREATOR = new Parcelable.Creator<DemographicsKey$$Parcelable>() {
    @Override
    public DemographicsKey$$Parcelable createFromParcel(Parcel parcel) {
      return new DemographicsKey$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DemographicsKey$$Parcelable[] newArray(int size) {
      return new DemographicsKey$$Parcelable[size];
    }
  };

  private com.zenvoria.android.main.features.signup.demographics.DemographicsKey demographicsKey$$0;

  public DemographicsKey$$Parcelable(com.zenvoria.android.main.features.signup.demographics.DemographicsKey demographicsKey$$3) {
    this.demographicsKey$$0 = demographicsKey$$3;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(demographicsKey$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * When the collection already knows this key, only its identity int is written. Otherwise a new
   * identity is written, followed by the parent.
   */
  public static void write(com.zenvoria.android.main.features.signup.demographics.DemographicsKey demographicsKey$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$5) {
    int identity$$4 = identityMap$$5.getKey(demographicsKey$$1);
    if (identity$$4 != -1) {
       parcel$$1.writeInt(identity$$4);
    }
    else {
      // The identity must come before the parent, because read consumes the int first and then the
      // SignupKey.
      parcel$$1.writeInt(identityMap$$5.put(demographicsKey$$1));
       SignupKey$$Parcelable.write(demographicsKey$$1.parent, parcel$$1, flags, identityMap$$5);
    }
  }

  @Override
  public com.zenvoria.android.main.features.signup.demographics.DemographicsKey getParcel() {
    return demographicsKey$$0;
  }

  public static com.zenvoria.android.main.features.signup.demographics.DemographicsKey read(Parcel parcel, IdentityCollection identityMap$$2) {
    int identity$$1 = parcel.readInt();
    // Already-read instances are reused; a reserved entry means the factory is still building it.
    if (identityMap$$2.containsKey(identity$$1)) {
      if (identityMap$$2.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zenvoria.android.main.features.signup.demographics.DemographicsKey) identityMap$$2.get(identity$$1);
    }
    // The reserved slot stands for this key while its parent is being read. If the parent leads
    // back here, the reserved check above throws.
    int reservation$$3 = identityMap$$2.reserve();
    // Restoring goes through DemographicsKey.create, which puts a fresh patient SignupKey in place
    // of a null parent.
    com.zenvoria.android.main.features.signup.demographics.DemographicsKey demographicsKey$$2 = com.zenvoria.android.main.features.signup.demographics.DemographicsKey.create(SignupKey$$Parcelable.read(parcel, identityMap$$2));
    identityMap$$2.put(reservation$$3, demographicsKey$$2);
    identityMap$$2.put(identity$$1, demographicsKey$$2);
    return demographicsKey$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
