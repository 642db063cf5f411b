/*
 * Lets a ServerDate cross an Android Parcel as an identity id followed by three ints.
 * writeToParcel passes the date to write, and CREATOR passes incoming data to read. Both track
 * instances in an IdentityCollection, so a date repeated within one pass is stored once and comes
 * back as the same object.
 */
package com.zenvoria.android.main.data.network.values

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler finds this wrapper by its "$$Parcelable" name
class `ServerDate$$Parcelable` : Parcelable, ParcelWrapper<ServerDate>{
    /**
     * Date carried by this wrapper and returned unchanged by getParcel.
     */
    private var serverDate: ServerDate

    constructor(serverDate: ServerDate) {
        this.serverDate = serverDate
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The fresh IdentityCollection limits sharing to this single write.
        write(serverDate, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): ServerDate {
        return serverDate
    }

    companion object {
        @JvmStatic
        fun read(parcel: android.os.Parcel, identityCollection: IdentityCollection): ServerDate {
            val identity = parcel.readInt()
            if (identityCollection.containsKey(identity)) {
                // The id is still only reserved, so the date is being built and refers back to
                // itself; construction cannot complete.
                if (identityCollection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                // Known id: no ints are read, and the earlier instance is reused.
                return identityCollection.get(identity) as ServerDate
            } else {
                // Reserve before reading, so a loop back to this id is detected rather than
                // recursing.
                val reservation = identityCollection.reserve()
                // Year, month and day are read in the same order write emits them; changing either
                // side alone shifts every value.
                val year: Int = parcel.readInt()
                val month: Int = parcel.readInt()
                val day: Int = parcel.readInt()
                val generated = ServerDate(year, month, day)
                // Registered under the reservation and the parcel id, replacing the reserved
                // marker.
                identityCollection.put(reservation, generated)
                identityCollection.put(identity, generated)
                return generated
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ServerDate$$Parcelable`> = object : Parcelable.Creator<`ServerDate$$Parcelable`> {
            override fun createFromParcel(parcel: android.os.Parcel): `ServerDate$$Parcelable` {
                // A new IdentityCollection per top-level read, mirroring writeToParcel.
                return `ServerDate$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ServerDate$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(serverDate: ServerDate, parcel: android.os.Parcel, flags: Int, identityCollection: IdentityCollection) {
            // -1 means this date has not been written yet in this pass.
            val key = identityCollection.getKey(serverDate)
            if (key != -1) {
                // Repeat of a date already written, so only its id is emitted.
                parcel.writeInt(key)
            } else {
                // The new id from put comes first, then the three ints that read consumes.
                parcel.writeInt(identityCollection.put(serverDate))
                parcel.writeInt(serverDate.year)
                parcel.writeInt(serverDate.month)
                parcel.writeInt(serverDate.day)
            }
        }
    }
}
