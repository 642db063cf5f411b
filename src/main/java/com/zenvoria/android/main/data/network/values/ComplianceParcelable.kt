/*
 * Lets a Compliance travel through an Android Parcel. It writes an identity id and then the date,
 * duration, completed task count and in-clinic flag in that order. The nested ServerDate goes
 * through its own wrapper's static write and read with the same IdentityCollection, so ids stay
 * unique across the whole object graph. A Compliance already written in this parcel is stored only
 * as its id. Read must consume values in exactly the order write produced them.
 */
package com.zenvoria.android.main.data.network.values

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler looks this wrapper up by its generated name.
class `Compliance$$Parcelable` constructor(
    private val compliance: Compliance?
) : Parcelable, ParcelWrapper<Compliance> {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Starts a fresh identity table for this top-level object, so ids are numbered per parcel.
        write(compliance!!, parcel, i, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): Compliance? = compliance

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Compliance$$Parcelable`> =
            object : Parcelable.Creator<`Compliance$$Parcelable`> {

                override fun createFromParcel(parcel: Parcel): `Compliance$$Parcelable` =
                    `Compliance$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int): Array<`Compliance$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun write(compliance: Compliance, parcel: Parcel, flags: Int, parcels: IdentityCollection) {
            val id = parcels.getKey(compliance)
            // getKey gives -1 for an unseen instance. Otherwise the id alone stands in for a
            // Compliance already written earlier in this parcel.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(parcels.put(compliance))
                // Passing the same parcels table lets a ServerDate shared by several Compliance
                // objects be written once and read back as one instance.
                `ServerDate$$Parcelable`.write(compliance.date, parcel, flags, parcels)
                parcel.writeInt(compliance.duration)
                parcel.writeInt(compliance.completedTaskCount)
                // Parcel has no boolean slot here, so the flag travels as 1 for true and 0 for
                // false. Read treats only 1 as true.
                parcel.writeInt(if (compliance.inClinic) 1 else 0)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcels: IdentityCollection): Compliance {
            val id = parcel.readInt()
            return if (parcels.containsKey(id)) {
                // A reserved id means this Compliance is still under construction, so a nested
                // value referring back to it cannot be resolved by the constructor.
                if (parcels.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                parcels.get(id) as Compliance
            } else {
                // Reserving before reading the nested date lets any loop back to this object be
                // caught by the check above.
                val reservation = parcels.reserve()
                val compliance = Compliance(
                    date = `ServerDate$$Parcelable`.read(parcel, parcels),
                    duration = parcel.readInt(),
                    completedTaskCount = parcel.readInt(),
                    inClinic = parcel.readInt() == 1
                )
                parcels.put(reservation, compliance)
                // Registering under the written id lets later back-references in this parcel
                // return the same instance.
                parcels.put(id, compliance)
                compliance
            }
        }
    }
}
