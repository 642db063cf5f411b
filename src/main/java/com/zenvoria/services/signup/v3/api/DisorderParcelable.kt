/*
 * Wraps a Disorder for Android parcels using Parceler's identity tracking. Each write emits an
 * integer key and, the first time an instance is seen, its contents through
 * ParcelsConfig.DisorderConverter. Reading takes the key and either returns the instance already
 * read under it, or reads the contents and records them. The key table lasts for one top-level
 * write or read, and writeToParcel and CREATOR each start a fresh one.
 */
package com.zenvoria.services.signup.v3.api

import android.os.Parcel
import android.os.Parcelable

import com.zenvoria.android.main.features.signup.api.ParcelsConfig

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Disorder$$Parcelable`(private val disorder: Disorder?) : Parcelable, ParcelWrapper<Disorder> {

    override fun getParcel(): Disorder? {
        return disorder
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(disorder, parcel, flags, IdentityCollection())
    }


    override fun describeContents() = 0

    companion object {

        @JvmStatic
        fun write(disorder: Disorder?, parcel: Parcel, flags: Int, collection: IdentityCollection) {

            // getKey returns -1 for an instance not yet in this collection. Writing the same
            // instance twice therefore emits its key and contents the first time, then the key
            // alone.
            var key = collection.getKey(disorder)

            if (key != -1) {

                parcel.writeInt(key)

            } else {

                key = collection.put(disorder)

                parcel.writeInt(key)

                ParcelsConfig.DisorderConverter().toParcel(disorder, parcel)

            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): Disorder? {

            val key = parcel.readInt()

            return if (collection.containsKey(key)) {

                // A reserved key marks an instance that is still being built, so reaching it again
                // means a cycle.
                if (collection.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {

                    collection.get(key) as Disorder?
                }
            } else {

                // This must consume exactly what toParcel wrote, or every later read from the
                // parcel is misaligned.
                val disorder = ParcelsConfig.DisorderConverter().fromParcel(parcel)

                collection.put(key, disorder)


                disorder
            }

        }

        @JvmField
        val CREATOR: Parcelable.Creator<`Disorder$$Parcelable`> = object : Parcelable.Creator<`Disorder$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `Disorder$$Parcelable` {

                return `Disorder$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(i: Int): Array<`Disorder$$Parcelable`?> {
                return arrayOfNulls(i)
            }
        }
    }
}
