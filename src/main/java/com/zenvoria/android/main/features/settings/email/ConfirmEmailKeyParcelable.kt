/*
 * Converts a ConfirmEmailKey to and from an Android Parcel. write stores an identity number first,
 * then the nested LoggedInKey, the error string and the loading flag as 1 or 0, and read consumes
 * the same fields in the same order. A shared IdentityCollection maps identities to instances, so
 * an object already seen in the same pass is stored or read as its number alone. The Parcelable
 * wrapper and CREATOR start each top-level pass with a fresh collection.
 */
package com.zenvoria.android.main.features.settings.email

import android.os.Parcel
import android.os.Parcelable

import com.zenvoria.android.main.features.user.loggedin.`LoggedInKey$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ConfirmEmailKey$$Parcelable`(private var confirmEmailKey: ConfirmEmailKey) : Parcelable, ParcelWrapper<ConfirmEmailKey> {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`ConfirmEmailKey$$Parcelable`> = object : Parcelable.Creator<`ConfirmEmailKey$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ConfirmEmailKey$$Parcelable` {
                return `ConfirmEmailKey$$Parcelable`(`ConfirmEmailKey$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ConfirmEmailKey$$Parcelable`?> {
                return arrayOfNulls<`ConfirmEmailKey$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): ConfirmEmailKey {
            // An identity that is already in the collection means this key was read earlier in the
            // same pass, so no fields follow it in the parcel.
            val identity = parcel.readInt()
            if (collection.containsKey(identity)) {
                // A reserved but unfilled identity means this key is still being built, and a
                // constructor-built object cannot refer back to itself.
                if (collection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get<ConfirmEmailKey>(identity)
            }
            // Reserve the slot first so nested references can detect a loop
            val reservation = collection.reserve()
            val loggedInKey = `LoggedInKey$$Parcelable`.read(parcel, collection)
            val error = parcel.readString()
            // Any int other than 1 reads as false, which mirrors the 1 or 0 that write stores.
            val loading = parcel.readInt() == 1
            val key = ConfirmEmailKey(loggedInKey, error, loading)
            collection.put(reservation, key)
            collection.put(identity, key)
            return key
        }

        @JvmStatic
        fun write(confirmEmailKey: ConfirmEmailKey, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            // A result of -1 means the key has not been written yet. put assigns a new identity,
            // and that identity is written before the fields so that read can register it.
            val identity = collection.getKey(confirmEmailKey)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(collection.put(confirmEmailKey))
                `LoggedInKey$$Parcelable`.write(confirmEmailKey.loggedInKey, parcel, flags, collection)
                parcel.writeString(confirmEmailKey.error)
                parcel.writeInt(if (confirmEmailKey.loading) 1 else 0)
            }
        }
    }
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `ConfirmEmailKey$$Parcelable`.write(confirmEmailKey, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): ConfirmEmailKey { return confirmEmailKey }

}
