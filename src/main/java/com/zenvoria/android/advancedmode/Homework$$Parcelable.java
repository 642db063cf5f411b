/*
 * Parceler wrapper that writes a Homework to an Android Parcel and reads it back. Homework has no
 * fields, so only an identity key is written. An IdentityCollection maps keys to instances, so one
 * instance written twice comes back as one instance, and CREATOR starts each top-level read with a
 * fresh collection.
 */
package com.zenvoria.android.advancedmode;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Homework$$Parcelable
    implements Parcelable, ParcelWrapper<Homework>
{

  private Homework homework$$0;
  public static final Parcelable.Creator<Homework$$Parcelable> CREATOR = new Parcelable.Creator<Homework$$Parcelable>() {
    @Override
    public Homework$$Parcelable createFromParcel(Parcel parcel) {
      return new Homework$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Homework$$Parcelable[] newArray(int size) {
      return new Homework$$Parcelable[size];
    }
  }
  ;

  public Homework$$Parcelable(Homework homework) {
    homework$$0 = homework;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(homework$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Homework homework, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap .getKey(homework);
    // -1 means the instance is not yet in the map; otherwise only its existing key is written.
    if (identity != - 1) {
      parcel .writeInt(identity);
      return ;
    }
    parcel .writeInt(identityMap .put(homework));
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public Homework getParcel() {
    return homework$$0;
  }

  public static Homework read(Parcel parcel, IdentityCollection identityMap) {
    int key = parcel .readInt();
    if (identityMap .containsKey(key)) {
      // A reserved key belongs to an instance still being built, so resolving it would need the
      // unfinished object.
      if (identityMap .isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Homework) identityMap .get(key));
    }
    int id = identityMap .reserve();
    Homework homework = Homework.toParcel();
    // The instance is registered under both the reserved id and the key read from the parcel, so
    // later references with that key return it.
    identityMap .put(id, homework);
    identityMap .put(key, homework);
    return homework;
  }

}
