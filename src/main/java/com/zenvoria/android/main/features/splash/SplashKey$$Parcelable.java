/*
 * Saves a SplashKey into an Android Parcel and restores it. Because the key has no fields, write
 * emits only an integer identity from the IdentityCollection and read rebuilds the object through
 * SplashKey.create. writeToParcel and CREATOR start a fresh IdentityCollection, while the static
 * methods take one so the key can be nested in another parcel with shared identities.
 */
package com.zenvoria.android.main.features.splash;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SplashKey$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.splash.SplashKey> {

  private com.zenvoria.android.main.features.splash.SplashKey splashKey;

  public SplashKey$$Parcelable(com.zenvoria.android.main.features.splash.SplashKey key) {
    this.splashKey = key;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(splashKey, parcel, flags, new IdentityCollection());
  }

  public static void write(com.zenvoria.android.main.features.splash.SplashKey key, Parcel parcel, int flags, IdentityCollection collection) {
    int identity = collection.getKey(key);
    // A key already seen in this pass is written as its earlier identity; otherwise put assigns
    // and returns a new one. Either way exactly one int is written, which read consumes.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(collection.put(key));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.zenvoria.android.main.features.splash.SplashKey getParcel() {
    return splashKey;
  }

  @SuppressWarnings("unchecked")
  public static com.zenvoria.android.main.features.splash.SplashKey read(Parcel parcel, IdentityCollection collection) {
    int identity = parcel.readInt();
    if (collection.containsKey(identity)) {
      if (collection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zenvoria.android.main.features.splash.SplashKey) collection.get(identity);
    } else {
      // Reserving a slot first follows the same loop check as other readers; with nothing nested,
      // create returns before any further read, and the key then fills the slot and the parcel's
      // identity.
      int reserved = collection.reserve();
      com.zenvoria.android.main.features.splash.SplashKey key = com.zenvoria.android.main.features.splash.SplashKey.create();
      collection.put(reserved, key);
      collection.put(identity, key);
      return key;
    }
  }

  public static final Parcelable.Creator<SplashKey$$Parcelable> CREATOR = new Parcelable.Creator<SplashKey$$Parcelable>() {
    @Override
    public SplashKey$$Parcelable createFromParcel(Parcel parcel) {
      return new SplashKey$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SplashKey$$Parcelable[] newArray(int size) {
      return new SplashKey$$Parcelable[size];
    }
  };
}
