/*
 * Serialises AdditionalData to a Parcel and back, wrapping one instance as a Parcelable. The
 * nested Data and each Event go to their own helpers, which share the same IdentityCollection.
 * Write and read must follow the same field order: identity key, data, actions, events, then
 * incorrectCount. Any change to one side shifts every later field on the other. Because the
 * collection is shared, an object met twice anywhere in the tree is written once and restored as
 * one object.
 */
package com.zenvoria.android.main.features.response.values

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AdditionalData$$Parcelable`(private val additionalData: AdditionalData?) : Parcelable, ParcelWrapper<AdditionalData> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write gets a fresh collection, so identity sharing spans only this
        // parcel.
        write(additionalData, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AdditionalData$$Parcelable`> = object : Parcelable.Creator<`AdditionalData$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `AdditionalData$$Parcelable` {
                return `AdditionalData$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AdditionalData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(source: Parcel, identityCollection: IdentityCollection): AdditionalData? {
            val id = source.readInt()
            if (identityCollection.containsKey(id)) {
                // A known key still marked reserved has no completed object behind it, so reading
                // stops with an exception.
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection[id] as AdditionalData?
            }

            val entityId = identityCollection.reserve()
            val entity = AdditionalData()
            // The empty entity is placed under its reserved key before the nested reads, so those
            // reads can find it.
            identityCollection.put(entityId, entity)
            // Data is read right after the key, the same place write emits it.
            entity.data = `AdditionalData$Data$$Parcelable`.read(source, identityCollection)
            // A negative size marks a null list
            val actionsSize = source.readInt()
            entity.actions = if (actionsSize < 0) null else ArrayList<Event>(actionsSize).apply {
                for (index in 0 until actionsSize) {
                    add(`Event$$Parcelable`.read(source, identityCollection))
                }
            }
            // events is non-null, so a missing list is read as empty
            val eventsSize = source.readInt()
            entity.events = ArrayList<Event>(eventsSize.coerceAtLeast(0)).apply {
                for (index in 0 until eventsSize) {
                    add(`Event$$Parcelable`.read(source, identityCollection))
                }
            }
            // One flag int is read, then the value only if the flag is non-negative: 1, 3 gives 3,
            // and -1 gives null.
            entity.incorrectCount = if (source.readInt() < 0) null else source.readInt()
            // Registering under the key from the parcel lets later references to this key resolve
            // to this object.
            identityCollection.put(id, entity)
            return entity
        }

        @JvmStatic
        fun write(entity: AdditionalData?, source: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // An instance already written is stored by its identity key only
            val id = identityCollection.getKey(entity)
            if (id != -1) {
                source.writeInt(id)
                return
            }

            // A first-seen entity is written with a newly assigned key, which read uses to
            // register what it rebuilds.
            source.writeInt(identityCollection.put(entity))
            // Past the key check the entity is dereferenced with !!, so a non-null AdditionalData
            // is expected here.
            `AdditionalData$Data$$Parcelable`.write(entity!!.data, source, flags, identityCollection)

            entity.actions.let {
                if (it == null) {
                    // -1 marks a null actions list while an empty list writes 0, so read keeps
                    // null and empty apart.
                    source.writeInt(-1)
                } else {
                    source.writeInt(it.size)
                    for (item: Event in it) {
                        `Event$$Parcelable`.write(item, source, flags, identityCollection)
                    }
                }
            }

            entity.events.let {
                // events is non-null, so only its size is written here, never the -1 marker.
                source.writeInt(it.size)
                for (item: Event in it) {
                    `Event$$Parcelable`.write(item, source, flags, identityCollection)
                }
            }

            entity.incorrectCount.let {
                if (it == null) {
                    source.writeInt(-1)
                } else {
                    // The value follows a flag of 1, so incorrectCount 3 is written as 1, 3 and
                    // null as -1.
                    source.writeInt(1)
                    source.writeInt(it)
                }
            }
        }
    }

    override fun getParcel(): AdditionalData? {
        // Returns the wrapped instance, which may be null if null was wrapped or read.
        return additionalData
    }
}
