/*
 * Lets a LandingKey travel through an Android Parcel. The key carries no fields, so writing stores
 * only an integer identity taken from an IdentityCollection. Reading maps that identity back to an
 * instance, creating one the first time the identity is seen and reusing it for later references.
 * Write and read each rely on one collection spanning the whole parcel.
 */
package com.zenvoria.android.main.features.landing

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `LandingKey$$Parcelable`(private val landingKey: LandingKey) : Parcelable, ParcelWrapper<LandingKey> {
    override fun getParcel(): LandingKey {
        return landingKey
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // A new IdentityCollection for each top-level write, so numbering starts fresh for every
        // parcel.
        write(landingKey, parcel, i,
            IdentityCollection()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<`LandingKey$$Parcelable`> {
            override fun newArray(i: Int): Array<`LandingKey$$Parcelable`?> { return arrayOfNulls(i) }
            override fun createFromParcel(parcel: Parcel): `LandingKey$$Parcelable` {
                // Mirrors writeToParcel: each parcel read uses its own fresh collection.
                return `LandingKey$$Parcelable`(read(parcel, IdentityCollection()))
            }
        }

        @JvmStatic
        fun write(key: LandingKey, parcel: Parcel, i: Int, collection: IdentityCollection) {
            // getKey gives -1 when this instance has not been written in this collection yet.
            // Otherwise the earlier id is reused, so a repeated reference costs one int.
            val hash = collection.getKey(key)
            if (hash != -1) {
                parcel.writeInt(hash)
            } else {
                parcel.writeInt(collection.put(key))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): LandingKey {
            val key = parcel.readInt()

            if (collection.containsKey(key)) {
                // A reserved id means its instance is still being built, which signals a reference
                // cycle, so reading aborts.
                if (collection.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return collection.get(key) as LandingKey
                }
            } else {
                // The slot is reserved before construction so a nested read of the same id would
                // hit the loop check. The finished instance is then recorded under both the
                // reservation and the written id.
                val reservation = collection.reserve()
                val thisLandingKey = LandingKey()
                collection.put(reservation, thisLandingKey)
                collection.put(key, thisLandingKey)

                return thisLandingKey
            }
        }
    }
}
