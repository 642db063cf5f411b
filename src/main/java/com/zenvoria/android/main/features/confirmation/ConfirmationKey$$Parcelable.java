/*
 * Parcels a ConfirmationKey's six properties and rebuilds the key through ConfirmationKey.create.
 * writeToParcel and the CREATOR each start a new IdentityCollection; the static write and read can
 * share one across several objects, so a key seen twice is stored once. The callback field is not
 * written, so a key read back has no callback.
 */
package com.zenvoria.android.main.features.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConfirmationKey$$Parcelable
    implements Parcelable, ParcelWrapper<ConfirmationKey> {

  private ConfirmationKey confirmationKey$$0;

  public static final Parcelable.Creator<ConfirmationKey$$Parcelable> CREATOR = new Parcelable.Creator<ConfirmationKey$$Parcelable>() {
    @Override public ConfirmationKey$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new ConfirmationKey$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override public ConfirmationKey$$Parcelable[] newArray(int size) {
      return new ConfirmationKey$$Parcelable[size];
    }
  };

  public ConfirmationKey$$Parcelable(ConfirmationKey confirmationKey$$2) {
    confirmationKey$$0 = confirmationKey$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(confirmationKey$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(ConfirmationKey confirmationKey$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(confirmationKey$$1);
    // The key was already written in this pass, so only its identity is stored.
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      parcel$$2.writeInt(identityCollection$$0.put(confirmationKey$$1));
      // Strings are written in a fixed order that read consumes by position; reordering either
      // side would swap the texts.
      parcel$$2.writeString(confirmationKey$$1.title());
      parcel$$2.writeString(confirmationKey$$1.message());
      parcel$$2.writeString(confirmationKey$$1.acceptText());
      parcel$$2.writeString(confirmationKey$$1.declineText());
      parcel$$2.writeString(confirmationKey$$1.extraText());
      // -1 marks a null Boolean, otherwise 1 followed by the value
      if (confirmationKey$$1.cancelable() == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(1);
        // Example: cancelable true writes 1 then 1, false writes 1 then 0, and null writes -1
        // alone.
        parcel$$2.writeInt(confirmationKey$$1.cancelable() ? 1 : 0);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ConfirmationKey getParcel() {
    return confirmationKey$$0;
  }

  public static ConfirmationKey read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    ConfirmationKey confirmationKey$$3;
    int identity$$1 = parcel$$3.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // Reserved means this key is still being constructed further up the call chain, so it cannot
      // be returned.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ConfirmationKey) identityCollection$$1.get(identity$$1);
    }
    int key$$0 = identityCollection$$1.reserve();
    // Java evaluates these arguments left to right, so the five readString calls take title,
    // message, acceptText, declineText and extraText in write order. The flag is read as a marker
    // and, only when the marker is not negative, as a second int, so 1,1 gives true and 1,0 gives
    // false. A -1 marker yields null, which the builder rejects with NullPointerException, as it
    // does a null title or acceptText.
    confirmationKey$$3 = ConfirmationKey.create(parcel$$3.readString(), parcel$$3.readString(), parcel$$3.readString(), parcel$$3.readString(), parcel$$3.readString(), parcel$$3.readInt() < 0 ? null : parcel$$3.readInt() == 1);
    identityCollection$$1.put(key$$0, confirmationKey$$3);
    identityCollection$$1.put(identity$$1, confirmationKey$$3);
    return confirmationKey$$3;
  }
}
