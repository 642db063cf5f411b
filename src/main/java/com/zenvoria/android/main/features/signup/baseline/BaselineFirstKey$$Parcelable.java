/*
 * Wraps a BaselineFirstKey for an Android Parcel. The format is an identity int; on first
 * appearance it is followed by the parent SignupKey, then turnDeviceIsShowing, then
 * audioPlayedOut. Each Boolean is stored as -1 for null, or as 1 followed by 1 or 0 for its value.
 * The read side must consume these ints in exactly the same order. An IdentityCollection ensures
 * that an instance repeated within one parcel is written once and restored as one object.
 */
package com.zenvoria.android.main.features.signup.baseline;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({ "unchecked", "checkstyle:EmptyLineSeparator" })
public class BaselineFirstKey$$Parcelable implements Parcelable, ParcelWrapper<BaselineFirstKey> {

  private BaselineFirstKey baselineFirstKey$$0;

  public BaselineFirstKey$$Parcelable(BaselineFirstKey baselineFirstKey$$2) {
    baselineFirstKey$$0 = baselineFirstKey$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(baselineFirstKey$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(BaselineFirstKey baselineFirstKey$$2, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // A value of -1 means this key is new to this parcel. A known key is written as its identity
    // int alone.
    int identity$$0 = identityMap$$0.getKey(baselineFirstKey$$2);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(baselineFirstKey$$2));
      com.zenvoria.android.main.features.signup.SignupKey$$Parcelable.write(baselineFirstKey$$2.parent, parcel$$0, flags, identityMap$$0);
      // Encoding example: null gives the single int -1; TRUE gives 1, 1; FALSE gives 1, 0. The
      // extra marker is what lets null survive the round trip separately from false.
      if (baselineFirstKey$$2.turnDeviceIsShowing == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeInt(baselineFirstKey$$2.turnDeviceIsShowing ? 1 : 0);
      }
      if (baselineFirstKey$$2.audioPlayedOut == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeInt(baselineFirstKey$$2.audioPlayedOut ? 1 : 0);
      }
    }
  }

  @Override
  public BaselineFirstKey getParcel() {
    return baselineFirstKey$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static BaselineFirstKey read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    BaselineFirstKey baselineFirstKey$$1;
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (BaselineFirstKey) identityMap$$1.get(identity$$1);
      }
    } else {
      // Reserving the slot before the parent is read turns a reference cycle back to this key into
      // the loop exception above.
      int value$$0 = identityMap$$1.reserve();
      
        // create sets only the parent, so both Booleans start as false here until the parcel
        // values overwrite them.
        baselineFirstKey$$1 = BaselineFirstKey.create(
            com.zenvoria.android.main.features.signup.SignupKey$$Parcelable.read(parcel$$1, identityMap$$1)
        );
      
      // Stored under the reserved slot before the Boolean fields are read, so the instance is
      // already registered while the rest of its data is consumed.
      identityMap$$1.put(value$$0, baselineFirstKey$$1);
      // The first readInt is the marker. If it is negative the field becomes null and no second
      // int is read; otherwise the second int decides true only when it equals 1.
      // turnDeviceIsShowing must be read before audioPlayedOut because write emits it first.
      baselineFirstKey$$1.turnDeviceIsShowing = (Boolean) (parcel$$1.readInt() < 0 ? null : parcel$$1.readInt() == 1);
      baselineFirstKey$$1.audioPlayedOut = (Boolean) (parcel$$1.readInt() < 0 ? null : parcel$$1.readInt() == 1);
      identityMap$$1.put(identity$$1, baselineFirstKey$$1);
      return baselineFirstKey$$1;
    }
  }

  public static final Parcelable.Creator<BaselineFirstKey$$Parcelable> CREATOR = new Parcelable.Creator<BaselineFirstKey$$Parcelable>() {
    public BaselineFirstKey$$Parcelable createFromParcel(Parcel parcel$$3) {
      // A new identity collection per top-level read, mirroring writeToParcel.
      return new BaselineFirstKey$$Parcelable(BaselineFirstKey$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    
    public BaselineFirstKey$$Parcelable[] newArray(int size) {
      return new BaselineFirstKey$$Parcelable[size];
    }

    
  };
}
