/*
 * Writes AdditionalData.Data to an Android Parcel and reads it back for Parceler, wrapping one
 * instance so it can travel as a Parcelable. writeToParcel and createFromParcel each start a fresh
 * IdentityCollection and then call the companion write or read. Those two methods must emit and
 * consume the same sequence: identity key, clickPath length and events, then the touchCount flag
 * and value. The identity collection lets an instance met twice in one parcel be written once and
 * read back as the same object.
 */
package com.zenvoria.android.main.features.response.values

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AdditionalData$Data$$Parcelable`(private val data: AdditionalData.Data?) : Parcelable, ParcelWrapper<AdditionalData.Data> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new collection per call means shared instances are tracked only within this one
        // top-level write.
        write(data, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AdditionalData$Data$$Parcelable`> = object : Parcelable.Creator<`AdditionalData$Data$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `AdditionalData$Data$$Parcelable` {
                return `AdditionalData$Data$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AdditionalData$Data$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(entity: AdditionalData.Data?, source: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // An instance already written is stored by its identity key only
            val id = identityCollection.getKey(entity)
            if (id != -1) {
                source.writeInt(id)
                return
            }

            // A first-seen entity gets a new key, and read uses that same key to register the
            // rebuilt object.
            source.writeInt(identityCollection.put(entity))

            entity!!.clickPath.let {
                if (it == null) {
                    source.writeInt(-1)
                } else {
                    // For example, a click path of two events writes 2 and then both events, while
                    // a null list writes only -1.
                    source.writeInt(it.size)
                    for (item: Event in it) {
                        `Event$$Parcelable`.write(item, source, flags, identityCollection)
                    }
                }
            }

            entity.touchCount.let {
                if (it == null) {
                    source.writeInt(-1)
                } else {
                    // The flag lets read tell null from any real value: touchCount 5 is written as
                    // 1, 5, and null as a single -1.
                    source.writeInt(1)
                    source.writeInt(it)
                }
            }
        }

        @JvmStatic
        fun read(source: Parcel, identityCollection: IdentityCollection): AdditionalData.Data? {
            val id = source.readInt()
            if (identityCollection.containsKey(id)) {
                // A key that is present but still reserved has no finished object yet, so read
                // throws rather than return one.
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection[id] as AdditionalData.Data?
            }

            val entityId = identityCollection.reserve()
            val entity = AdditionalData.Data()
            // The empty entity is registered under its reserved key before any field is read, so
            // nested Event reads that reach it find an object.
            identityCollection.put(entityId, entity)
            // A negative size marks a null list
            val clickPathSize = source.readInt()
            entity.clickPath = if (clickPathSize < 0) null else ArrayList<Event>(clickPathSize).apply {
                for (index in 0 until clickPathSize) {
                    add(`Event$$Parcelable`.read(source, identityCollection))
                }
            }
            // The first readInt is the null flag, and the second is read only when that flag is
            // non-negative, matching the one or two ints write emits.
            entity.touchCount = if (source.readInt() < 0) null else source.readInt()
            // Mapping the key read from the parcel lets later back-references to that key return
            // this same object.
            identityCollection.put(id, entity)
            return entity
        }
    }

    override fun getParcel(): AdditionalData.Data? {
        return data
    }
}
