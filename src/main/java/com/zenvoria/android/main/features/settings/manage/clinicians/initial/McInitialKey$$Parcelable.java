/*
 * Writes a McInitialKey into an Android Parcel and reads it back, recording each key object in an
 * IdentityCollection so that one instance is written once and later occurrences become
 * back-references. Only the parent key is stored, and that work is delegated to the
 * ManageCliniciansKey wrapper. Reading rebuilds the key through McInitialKey.create with that
 * parent.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.initial;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.settings.manage.clinicians.ManageCliniciansKey$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class McInitialKey$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey> {

  private com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey mcInitialKey;

  public McInitialKey$$Parcelable(McInitialKey key) {
    mcInitialKey = key;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey$$Parcelable.write(mcInitialKey, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey key, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey yields -1 for an object not yet seen. A known object is written as just its id, so a
    // repeated instance costs one int.
    int identity = identityMap.getKey(key);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The id is written before the parent, matching the reader, which reads the id and reserves
      // a slot before descending into the parent.
      parcel.writeInt(identityMap.put(key));
      com.zenvoria.android.main.features.settings.manage.clinicians.ManageCliniciansKey$$Parcelable.write(key.parent, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public McInitialKey getParcel() {
    return mcInitialKey;
  }

  public static final Parcelable.Creator<com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey$$Parcelable> CREATOR = new Parcelable.Creator<com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey$$Parcelable>() {
    @Override
    public com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey$$Parcelable createFromParcel(Parcel parcel) {
      return new com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey$$Parcelable(read(parcel, new IdentityCollection()));
    }
    @Override
    public com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey$$Parcelable[] newArray(int size) {
      return new com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey$$Parcelable[size];
    }
  };

  public static com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey read(Parcel parcel, IdentityCollection identityMap) {
    com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey key;
    int identity = parcel.readInt();
    // An id already in the map is either a finished key, which is returned as the same instance,
    // or a reservation still being built. A reservation means the data refers back into an
    // unfinished key, so reading stops.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (McInitialKey) identityMap.get(identity);
    }
    // Reserving a slot before reading the parent marks this key as in progress. The built key then
    // replaces the reservation and is also stored under the id read from the parcel, so later
    // back-references resolve to it.
    int reservation = identityMap.reserve();
    key = com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey.create(com.zenvoria.android.main.features.settings.manage.clinicians.ManageCliniciansKey$$Parcelable.read(parcel, identityMap));
    identityMap.put(reservation, key);
    identityMap.put(identity, key);
    return key;
  }

}
