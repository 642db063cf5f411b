/*
 * Wraps an AdditionalInfoKey so it can travel through an Android Parcel. The static write and read
 * methods define the format: one int identity, followed by the parent SignupKey (handled by
 * SignupKey$$Parcelable) only the first time that identity appears. writeToParcel and CREATOR each
 * start a fresh IdentityCollection. As a result, an instance reached twice within one parcel is
 * written once and read back as the same object, but sharing is not tracked across parcels.
 */
package com.zenvoria.android.main.features.signup.additional;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({ "unchecked", "checkstyle:EmptyLineSeparator"})
public class AdditionalInfoKey$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.signup.additional.AdditionalInfoKey> {

  private com.zenvoria.android.main.features.signup.additional.AdditionalInfoKey additionalInfoKey$$0;

  public AdditionalInfoKey$$Parcelable(com.zenvoria.android.main.features.signup.additional.AdditionalInfoKey additionalInfoKey$$2) {
    additionalInfoKey$$0 = additionalInfoKey$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(additionalInfoKey$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.zenvoria.android.main.features.signup.additional.AdditionalInfoKey additionalInfoKey$$2, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // getKey returns -1 when this key has not yet been written to this parcel. Otherwise only its
    // identity int is written, and read turns that int back into the instance it already built.
    int identity$$0 = identityMap$$0.getKey(additionalInfoKey$$2);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // put assigns and records the identity before the parent is written, so a later reference to
      // this same key inside the parent writes just that int.
      parcel$$0.writeInt(identityMap$$0.put(additionalInfoKey$$2));
      com.zenvoria.android.main.features.signup.SignupKey$$Parcelable.write(additionalInfoKey$$2.parent, parcel$$0, flags, identityMap$$0);
    }
  }

  @Override
  public com.zenvoria.android.main.features.signup.additional.AdditionalInfoKey getParcel() {
    return additionalInfoKey$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.zenvoria.android.main.features.signup.additional.AdditionalInfoKey read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    com.zenvoria.android.main.features.signup.additional.AdditionalInfoKey additionalInfoKey$$1;
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.zenvoria.android.main.features.signup.additional.AdditionalInfoKey) identityMap$$1.get(identity$$1);
      }
    } else {
      // The slot is reserved before the parent is read. If the parent's data refers back to this
      // key while create has not finished, the identity is found reserved and the loop exception
      // above is thrown instead of recursing forever.
      int value$$0 = identityMap$$1.reserve();
      
        additionalInfoKey$$1 = com.zenvoria.android.main.features.signup.additional.AdditionalInfoKey.create(
            com.zenvoria.android.main.features.signup.SignupKey$$Parcelable.read(parcel$$1, identityMap$$1)
        );
      
      // The finished key replaces the reserved placeholder and is also stored under the identity
      // read from the parcel, so later references to either resolve to this object.
      identityMap$$1.put(value$$0, additionalInfoKey$$1);
      identityMap$$1.put(identity$$1, additionalInfoKey$$1);
      return additionalInfoKey$$1;
    }
  }

  public static final Parcelable.Creator<com.zenvoria.android.main.features.signup.additional.AdditionalInfoKey$$Parcelable> CREATOR = new Parcelable.Creator<AdditionalInfoKey$$Parcelable>() {
    public AdditionalInfoKey$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each top-level read starts with an empty identity collection, matching the fresh
      // collection used by writeToParcel.
      return new AdditionalInfoKey$$Parcelable(AdditionalInfoKey$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    
    public com.zenvoria.android.main.features.signup.additional.AdditionalInfoKey$$Parcelable[] newArray(int size) {
      return new AdditionalInfoKey$$Parcelable[size];
    }

    
  };
}
