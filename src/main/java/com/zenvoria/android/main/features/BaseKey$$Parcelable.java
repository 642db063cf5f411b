/*
 * Wraps a BaseKey so it can travel in an Android Parcel, using Parceler's IdentityCollection so
 * repeated references to one instance share a single integer identity. Writing stores only that
 * identity, since BaseKey carries no fields; reading maps it back to an existing instance or
 * creates one through BaseKey.create. CREATOR drives reading with a new IdentityCollection per
 * parcel.
 */
package com.zenvoria.android.main.features;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BaseKey$$Parcelable
    implements Parcelable, ParcelWrapper<BaseKey>
{

  private BaseKey baseKey$$0;
  public final static BaseKey$$Parcelable.Creator<BaseKey$$Parcelable> CREATOR = new Creator<BaseKey$$Parcelable>() {


    @Override
    public BaseKey$$Parcelable createFromParcel(Parcel parcel) {
      return new BaseKey$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public BaseKey$$Parcelable[] newArray(int size) {
      return new BaseKey$$Parcelable[size] ;
    }

  }
  ;

  public BaseKey$$Parcelable(BaseKey baseKey) {
    baseKey$$0 = baseKey;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(baseKey$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(BaseKey baseKey, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already seen is written as its existing identity instead of a second copy.
    int key = identityMap .getKey(baseKey);
    if ((key != -1)) {
      parcel .writeInt(key) ;
    } else {
      // First sighting: put assigns a new identity, which is the only data written.
      parcel .writeInt(identityMap .put(baseKey))   ;
    }
  }

  @Override
  public BaseKey getParcel() {
    return baseKey$$0;
  }

  public static BaseKey read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    BaseKey result;
    if (identityMap .containsKey(identity)) {
      // A reserved slot means the instance is still being built, i.e. a reference loop
      if ((identityMap .isReserved(identity))) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")    ;
      }
      return ((BaseKey) identityMap .get(identity));
    } else {
      // Reserve a slot before building so a nested read of the same identity hits the loop check
      // above.
      int reservedKey = identityMap .reserve();
      BaseKey baseKey = BaseKey.create();
      identityMap .put(reservedKey, baseKey);
      result = baseKey;
    }
    identityMap .put(identity, result);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
