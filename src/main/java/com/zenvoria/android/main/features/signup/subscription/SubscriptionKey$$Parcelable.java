/*
 * Parcels a SubscriptionKey through its one field, the parent SignupKey, using IdentityCollection
 * ids so the same instance written twice in one parcel comes back as one object. writeToParcel and
 * CREATOR.createFromParcel each open a new collection and pass it to the public static write and
 * read, which can also be called with a shared collection. write emits an int id and, only on
 * first sight, the parent. read consumes the id and returns a known instance, or fails on a
 * reserved one. Otherwise it reads the parent and builds the key via SubscriptionKey.create.
 */
package com.zenvoria.android.main.features.signup.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SubscriptionKey$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.signup.subscription.SubscriptionKey> {

	private com.zenvoria.android.main.features.signup.subscription.SubscriptionKey subscriptionKey$$0;

	public SubscriptionKey$$Parcelable(com.zenvoria.android.main.features.signup.subscription.SubscriptionKey subscriptionKey$$2) {
		subscriptionKey$$0 = subscriptionKey$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(subscriptionKey$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(SubscriptionKey subscriptionKey$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		int key$$0;
		key$$0 = identityMap$$0.getKey(subscriptionKey$$1);
		// A key other than -1 means this instance was already written with this collection, so
		// only its id goes out and read resolves it from the map.
		if (key$$0 != (-1)) {
			parcel$$1.writeInt(key$$0);
		} else {
			// put assigns and returns a new id. The id is written before the parent so read can
			// take it first.
			parcel$$1.writeInt(identityMap$$0.put(subscriptionKey$$1));
			com.zenvoria.android.main.features.signup.SignupKey$$Parcelable.write(subscriptionKey$$1.parent, parcel$$1, flags, identityMap$$0);
		}
	}

	@Override
	public com.zenvoria.android.main.features.signup.subscription.SubscriptionKey getParcel() {
		return subscriptionKey$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static com.zenvoria.android.main.features.signup.subscription.SubscriptionKey read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		com.zenvoria.android.main.features.signup.subscription.SubscriptionKey subscriptionKey$$3;
		int key$$1 = parcel$$2.readInt();
		if (identityMap$$1.containsKey(key$$1)) {
			// A reserved id belongs to an object whose read has not finished, for example when the
			// parent's data leads back to this key. create needs the finished parent, so the loop
			// cannot be resolved and reading stops with ParcelerRuntimeException.
			if (identityMap$$1.isReserved(key$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((com.zenvoria.android.main.features.signup.subscription.SubscriptionKey) identityMap$$1.get(key$$1));
		}
		// The reserved slot is filled below once create has returned the instance.
		int value$$0 = identityMap$$1.reserve();
		com.zenvoria.android.main.features.signup.SignupKey signupKey$$0;
		signupKey$$0 = ((com.zenvoria.android.main.features.signup.SignupKey) com.zenvoria.android.main.features.signup.SignupKey$$Parcelable.read(parcel$$2, identityMap$$1));
		com.zenvoria.android.main.features.signup.subscription.SubscriptionKey subscriptionKey$$1;
		subscriptionKey$$1 = com.zenvoria.android.main.features.signup.subscription.SubscriptionKey.create(signupKey$$0);
		identityMap$$1.put(value$$0, subscriptionKey$$1);
		identityMap$$1.put(key$$1, subscriptionKey$$1);
		subscriptionKey$$3 = subscriptionKey$$1;
		return subscriptionKey$$3;
	}

	/**
	 * Android's entry point for unparcelling. newArray only allocates an empty array of the given
	 * size.
	 */
	public static final Parcelable.Creator<SubscriptionKey$$Parcelable> CREATOR = new Parcelable.Creator<SubscriptionKey$$Parcelable>() {
		@Override
		public com.zenvoria.android.main.features.signup.subscription.SubscriptionKey$$Parcelable createFromParcel(Parcel parcel$$1) {
			return new SubscriptionKey$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}

		@Override
		public com.zenvoria.android.main.features.signup.subscription.SubscriptionKey$$Parcelable[] newArray(int size) {
			return new com.zenvoria.android.main.features.signup.subscription.SubscriptionKey$$Parcelable[size];
		}
	};
}
