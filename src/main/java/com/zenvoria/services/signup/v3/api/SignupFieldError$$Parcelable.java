/*
 * Sends a SignupFieldError through an Android Parcel as an identity number followed by its page,
 * field and error strings, and rebuilds it through SignupFieldError.create. The identity lets one
 * error instance referenced several times within a single IdentityCollection pass be written only
 * once. The strings are read back in the order written, so create receives page, field and error
 * by position.
 */
package com.zenvoria.services.signup.v3.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SignupFieldError$$Parcelable
    implements Parcelable, ParcelWrapper<SignupFieldError> {

  private SignupFieldError signupFieldError$$0;

  public SignupFieldError$$Parcelable(SignupFieldError signupFieldError$$2) {
    signupFieldError$$0 = signupFieldError$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(signupFieldError$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(SignupFieldError signupFieldError$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(signupFieldError$$1);
    // A non-negative key means this error was already written in this pass, so only its number is
    // emitted.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(signupFieldError$$1));
      // The write order here (page, field, error) is the exact order read passes to create.
      parcel$$1.writeString(signupFieldError$$1.page());
      parcel$$1.writeString(signupFieldError$$1.field());
      parcel$$1.writeString(signupFieldError$$1.error());
    }
  }

  @Override
  public SignupFieldError getParcel() {
    return signupFieldError$$0;
  }

  public static SignupFieldError read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey (identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SignupFieldError) identityMap$$1.get(identity$$1);
    }
    // The slot stays reserved while the strings are read and create runs, so a reference back to
    // this identity during that time throws.
    int key$$1 = identityMap$$1.reserve();
    SignupFieldError signupFieldError$$3;
      // The three readString calls run left to right. Since every argument is a String, a mismatch
      // with the write order would silently swap fields rather than fail.
      signupFieldError$$3 = SignupFieldError.create(parcel$$2.readString(), 
          parcel$$2.readString(), parcel$$2.readString()      );
    // Stores the built error under both the reserved key and the parcel's identity, so later
    // back-references return this same instance.
    identityMap$$1.put(key$$1, signupFieldError$$3);
    identityMap$$1.put(identity$$1, signupFieldError$$3);
    return signupFieldError$$3;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public static final Parcelable.Creator<SignupFieldError$$Parcelable> CREATOR = new Parcelable.Creator<SignupFieldError$$Parcelable>() {

    @Override
    public SignupFieldError$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new SignupFieldError$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public SignupFieldError$$Parcelable[] newArray(int size) {
      return new SignupFieldError$$Parcelable[size];
    }

  };

}
