/*
 * Carries any Page through an Android Parcel, using ParcelsConfig.PageConverter for the body and
 * an IdentityCollection for repeated instances. write emits the identity number and, for a first
 * sighting only, the converter's output. read reverses this and returns the cached instance when
 * the number is already known. The static write and read use a caller's collection, while
 * writeToParcel and the CREATOR each begin with an empty one.
 */
package com.zenvoria.services.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.signup.api.ParcelsConfig;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Page$$Parcelable
    implements Parcelable, ParcelWrapper<Page> {

  private Page page$$0;

  public Page$$Parcelable(Page page$$2) {
    page$$0 = page$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(page$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Page page$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(page$$1);
    // A known identity means this page was already written in the pass. Only the number goes out,
    // and the reader reuses its earlier instance.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(page$$1));
      new ParcelsConfig.PageConverter().toParcel(page$$1, parcel$$1);
    }
  }

  @Override
  public Page getParcel() {
    return page$$0;
  }

  public static Page read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey (identity$$1)) {
      // A reserved identity belongs to an object still being built, so the read stops with an
      // exception instead of handing back a partial instance.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Page) identityMap$$1.get(identity$$1);
    }
    Page page$$3;
      page$$3 = new ParcelsConfig.PageConverter().fromParcel(parcel$$2);

    // Registered after conversion, so later references carrying this number return the same Page
    // instance.
    identityMap$$1.put(identity$$1, page$$3);
    return page$$3;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public static final Parcelable.Creator<Page$$Parcelable> CREATOR = new Parcelable.Creator<Page$$Parcelable>() {

    @Override
    public Page$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Page$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Page$$Parcelable[] newArray(int size) {
      return new Page$$Parcelable[size];
    }

  };

}
