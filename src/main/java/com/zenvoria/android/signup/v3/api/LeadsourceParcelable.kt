/*
 * Wraps a Leadsource so it can cross Android parcels through Parceler's ParcelWrapper contract,
 * delegating the field encoding to ParcelsConfig.LeadsourceConverter. An IdentityCollection,
 * created fresh per top-level write or read, lets repeated instances be encoded as an integer key
 * instead of their full contents. Reading depends on the parcel holding exactly the key-then-body
 * sequence that write produced.
 */
package com.zenvoria.android.signup.v3.api

import android.os.Parcel
import android.os.Parcelable

import com.zenvoria.android.main.features.signup.api.ParcelsConfig

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Leadsource$$Parcelable`(private val leadsource: Leadsource) : Parcelable,
    ParcelWrapper<Leadsource> {
    override fun writeToParcel(parcel: Parcel, flags: Int) = write(
        leadsource,
        parcel,
        flags,
        IdentityCollection()
    )

    override fun getParcel() = leadsource

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Leadsource$$Parcelable`> =
            object : Parcelable.Creator<`Leadsource$$Parcelable`> {
                override fun newArray(size: Int): Array<`Leadsource$$Parcelable`?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(parcel: Parcel): `Leadsource$$Parcelable` {
                    return `Leadsource$$Parcelable`(
                        read(
                            parcel, IdentityCollection()
                        )
                    )
                }
            }


        @JvmStatic
        fun write(
            leadsourceId: Leadsource,
            parcel: Parcel,
            flags: Int,
            collection: IdentityCollection
        ) {
            // An instance already written is referenced by its identity key only
            val key = collection.getKey(leadsourceId)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // A new key is registered and written before the body, so the reader sees the key
                // first and can store the decoded object under it.
                val id = collection.put(leadsourceId)

                parcel.writeInt(id)

                val leadSourceConverter = ParcelsConfig.LeadsourceConverter()
                leadSourceConverter.toParcel(leadsourceId, parcel)
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            collection: IdentityCollection
        ): Leadsource {
            val leadsourceId: Leadsource
            val id = parcel.readInt()

            // A key seen earlier resolves to the already-decoded instance rather than reading a
            // body again.
            if (collection.containsKey(id)) {
                // A reserved key means that instance is still under construction, which would
                // recurse without end.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                leadsourceId = collection.get(id)

            } else {
                val leadSourceConverter = ParcelsConfig.LeadsourceConverter()
                // The converter's result is asserted non-null; a null from it throws a
                // NullPointerException here.
                leadsourceId = leadSourceConverter.fromParcel(parcel)!!
                collection.put(id, leadsourceId)
            }

            return leadsourceId
        }
    }
}
