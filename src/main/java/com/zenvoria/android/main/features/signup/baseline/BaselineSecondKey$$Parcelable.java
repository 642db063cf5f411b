/*
 * Wraps a BaselineSecondKey for an Android Parcel. The format is an identity int; on first
 * appearance it is followed by the parent SignupKey and then one int for audioWasPlayed. The
 * IdentityCollection makes repeated references within one parcel resolve to a single object, and
 * writeToParcel and CREATOR each start a fresh collection.
 */
package com.zenvoria.android.main.features.signup.baseline;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({ "unchecked", "checkstyle:EmptyLineSeparator" })
public class BaselineSecondKey$$Parcelable implements Parcelable, ParcelWrapper<BaselineSecondKey> {

  private BaselineSecondKey baselineSecondKey$$0;

  public BaselineSecondKey$$Parcelable(BaselineSecondKey baselineSecondKey$$2) {
    baselineSecondKey$$0 = baselineSecondKey$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(baselineSecondKey$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(BaselineSecondKey baselineSecondKey$$2, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // A value of -1 means the key has not been written to this parcel yet; otherwise only its
    // identity is emitted.
    int identity$$0 = identityMap$$0.getKey(baselineSecondKey$$2);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(baselineSecondKey$$2));
      com.zenvoria.android.main.features.signup.SignupKey$$Parcelable.write(baselineSecondKey$$2.parent, parcel$$0, flags, identityMap$$0);
      // The primitive boolean needs no null marker: it is written as a single 1 for true or 0 for
      // false.
      parcel$$0.writeInt(baselineSecondKey$$2.audioWasPlayed ? 1 : 0);
    }
  }

  @Override
  public BaselineSecondKey getParcel() {
    return baselineSecondKey$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static BaselineSecondKey read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    BaselineSecondKey baselineSecondKey$$1;
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (BaselineSecondKey) identityMap$$1.get(identity$$1);
      }
    } else {
      // The reserved slot makes any reference back to this key met while its parent is being read
      // hit the loop exception rather than recurse.
      int value$$0 = identityMap$$1.reserve();
      
        baselineSecondKey$$1 = BaselineSecondKey.create(
            com.zenvoria.android.main.features.signup.SignupKey$$Parcelable.read(parcel$$1, identityMap$$1)
        );
      
      // Registered before the flag is read, matching the order in which write emitted the values.
      identityMap$$1.put(value$$0, baselineSecondKey$$1);
      // Only exactly 1 reads as true; any other int, including 0, gives false.
      baselineSecondKey$$1.audioWasPlayed = parcel$$1.readInt() == 1;
      identityMap$$1.put(identity$$1, baselineSecondKey$$1);
      return baselineSecondKey$$1;
    }
  }

  public static final Parcelable.Creator<BaselineSecondKey$$Parcelable> CREATOR = new Parcelable.Creator<BaselineSecondKey$$Parcelable>() {
    public BaselineSecondKey$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Starts an empty identity collection so identities from other parcels do not carry over.
      return new BaselineSecondKey$$Parcelable(BaselineSecondKey$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    
    public BaselineSecondKey$$Parcelable[] newArray(int size) {
      return new BaselineSecondKey$$Parcelable[size];
    }

    
  };
}
