/*
 * Lets a GreetingKey cross an Android Parcel by giving each instance an integer id in a shared
 * IdentityCollection. write records an id the first time it meets a key and then serializes the
 * key's parent SignupKey. A repeat instance is written as its id alone. read consumes the stream
 * in the same order and reserves a slot before reading the parent, so a reference back to an
 * instance still being built is detected. It then rebuilds the key through GreetingKey.create.
 * writeToParcel and CREATOR each start with a fresh IdentityCollection, so ids are shared only
 * within one parcel operation.
 */
package com.zenvoria.android.main.features.signup.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GreetingKey$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.signup.subscription.GreetingKey> {

	private com.zenvoria.android.main.features.signup.subscription.GreetingKey greetingKey$$0;

	public GreetingKey$$Parcelable(com.zenvoria.android.main.features.signup.subscription.GreetingKey greetingKey$$2) {
		greetingKey$$0 = greetingKey$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(greetingKey$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * The id int is written before the parent, and read consumes them in that order, so changing
	 * one side without the other misaligns the stream.
	 */
	public static void write(GreetingKey greetingKey$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		int key$$0;
		key$$0 = identityMap$$0.getKey(greetingKey$$1);
		// getKey returns -1 for an instance not yet seen in this collection. A key written twice
		// in one parcel is therefore stored once, with only its id the second time.
		if (key$$0 != (-1)) {
			parcel$$1.writeInt(key$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(greetingKey$$1));
			com.zenvoria.android.main.features.signup.SignupKey$$Parcelable.write(greetingKey$$1.parent, parcel$$1, flags, identityMap$$0);
		}
	}

	@Override
	public com.zenvoria.android.main.features.signup.subscription.GreetingKey getParcel() {
		return greetingKey$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static com.zenvoria.android.main.features.signup.subscription.GreetingKey read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		com.zenvoria.android.main.features.signup.subscription.GreetingKey greetingKey$$3;
		int key$$1 = parcel$$2.readInt();
		// An id already in the map is either a finished instance, which is returned directly, or a
		// reserved slot whose object is still being built, which signals a loop.
		if (identityMap$$1.containsKey(key$$1)) {
			if (identityMap$$1.isReserved(key$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((com.zenvoria.android.main.features.signup.subscription.GreetingKey) identityMap$$1.get(key$$1));
		}
		// The placeholder is claimed before the parent is read, so a nested read that points back
		// here hits the isReserved check above.
		int value$$0 = identityMap$$1.reserve();
		com.zenvoria.android.main.features.signup.SignupKey signupKey$$0;
		signupKey$$0 = ((com.zenvoria.android.main.features.signup.SignupKey) com.zenvoria.android.main.features.signup.SignupKey$$Parcelable.read(parcel$$2, identityMap$$1));
		com.zenvoria.android.main.features.signup.subscription.GreetingKey greetingKey$$1;
		greetingKey$$1 = com.zenvoria.android.main.features.signup.subscription.GreetingKey.create(signupKey$$0);
		// The instance is stored under both the reserved slot and the id read from the stream, so
		// later references by that id resolve to this same object.
		identityMap$$1.put(value$$0, greetingKey$$1);
		identityMap$$1.put(key$$1, greetingKey$$1);
		greetingKey$$3 = greetingKey$$1;
		return greetingKey$$3;
	}

	public static final Parcelable.Creator<GreetingKey$$Parcelable> CREATOR = new Parcelable.Creator<GreetingKey$$Parcelable>() {
		@Override
		public com.zenvoria.android.main.features.signup.subscription.GreetingKey$$Parcelable createFromParcel(Parcel parcel$$1) {
			return new GreetingKey$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}

		@Override
		public com.zenvoria.android.main.features.signup.subscription.GreetingKey$$Parcelable[] newArray(int size) {
			return new com.zenvoria.android.main.features.signup.subscription.GreetingKey$$Parcelable[size];
		}
	};
}
