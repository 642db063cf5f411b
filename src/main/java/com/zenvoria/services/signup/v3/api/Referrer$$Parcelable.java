/*
 * Writes a Referrer into an Android Parcel field by field and rebuilds it through Referrer.parcel.
 * An identity number comes first, so repeated instances share one IdentityCollection entry. The
 * nullable Long id is preceded by a presence marker, and the seven strings go through writeString
 * unchanged. read must take values in exactly the order write emits them: id, token, firstName,
 * lastName, email, settingName, settingLocation, other.
 */
package com.zenvoria.services.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Referrer$$Parcelable
    implements Parcelable, ParcelWrapper<Referrer> {

  private Referrer referrer$$0;

  public Referrer$$Parcelable(Referrer referrer$$2) {
    referrer$$0 = referrer$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(referrer$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Referrer referrer$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // -1 means this instance has not been written in this pass. Any other value is written alone
    // as a back-reference.
    int identity$$0 = identityMap$$0.getKey(referrer$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(referrer$$1));
      // The marker tells read whether a long follows. An id of 42 writes 1 then 42, while a null
      // id writes -1 and no long at all.
      if (referrer$$1.id() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        // Auto-unboxing here is reached only after the null check above, so it cannot fail on a
        // missing id.
        parcel$$1.writeLong(referrer$$1.id());
      }
      parcel$$1.writeString(referrer$$1.token());
      parcel$$1.writeString(referrer$$1.firstName());
      parcel$$1.writeString(referrer$$1.lastName());
      parcel$$1.writeString(referrer$$1.email());
      parcel$$1.writeString(referrer$$1.settingName());
      parcel$$1.writeString(referrer$$1.settingLocation());
      parcel$$1.writeString(referrer$$1.other());
    }
  }

  @Override
  public Referrer getParcel() {
    return referrer$$0;
  }

  public static Referrer read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey (identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Referrer) identityMap$$1.get(identity$$1);
    }
    // Reserving a slot makes a reference back to this object during its own construction throw
    // through isReserved.
    int key$$1 = identityMap$$1.reserve();
    Referrer referrer$$3;
      // The marker is read first, and a negative one skips readLong. The remaining readString
      // calls run left to right into the factory's positional parameters, so they must stay
      // aligned with the write order.
      referrer$$3 = Referrer.parcel((parcel$$2.readInt() < 0) ? null : Long.valueOf(parcel$$2.readLong()), 
          parcel$$2.readString(), parcel$$2.readString(), parcel$$2.readString(), 
          parcel$$2.readString(), parcel$$2.readString(), parcel$$2.readString(), 
          parcel$$2.readString()      );
    // Fills the reserved slot and records the parcel's identity, so later references in this pass
    // resolve to the same Referrer.
    identityMap$$1.put(key$$1, referrer$$3);
    identityMap$$1.put(identity$$1, referrer$$3);
    return referrer$$3;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public static final Parcelable.Creator<Referrer$$Parcelable> CREATOR = new Parcelable.Creator<Referrer$$Parcelable>() {

    @Override
    public Referrer$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Referrer$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Referrer$$Parcelable[] newArray(int size) {
      return new Referrer$$Parcelable[size];
    }

  };

}
