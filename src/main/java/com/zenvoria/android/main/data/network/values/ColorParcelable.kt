/*
 * Lets a Color travel through an Android Parcel by writing and reading its three ints in R, G, B
 * order. The instance methods hand the work to the static write and read. Those take an
 * IdentityCollection shared across one parcel, so a Color seen twice is written once and later
 * copies are written only as its id. Write and read must keep the same order, because the parcel
 * holds bare ints with no names.
 */
package com.zenvoria.android.main.data.network.values

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler looks this wrapper up by its generated name.
class `Color$$Parcelable` constructor(
    private val color: Color?
) : Parcelable, ParcelWrapper<Color> {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Starts a fresh identity table for this top-level object, so ids are numbered per parcel.
        write(color!!, parcel, i, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): Color? = color

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Color$$Parcelable`> =
            object : Parcelable.Creator<`Color$$Parcelable`> {

                override fun createFromParcel(parcel: Parcel): `Color$$Parcelable` =
                    `Color$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int): Array<`Color$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun write(color: Color?, parcel: Parcel, flags: Int, parcels: IdentityCollection) {
            val id = parcels.getKey(color)
            // getKey gives -1 for an instance not yet written. Otherwise only its id goes out, so
            // the second appearance of the same Color costs a single int.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // put assigns the new id, which is written ahead of the fields so read can
                // register the rebuilt instance under that same id.
                parcel.writeInt(parcels.put(color))
                parcel.writeInt(color!!.R)
                parcel.writeInt(color.G)
                parcel.writeInt(color.B)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcels: IdentityCollection): Color? {
            val id = parcel.readInt()
            return if (parcels.containsKey(id)) {
                // A reserved id belongs to an object still being built, meaning a reference looped
                // back into it. Constructor-based creation cannot hand out a half-built instance,
                // so it stops.
                if (parcels.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                parcels.get(id) as Color?
            } else {
                // Reserving a slot before reading the fields is what lets the reserved check above
                // detect such loops.
                val reservation = parcels.reserve()
                val color = Color(
                    R = parcel.readInt(),
                    G = parcel.readInt(),
                    B = parcel.readInt()
                )
                parcels.put(reservation, color)
                // Registering under the written id lets later back-references in the same parcel
                // return this very instance.
                parcels.put(id, color)
                color
            }
        }
    }
}
