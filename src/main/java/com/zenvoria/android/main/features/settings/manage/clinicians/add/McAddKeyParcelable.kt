/*
 * Saves and restores a McAddKey as an Android Parcelable: an identity key, then the parent through
 * the ManageCliniciansKey wrapper, then loading, error and success. read consumes values in
 * exactly that order, so adding or reordering a field means changing both methods together. A
 * shared IdentityCollection lets a repeated object be written as its key alone.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.add

import android.os.Parcel
import android.os.Parcelable

import com.zenvoria.android.main.features.settings.manage.clinicians.`ManageCliniciansKey$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/** Parceler wrapper; Parceler finds it at runtime by the `$$Parcelable` name. */
class `McAddKey$$Parcelable`(private var mcAddKey: McAddKey) : Parcelable, ParcelWrapper<McAddKey> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts its own identity collection; nested wrappers reuse it.
        write(mcAddKey, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    override fun getParcel(): McAddKey = mcAddKey

    companion object {

        @field:JvmField
        val CREATOR: Parcelable.Creator<`McAddKey$$Parcelable`> = object : Parcelable.Creator<`McAddKey$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `McAddKey$$Parcelable` {
                return `McAddKey$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`McAddKey$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: McAddKey, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            var key = identityCollection.getKey(`object`)
            // -1 means not yet written; otherwise only the key goes out, and the reader resolves
            // it from its own collection.
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                key = identityCollection.put(`object`)
                parcel.writeInt(key)

                `ManageCliniciansKey$$Parcelable`.write(`object`.parent, parcel, flags, identityCollection)

                // loading is stored as 1 or 0; read treats only 1 as true and any other int as
                // false.
                parcel.writeInt(if (`object`.loading) 1 else 0)

                // writeString accepts null, so a missing error or success comes back as null.
                parcel.writeString(`object`.error)

                parcel.writeString(`object`.success)

            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): McAddKey {
            val mcAddKey: McAddKey
            val key = parcel.readInt()
            if (identityCollection.containsKey(key)) {
                if (identityCollection.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    mcAddKey = identityCollection.get(key) as McAddKey
                }
            } else {
                // Reserve before reading nested fields, so a loop back to this object hits the
                // isReserved check and throws instead of recursing.
                val reservedKey = identityCollection.reserve()
                val parent = `ManageCliniciansKey$$Parcelable`.read(parcel, identityCollection)
                val loadingValue = parcel.readInt()
                val loading = loadingValue == 1

                val error = parcel.readString()

                val success = parcel.readString()

                mcAddKey = McAddKey(parent, loading, error, success)
                identityCollection.put(reservedKey, mcAddKey)
                identityCollection.put(key, mcAddKey)
            }
            return mcAddKey
        }
    }
}
