/*
 * Moves a ChooseServerKey across an Android Parcel. writeToParcel and the CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read, which other parcelables can
 * call with a shared collection. The key has no fields, so the stream holds only one identity int,
 * and read rebuilds the key through ChooseServerKey.create().
 */
package com.zenvoria.android.main.features.choose_server;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChooseServerKey$$Parcelable
    implements Parcelable, ParcelWrapper<ChooseServerKey> {

  /**
   * Key wrapped by this parcelable and returned unchanged by getParcel.
   */
  private ChooseServerKey chooseServerKey$$0;

  public static final Creator<ChooseServerKey$$Parcelable> CREATOR = new Creator<ChooseServerKey$$Parcelable>() {
    @Override public ChooseServerKey$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new ChooseServerKey$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override public ChooseServerKey$$Parcelable[] newArray(int size) {
      return new ChooseServerKey$$Parcelable[size];
    }
  };

  public ChooseServerKey$$Parcelable(ChooseServerKey chooseServerKey$$2) {
    chooseServerKey$$0 = chooseServerKey$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(chooseServerKey$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(ChooseServerKey chooseServerKey$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityCollection$$0) {
    // getKey returns -1 for an object not yet written in this pass; otherwise only its earlier
    // identity is written, so a key reached twice costs one int.
    int identity$$0 = identityCollection$$0.getKey(chooseServerKey$$1);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      // put registers the key and returns the new identity number that read will later see; no
      // further data follows, since the key has no fields.
      parcel$$2.writeInt(identityCollection$$0.put(chooseServerKey$$1));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ChooseServerKey getParcel() {
    return chooseServerKey$$0;
  }

  public static ChooseServerKey read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    ChooseServerKey chooseServerKey$$3;
    int identity$$1 = parcel$$3.readInt();
    // An identity already in the collection means this key was read earlier in the same pass; a
    // reserved entry is one still being built, which cannot be handed out, so reading stops with
    // an exception.
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ChooseServerKey) identityCollection$$1.get(identity$$1);
    }
    // Claims a slot before create() runs; the finished key is then stored under both the reserved
    // slot and the streamed identity, so later references to that identity resolve to this same
    // instance.
    int key$$0 = identityCollection$$1.reserve();
    chooseServerKey$$3 = ChooseServerKey.create();
    identityCollection$$1.put(key$$0, chooseServerKey$$3);
    identityCollection$$1.put(identity$$1, chooseServerKey$$3);
    return chooseServerKey$$3;
  }
}
