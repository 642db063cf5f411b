/*
 * Wraps a ContactsKey so it can be written to and rebuilt from an Android Parcel. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and call the static write and read, which
 * other wrappers can reuse with a shared collection. A key is written as an int identity; on its
 * first appearance this is followed by its parent SignupKey and then isAssisted. A repeat
 * appearance writes only the identity, so shared keys are restored as one instance.
 */
package com.zenvoria.android.main.features.signup.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ContactsKey$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.signup.contacts.ContactsKey> {

  private com.zenvoria.android.main.features.signup.contacts.ContactsKey contactsKey$$0;

  public ContactsKey$$Parcelable(com.zenvoria.android.main.features.signup.contacts.ContactsKey contactsKey$$2) {
    contactsKey$$0 = contactsKey$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(contactsKey$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.zenvoria.android.main.features.signup.contacts.ContactsKey contactsKey$$1, Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identitySet$$0) {
    int identity$$0 = identitySet$$0.getKey(contactsKey$$1);
    // Example: if the same ContactsKey is reached twice, the second write is a single int and read
    // returns the cached object for it.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identitySet$$0.put(contactsKey$$1);
      parcel$$1.writeInt(identity$$0);
      com.zenvoria.android.main.features.signup.SignupKey$$Parcelable.write(contactsKey$$1.parent, parcel$$1, flags$$0, identitySet$$0);
      // isAssisted goes after the parent, and read takes the values in that same order.
      parcel$$1.writeInt(contactsKey$$1.isAssisted);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.zenvoria.android.main.features.signup.contacts.ContactsKey getParcel() {
    return contactsKey$$0;
  }

  public static final Creator<ContactsKey$$Parcelable> CREATOR = new Creator<ContactsKey$$Parcelable>() {
    @Override
    public ContactsKey$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ContactsKey$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public ContactsKey$$Parcelable[] newArray(int size) {
      return new ContactsKey$$Parcelable[size];
    }
  };

  public static com.zenvoria.android.main.features.signup.contacts.ContactsKey read(Parcel parcel$$3, org.parceler.IdentityCollection identitySet$$1) {
    com.zenvoria.android.main.features.signup.contacts.ContactsKey contactsKey$$3;
    int identity$$1 = parcel$$3.readInt();
    // A known identity either resolves to an instance already built or, if still reserved, signals
    // a loop.
    if (identitySet$$1.containsKey(identity$$1)) {
      if (identitySet$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      contactsKey$$3 = (com.zenvoria.android.main.features.signup.contacts.ContactsKey) identitySet$$1.get(identity$$1);
    } else {
      int reservation$$0 = identitySet$$1.reserve();
      // The parent is read first because the factory needs it to build the key.
      contactsKey$$3 = com.zenvoria.android.main.features.signup.contacts.ContactsKey.create(com.zenvoria.android.main.features.signup.SignupKey$$Parcelable.read(parcel$$3, identitySet$$1));
      // Replacing the reservation before reading the next value keeps a completed instance
      // registered.
      identitySet$$1.put(reservation$$0, contactsKey$$3);
      // Set after construction because create takes only the parent, so the default of 0 is
      // overwritten here.
      contactsKey$$3.isAssisted = parcel$$3.readInt();
      identitySet$$1.put(identity$$1, contactsKey$$3);
    }
    return contactsKey$$3;
  }

}
