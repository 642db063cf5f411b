/*
 * Lets a SelectionListItem travel inside an Android Parcel. writeToParcel hands the item to write,
 * and CREATOR hands incoming data to read, which rebuilds it. Both sides track instances in an
 * IdentityCollection, so an item met twice in one pass is stored once and afterwards referenced
 * only by its integer id. The field order in write must match the order read uses.
 */
package com.zenvoria.android.main.data.network.values

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler finds this wrapper by its "$$Parcelable" name
class `SelectionListItem$$Parcelable` : Parcelable, ParcelWrapper<SelectionListItem> {
    /**
     * Item carried by this wrapper; getParcel returns this same reference.
     */
    private var selectionListItem: SelectionListItem

    constructor(selectionListItem: SelectionListItem) {
        this.selectionListItem = selectionListItem
    }

    override fun describeContents(): Int {
        // Zero, because the written data holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh IdentityCollection is used on each call, so repeated references are collapsed
        // only within this one write.
        write(selectionListItem, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): SelectionListItem {
        return selectionListItem
    }

    companion object {
        @JvmStatic
        fun read(parcel: android.os.Parcel, identityCollection: IdentityCollection): SelectionListItem {
            // Id that write put first; whether the fields follow depends on whether this id is
            // already known.
            val identity = parcel.readInt()
            if (identityCollection.containsKey(identity)) {
                // A reserved id belongs to an item still being built, so meeting it again means
                // the item reaches itself through its own constructor, which cannot finish.
                if (identityCollection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                // Id already seen in this pass, so the same instance is returned and shared
                // references stay shared.
                return identityCollection.get(identity) as SelectionListItem
            } else {
                // The slot is reserved before the fields are read, so a nested reference back to
                // this id is caught by the check above.
                val reservation = identityCollection.reserve()
                // The !! throws on a null string; write only ever stores the non-null key and
                // value.
                val key: String = parcel.readString()!!
                val value: String = parcel.readString()!!
                val start: Long = parcel.readLong()
                val end: Long = parcel.readLong()
                val generated = SelectionListItem(key, value, start, end)
                // Stored under both the reservation and the parcel id, so later lookups of this id
                // get the finished item.
                identityCollection.put(reservation, generated)
                identityCollection.put(identity, generated)
                return generated
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`SelectionListItem$$Parcelable`> = object : Parcelable.Creator<`SelectionListItem$$Parcelable`> {
            override fun createFromParcel(parcel: android.os.Parcel): `SelectionListItem$$Parcelable` {
                // Each top-level read starts its own IdentityCollection, matching writeToParcel.
                return `SelectionListItem$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`SelectionListItem$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(selectionListItem: SelectionListItem, parcel: android.os.Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey gives -1 for an item not yet written in this pass.
            val key = identityCollection.getKey(selectionListItem)
            if (key != -1) {
                // Already written, so only its id goes out. For example, the same item written
                // twice gives id plus four fields, then just the id.
                parcel.writeInt(key)
            } else {
                // put assigns the new id, which is written ahead of key, value, start and end, in
                // the order read expects.
                parcel.writeInt(identityCollection.put(selectionListItem))
                parcel.writeString(selectionListItem.key)
                parcel.writeString(selectionListItem.value)
                parcel.writeLong(selectionListItem.start)
                parcel.writeLong(selectionListItem.end)
            }
        }
    }
}
