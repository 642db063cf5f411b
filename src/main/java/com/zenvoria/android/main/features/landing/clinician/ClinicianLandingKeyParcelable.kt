/*
 * Lets a ClinicianLandingKey go through an Android Parcel. Because the key is stateless, write
 * records only an int identity from an IdentityCollection. Read turns that identity back into an
 * instance, building a new one on first sight and reusing it for later references. Both sides
 * depend on one collection being used throughout a single parcel.
 */
package com.zenvoria.android.main.features.landing.clinician

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ClinicianLandingKey$$Parcelable`(private val clinicianLandingKey: ClinicianLandingKey) : Parcelable, ParcelWrapper<ClinicianLandingKey> {
    override fun getParcel(): ClinicianLandingKey {
        return clinicianLandingKey
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Each top-level parcel write starts its own identity numbering.
        write(clinicianLandingKey, parcel, i,
            IdentityCollection()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<`ClinicianLandingKey$$Parcelable`> {
            override fun newArray(i: Int): Array<`ClinicianLandingKey$$Parcelable`?> { return arrayOfNulls(i) }
            override fun createFromParcel(parcel: Parcel): `ClinicianLandingKey$$Parcelable` {
                return `ClinicianLandingKey$$Parcelable`(read(parcel, IdentityCollection()))
            }
        }

        @JvmStatic
        fun write(key: ClinicianLandingKey, parcel: Parcel, i: Int, collection: IdentityCollection) {
            // -1 means not yet written in this collection, and put then assigns and returns a new
            // id; otherwise the existing id is written again.
            val hash = collection.getKey(key)
            if (hash != -1) {
                parcel.writeInt(hash)
            } else {
                parcel.writeInt(collection.put(key))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): ClinicianLandingKey {
            val key = parcel.readInt()

            if (collection.containsKey(key)) {
                // A reserved id marks an instance still under construction, so meeting it again
                // means a cycle that cannot be resolved.
                if (collection.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return collection.get(key) as ClinicianLandingKey
                }
            } else {
                // The reservation is taken before the constructor runs so recursive reads see it.
                // Afterwards the finished instance replaces it and is also stored under the
                // parcel's id.
                val reservation = collection.reserve()
                val thisClinicianLandingKey = ClinicianLandingKey()
                collection.put(reservation, thisClinicianLandingKey)
                collection.put(key, thisClinicianLandingKey)

                return thisClinicianLandingKey
            }
        }
    }
}
