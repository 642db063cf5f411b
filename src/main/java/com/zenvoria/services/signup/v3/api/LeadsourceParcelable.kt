/*
 * Wraps a Leadsource for Android Parcel transport using Parceler's identity scheme. Every instance
 * is written as an int key, and only the first time an instance is seen within a collection is
 * that key followed by the payload from ParcelsConfig.LeadsourceConverter. read() mirrors write():
 * a known key returns the cached object, and an unknown key decodes the payload and caches it
 * under that key. Because writeToParcel and CREATOR each start a fresh IdentityCollection,
 * deduplication spans only one top-level write or read.
 */
package com.zenvoria.services.signup.v3.api

import android.os.Parcel
import android.os.Parcelable
import com.zenvoria.android.main.features.signup.api.ParcelsConfig
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Leadsource$$Parcelable`(private val leadsource: Leadsource) : Parcelable, ParcelWrapper<Leadsource> {

    companion object {

        @JvmStatic
        fun write(leadsource: Leadsource, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            // A key of -1 means this exact instance has not been written yet with this collection.
            val key = collection.getKey(leadsource)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // The instance is registered before its payload is written, so a later reference
                // to it within the same collection writes only the key.
                val newKey = collection.put(leadsource)
                parcel.writeInt(newKey)
                ParcelsConfig.LeadsourceConverter().toParcel(leadsource, parcel)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): Leadsource {
            val id = parcel.readInt()
            if (collection.containsKey(id)) {
                // A reserved id belongs to an instance that is still being built. Returning it
                // would hand out an incomplete object, so reading stops with an exception.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(id) as Leadsource
            } else {
                // The converter must consume exactly the bytes toParcel wrote, otherwise every
                // later read from this parcel is misaligned.
                val result = ParcelsConfig.LeadsourceConverter().fromParcel(parcel)
                collection.put(id, result)
                return result
            }
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<`Leadsource$$Parcelable`> = object : Parcelable.Creator<`Leadsource$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Leadsource$$Parcelable` {
                return `Leadsource$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Leadsource$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(leadsource, dest, flags, IdentityCollection())
    }

    override fun getParcel(): Leadsource {
        return leadsource
    }
}
