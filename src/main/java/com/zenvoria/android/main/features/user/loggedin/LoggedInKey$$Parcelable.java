/*
 * Writes a LoggedInKey, with its parent BaseKey and its User, into a Parcel and reads it back. One
 * IdentityCollection is shared with the nested writers and readers, so a repeated instance is
 * stored once and restored as one object. The patient field is not written. CREATOR and
 * writeToParcel each start a new collection, while the static read and write take one in so an
 * enclosing parcel can pass its own.
 */
package com.zenvoria.android.main.features.user.loggedin;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.BaseKey;
import com.zenvoria.android.main.features.BaseKey$$Parcelable;
import com.zenvoria.android.main.features.user.User$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoggedInKey$$Parcelable
    implements Parcelable, ParcelWrapper<LoggedInKey> {

  /**
   * The key this wrapper carries; getParcel returns it unchanged.
   */
  private LoggedInKey loggedInKey$$0;

  public static final Parcelable.Creator<LoggedInKey$$Parcelable> CREATOR = new Parcelable.Creator<LoggedInKey$$Parcelable>() {
    @Override public LoggedInKey$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new LoggedInKey$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override public LoggedInKey$$Parcelable[] newArray(int size) {
      return new LoggedInKey$$Parcelable[size];
    }
  };

  public LoggedInKey$$Parcelable(LoggedInKey loggedInKey$$2) {
    loggedInKey$$0 = loggedInKey$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(loggedInKey$$0, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * Parent and user follow the id only the first time this key is seen, in the order read()
   * passes them to create().
   */
  public static void write(LoggedInKey loggedInKey$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(loggedInKey$$1);
    // -1 from getKey means first sight. Any other number is an id written earlier, which is
    // repeated alone.
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      parcel$$2.writeInt(identityCollection$$0.put(loggedInKey$$1));
      BaseKey$$Parcelable.write(loggedInKey$$1.parent, parcel$$2, flags$$0, identityCollection$$0);
      User$$Parcelable.write(loggedInKey$$1.user, parcel$$2, flags$$0, identityCollection$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public LoggedInKey getParcel() {
    return loggedInKey$$0;
  }

  public static LoggedInKey read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    LoggedInKey loggedInKey$$3;
    int identity$$1 = parcel$$3.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved id is a key still being built by a read further up the stack, which create()
      // cannot receive yet, so reading stops.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LoggedInKey) identityCollection$$1.get(identity$$1);
    }
    // The slot is reserved before the nested reads, so a reference back to this key during them is
    // caught by the check above.
    int key$$0 = identityCollection$$1.reserve();
    // Parent is read before user, in the same order write() used.
    BaseKey parent = BaseKey$$Parcelable.read(parcel$$3, identityCollection$$1);
    loggedInKey$$3 = LoggedInKey.create(parent, User$$Parcelable.read(parcel$$3, identityCollection$$1));
    identityCollection$$1.put(key$$0, loggedInKey$$3);
    // Storing under the parcel's id lets later references to that id return this same key.
    identityCollection$$1.put(identity$$1, loggedInKey$$3);
    return loggedInKey$$3;
  }
}
