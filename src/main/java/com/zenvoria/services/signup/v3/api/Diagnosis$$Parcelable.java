/*
 * Carries a Diagnosis through an Android Parcel, handing the field encoding to
 * ParcelsConfig.DiagnosisConverter. Each write and read begins with an int identity tracked in an
 * IdentityCollection, so an instance met twice in one pass is written once and afterwards
 * referenced only by its number. writeToParcel and the CREATOR each start with an empty
 * collection. The static write and read take a caller's collection, so enclosing wrappers can
 * share theirs.
 */
package com.zenvoria.services.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.signup.api.ParcelsConfig;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Diagnosis$$Parcelable
    implements Parcelable, ParcelWrapper<Diagnosis> {

  private Diagnosis diagnosis$$0;

  public Diagnosis$$Parcelable(Diagnosis diagnosis$$2) {
    diagnosis$$0 = diagnosis$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(diagnosis$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Diagnosis diagnosis$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // getKey returns -1 when this instance has not been written in the current pass. Any other
    // value means it was written already, so only its number goes out.
    int identity$$0 = identityMap$$0.getKey(diagnosis$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns a new identity. It is written before the converter's payload because read
      // takes the number first and only then hands the parcel to the converter.
      parcel$$1.writeInt(identityMap$$0.put(diagnosis$$1));
      new ParcelsConfig.DiagnosisConverter().toParcel(diagnosis$$1, parcel$$1);
    }
  }

  @Override
  public Diagnosis getParcel() {
    return diagnosis$$0;
  }

  public static Diagnosis read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known identity means the instance was built earlier in this read. A reserved one means it
    // is still under construction, so the read throws instead of returning a partial object.
    if (identityMap$$1.containsKey (identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Diagnosis) identityMap$$1.get(identity$$1);
    }
    Diagnosis diagnosis$$3;
      diagnosis$$3 = new ParcelsConfig.DiagnosisConverter().fromParcel(parcel$$2);

    // The instance is registered only after the converter returns, so any later occurrence of the
    // same number in this pass resolves to this instance.
    identityMap$$1.put(identity$$1, diagnosis$$3);
    return diagnosis$$3;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public static final Parcelable.Creator<Diagnosis$$Parcelable> CREATOR = new Parcelable.Creator<Diagnosis$$Parcelable>() {

    @Override
    public Diagnosis$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Diagnosis$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Diagnosis$$Parcelable[] newArray(int size) {
      return new Diagnosis$$Parcelable[size];
    }

  };

}
