/*
 * Lets an EulaWebDialogKey travel through an Android Parcel by wrapping it as a Parcelable.
 * writeToParcel hands the key to write, which records an identity number before the two strings.
 * CREATOR.createFromParcel calls read, which rebuilds the key through EulaWebDialogKey.create.
 * Each call uses a fresh IdentityCollection, so identity numbers only have meaning within one
 * parcel operation. read must consume values in the order write produced them: identity, then
 * link, then body.
 */
package com.zenvoria.android.main.features.eula;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EulaWebDialogKey$$Parcelable implements Parcelable, ParcelWrapper<com.zenvoria.android.main.features.eula.EulaWebDialogKey> {

	private com.zenvoria.android.main.features.eula.EulaWebDialogKey eulaWebDialogKey$$0;

	public EulaWebDialogKey$$Parcelable(com.zenvoria.android.main.features.eula.EulaWebDialogKey eulaWebDialogKey$$0) {
		this.eulaWebDialogKey$$0 = eulaWebDialogKey$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		write(eulaWebDialogKey$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(com.zenvoria.android.main.features.eula.EulaWebDialogKey eulaWebDialogKey$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
		// A key already written in this operation is emitted as its identity number alone. getKey
		// returns -1 when the key is new, which leads to the full write below.
		int identity$$0 = identityMap$$0.getKey(eulaWebDialogKey$$1);
		if (identity$$0 != -1) {
			parcel$$3.writeInt(identity$$0);
		} else {
			parcel$$3.writeInt(identityMap$$0.put(eulaWebDialogKey$$1));
			parcel$$3.writeString(eulaWebDialogKey$$1.link());
			parcel$$3.writeString(eulaWebDialogKey$$1.body());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.zenvoria.android.main.features.eula.EulaWebDialogKey getParcel() {
		return eulaWebDialogKey$$0;
	}

	public static final Parcelable.Creator<EulaWebDialogKey$$Parcelable> CREATOR = new Parcelable.Creator<EulaWebDialogKey$$Parcelable>() {
		@Override
		public EulaWebDialogKey$$Parcelable createFromParcel(Parcel parcel$$4) {
			return new EulaWebDialogKey$$Parcelable(read(parcel$$4, new IdentityCollection()));
		}

		@Override
		public EulaWebDialogKey$$Parcelable[] newArray(int size) {
			return new EulaWebDialogKey$$Parcelable[size];
		}
	};

	public static com.zenvoria.android.main.features.eula.EulaWebDialogKey read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
		int identity$$1 = parcel$$6.readInt();
		if (identityMap$$2.containsKey(identity$$1)) {
			// A slot that is reserved but not yet filled means the key refers to itself while
			// still being built, and read cannot resolve that.
			if (identityMap$$2.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.zenvoria.android.main.features.eula.EulaWebDialogKey) identityMap$$2.get(identity$$1);
		} else {
			int key$$11 = identityMap$$2.reserve();
			// Java evaluates arguments left to right, so the first readString yields link and the
			// second yields body, matching the order in write.
			com.zenvoria.android.main.features.eula.EulaWebDialogKey eulaWebDialogKey$$3 = com.zenvoria.android.main.features.eula.EulaWebDialogKey.create(parcel$$6.readString(), parcel$$6.readString());
			identityMap$$2.put(key$$11, eulaWebDialogKey$$3);
			// The object is stored under both the reserved slot and the parcel's identity, so
			// later references to the same identity return this instance.
			identityMap$$2.put(identity$$1, eulaWebDialogKey$$3);
			return eulaWebDialogKey$$3;
		}
	}

}
