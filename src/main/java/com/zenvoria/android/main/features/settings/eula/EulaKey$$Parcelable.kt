/*
 * Wraps an EulaKey so it can cross an Android Parcel, using Parceler's IdentityCollection to track
 * instances already seen. writeToParcel starts a fresh collection and calls write, which emits an
 * identity index, then the nested LoggedInKey, error, eula and loading flag in that order. CREATOR
 * reads them back through read in the same order, so write and read must always change together.
 */
package com.zenvoria.android.main.features.settings.eula

import android.os.Parcel
import android.os.Parcelable

import com.zenvoria.android.main.features.user.loggedin.LoggedInKey
import com.zenvoria.android.main.features.user.loggedin.`LoggedInKey$$Parcelable`

import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `EulaKey$$Parcelable`(private val eulaKey: EulaKey) : Parcelable, ParcelWrapper<EulaKey> {
    override fun getParcel(): EulaKey {
        return eulaKey
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        write(eulaKey, parcel, i, org.parceler.IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`EulaKey$$Parcelable`> =
            object : Parcelable.Creator<`EulaKey$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `EulaKey$$Parcelable` {
                    return `EulaKey$$Parcelable`(read(parcel, org.parceler.IdentityCollection()))
                }

                override fun newArray(i: Int): Array<`EulaKey$$Parcelable`?> {
                    return arrayOfNulls(i)
                }
            }

        @JvmStatic
        fun write(
            eulaKey: EulaKey,
            parcel: Parcel,
            i: Int,
            identityCollection: org.parceler.IdentityCollection
        ) {
            // An instance already written is stored only as a reference to its index
            val key = identityCollection.getKey(eulaKey)
            // A result of -1 means this instance is new, so its full contents follow the index.
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            val put = identityCollection.put(eulaKey)
            parcel.writeInt(put)
            `LoggedInKey$$Parcelable`.write(eulaKey.loggedInKey, parcel, i, identityCollection)
            parcel.writeString(eulaKey.error)
            parcel.writeString(eulaKey.eula)
            // The flag goes out as an int, 1 for true and 0 for false, and read treats only 1 as
            // true.
            parcel.writeInt(if (eulaKey.loading) 1 else 0)
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identityCollection: org.parceler.IdentityCollection
        ): EulaKey {
            val readInt = parcel.readInt()
            // A known index is either finished, and reused, or only reserved, meaning the instance
            // refers back to itself while still being built.
            if (identityCollection.containsKey(readInt)) {
                return if (identityCollection.isReserved(readInt)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else identityCollection.get(readInt) as EulaKey
            }
            // Reserving a slot before the nested read lets a reference back to this key during
            // that read be detected as a loop.
            val reserve = identityCollection.reserve()
            val loggedInKeyParcelableParcel: LoggedInKey? =
                `LoggedInKey$$Parcelable`.read(parcel, identityCollection)
            val readString = parcel.readString()
            val readString2 = parcel.readString()
            val z = parcel.readInt() == 1
            // The constructor needs a non-null parent key, so a null result from the nested read
            // throws here.
            val eulaKey = EulaKey(loggedInKeyParcelableParcel!!, readString, readString2, z)
            identityCollection.put(reserve, eulaKey)
            // Registering under the stream's index lets later references to that index resolve to
            // this same instance.
            identityCollection.put(readInt, eulaKey)
            return eulaKey
        }
    }
}
