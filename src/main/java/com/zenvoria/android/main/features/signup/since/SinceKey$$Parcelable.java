/*
 * Lets Android pass a SinceKey through a Parcel by storing only its parent SignupKey. write and
 * read share an IdentityCollection, so an instance already handled in the same pass travels as
 * just its identity number and reads back as the same object. read reserves a slot before
 * rebuilding the parent, so a reference loop back to a key still being built throws instead of
 * recursing. CREATOR starts each top-level read with an empty collection.
 */
package com.zenvoria.android.main.features.signup.since;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.signup.SignupKey$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SinceKey$$Parcelable implements Parcelable, ParcelWrapper<SinceKey> {

  private SinceKey sinceKey;

  public SinceKey$$Parcelable(SinceKey key) {
    sinceKey = key;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(sinceKey, parcel, flags, new IdentityCollection());
  }

  public static void write(SinceKey key, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for a key not yet recorded; put then assigns its identity, written ahead of
    // the parent so the reader meets the number first.
    int identity = identityMap.getKey(key);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(key));
      SignupKey$$Parcelable.write(key.parent, parcel, flags, identityMap);
    }
  }

  @Override
  public SinceKey getParcel() {
    return sinceKey;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static SinceKey read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved identity means this key's factory call has not returned yet, so the parcel
      // refers back to an unfinished instance.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SinceKey) identityMap.get(identity);
    } else {
      // The slot is reserved before the parent is read because SinceKey can only be built once its
      // parent exists.
      int reservedIndex = identityMap.reserve();
      SinceKey key = SinceKey.create(SignupKey$$Parcelable.read(parcel, identityMap));
      identityMap.put(reservedIndex, key);
      // Recording under the parcel's identity lets later back-references with that number return
      // this same instance.
      identityMap.put(identity, key);
      return key;
    }
  }

  public static final Parcelable.Creator<SinceKey$$Parcelable> CREATOR = new SinceKey$$Parcelable.ParcelableCreator();
  
  private static class ParcelableCreator implements Parcelable.Creator<SinceKey$$Parcelable> {
    @Override
    public SinceKey$$Parcelable createFromParcel(Parcel parcel) {
      return new SinceKey$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SinceKey$$Parcelable[] newArray(int size) {
      return new SinceKey$$Parcelable[size];
    }
  }
}
