/*
 * Moves a LeadsourceInfo through an Android Parcel by writing an identity number, then its
 * leadsource and its referrer, each through that type's own wrapper with the same
 * IdentityCollection. Because the collection is shared, a nested object that appears twice in one
 * pass is stored once and referenced by number afterwards. Reading must take the nested values in
 * exactly the order they were written, leadsource and then referrer, and hands them to
 * LeadsourceInfo.parcel.
 */
package com.zenvoria.services.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LeadsourceInfo$$Parcelable
    implements Parcelable, ParcelWrapper<LeadsourceInfo> {

  private LeadsourceInfo leadsourceInfo$$0;

  public LeadsourceInfo$$Parcelable(LeadsourceInfo leadsourceInfo$$2) {
    leadsourceInfo$$0 = leadsourceInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(leadsourceInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(LeadsourceInfo leadsourceInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // -1 means this instance is new to the current pass. Any other value is its earlier identity,
    // which is written on its own.
    int identity$$0 = identityMap$$0.getKey(leadsourceInfo$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(leadsourceInfo$$1));
      // The nested writes follow the identity in the order read consumes them. Swapping the two
      // lines would make read parse referrer bytes as a Leadsource.
      Leadsource$$Parcelable.write(leadsourceInfo$$1.leadsource(), parcel$$1, flags, identityMap$$0);
      Referrer$$Parcelable.write(leadsourceInfo$$1.referrer(), parcel$$1, flags, identityMap$$0);
    }
  }

  @Override
  public LeadsourceInfo getParcel() {
    return leadsourceInfo$$0;
  }

  public static LeadsourceInfo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey (identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LeadsourceInfo) identityMap$$1.get(identity$$1);
    }
    // A slot is reserved before the nested reads, so a reference back to this still-unbuilt object
    // during those reads hits isReserved and throws rather than returning a partial object.
    int key$$1 = identityMap$$1.reserve();
    LeadsourceInfo leadsourceInfo$$3;
      // Java evaluates arguments left to right, so Leadsource is read before Referrer, matching
      // the write order.
      leadsourceInfo$$3 = LeadsourceInfo.parcel(
          Leadsource$$Parcelable.read(parcel$$2, identityMap$$1), 
          Referrer$$Parcelable.read(parcel$$2, identityMap$$1)      );
    // Fills the reserved slot and also stores the instance under the identity read from the
    // parcel, so later references by that number return it.
    identityMap$$1.put(key$$1, leadsourceInfo$$3);
    identityMap$$1.put(identity$$1, leadsourceInfo$$3);
    return leadsourceInfo$$3;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public static final Parcelable.Creator<LeadsourceInfo$$Parcelable> CREATOR = new Parcelable.Creator<LeadsourceInfo$$Parcelable>() {

    @Override
    public LeadsourceInfo$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new LeadsourceInfo$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public LeadsourceInfo$$Parcelable[] newArray(int size) {
      return new LeadsourceInfo$$Parcelable[size];
    }

  };

}
