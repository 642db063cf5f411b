/*
 * Converts a SkillKey to and from an Android Parcel so the screen key can be saved and restored.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to the static
 * write and read. Those record the key's identity first, then its single stored field, the
 * SignupKey parent, which goes through SignupKey$$Parcelable with the same collection. Sharing one
 * collection means an object met twice in one pass is stored once and comes back as a single
 * instance.
 */
package com.zenvoria.android.main.features.signup.deficit;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvoria.android.main.features.signup.SignupKey$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SkillKey$$Parcelable
    implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.signup.deficit.SkillKey> {

  /**
   * The platform calls this to rebuild the wrapper from a parcel, and getParcel then returns the
   * restored key.
   */
  public static final Parcelable.Creator<SkillKey$$Parcelable> CREATOR = new Parcelable.Creator<SkillKey$$Parcelable>() {
    @Override
    public SkillKey$$Parcelable createFromParcel(Parcel parcel) {
      return new SkillKey$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SkillKey$$Parcelable[] newArray(int size) {
      return new SkillKey$$Parcelable[size];
    }
  };

  private com.zenvoria.android.main.features.signup.deficit.SkillKey skillKey$$0;

  public SkillKey$$Parcelable(com.zenvoria.android.main.features.signup.deficit.SkillKey skillKey$$3) {
    this.skillKey$$0 = skillKey$$3;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(skillKey$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes an int identity, followed by the parent only the first time this key appears in the
   * collection. getKey returns -1 for an object it has not seen.
   */
  public static void write(com.zenvoria.android.main.features.signup.deficit.SkillKey skillKey$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$5) {
    int identity$$4 = identityMap$$5.getKey(skillKey$$1);
    if (identity$$4 != -1) {
       parcel$$1.writeInt(identity$$4);
    }
    else {
      // put assigns the new identity that read will see first. It is written before the parent so
      // the stream order matches read.
      parcel$$1.writeInt(identityMap$$5.put(skillKey$$1));
       SignupKey$$Parcelable.write(skillKey$$1.parent, parcel$$1, flags, identityMap$$5);
    }
  }

  @Override
  public com.zenvoria.android.main.features.signup.deficit.SkillKey getParcel() {
    return skillKey$$0;
  }

  public static com.zenvoria.android.main.features.signup.deficit.SkillKey read(Parcel parcel, IdentityCollection identityMap$$2) {
    int identity$$1 = parcel.readInt();
    // Already-read instances are reused; a reserved entry means the factory is still building it.
    if (identityMap$$2.containsKey(identity$$1)) {
      if (identityMap$$2.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zenvoria.android.main.features.signup.deficit.SkillKey) identityMap$$2.get(identity$$1);
    }
    // A slot is reserved before the parent is read, so that a loop back to this key shows up as
    // reserved instead of recursing.
    int reservation$$3 = identityMap$$2.reserve();
    // The key is rebuilt through create, so restoring may also add an empty Diagnosis to the
    // parent's form.
    com.zenvoria.android.main.features.signup.deficit.SkillKey skillKey$$2 = com.zenvoria.android.main.features.signup.deficit.SkillKey.create(SignupKey$$Parcelable.read(parcel, identityMap$$2));
    identityMap$$2.put(reservation$$3, skillKey$$2);
    identityMap$$2.put(identity$$1, skillKey$$2);
    return skillKey$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
