/*
 * Turns an EventCollector into an Android Parcel and back, and wraps it as a Parcelable.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the static write
 * and read. Those two methods share one fixed field order and pass the same collection on to the
 * Event writer and reader. A field added to EventCollector must be written and read at the same
 * position in both.
 */
package com.zenvoria.android.main.features.response.strategies

import android.os.Parcel
import android.os.Parcelable
import com.zenvoria.android.main.features.response.SkipReason
import com.zenvoria.android.main.features.response.values.Event
import com.zenvoria.android.main.features.response.values.`Event$$Parcelable`
import com.zenvoria.android.share.taskdata.TaskData

class `EventCollector$$Parcelable`(private val eventCollector: EventCollector) : Parcelable,
        org.parceler.ParcelWrapper<EventCollector> {

    override fun getParcel(): EventCollector {
        return eventCollector
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(destination: Parcel, flags: Int) {
        write(eventCollector, destination, flags, org.parceler.IdentityCollection())
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`EventCollector$$Parcelable`> = object : Parcelable.Creator<`EventCollector$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `EventCollector$$Parcelable` {
                return `EventCollector$$Parcelable`(read(source, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`EventCollector$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: EventCollector?, destination: Parcel, flags: Int,
                  organizer: org.parceler.IdentityCollection) {
            // An id of -1 means this instance has not been written yet in this pass; otherwise
            // only its earlier id is written, so a repeated reference costs one int.
            var _id = organizer.getKey(`object`)
            if (_id == -1) {
                _id = organizer.put(`object`)
                destination.writeInt(_id)
                destination.writeParcelable(`object`!!.taskData, flags)
                destination.writeLong(`object`.startTime)
                destination.writeInt(if (`object`.skip) 1 else 0)
                destination.writeInt(if (`object`.skipAll) 1 else 0)
                // The skip reason is written as its enum constant name, or null; read restores it
                // with valueOf, which throws if the name no longer matches a constant.
                destination.writeString(if (`object`.skipReason == null) null else `object`.skipReason!!.name)
                // A nullable accuracy is written as a marker int and then the value: null writes
                // -1 alone, and 0.75 writes 1 followed by 0.75.
                if (`object`.accuracy == null) {
                    destination.writeInt(-1)
                } else {
                    destination.writeInt(1)
                    destination.writeDouble(`object`.accuracy!!)
                }
                // Each list is written as a size and then its items, or -1 for null; a two-item
                // events list writes 2 and then two Event records through the shared organizer.
                if (`object`.events == null) {
                    destination.writeInt(-1)
                } else {
                    destination.writeInt(`object`.events!!.size)
                    for (events_ts_item in `object`.events!!) {
                        `Event$$Parcelable`.write(events_ts_item, destination, flags, organizer)
                    }
                }
                if (`object`.actions == null) {
                    destination.writeInt(-1)
                } else {
                    destination.writeInt(`object`.actions!!.size)
                    for (actions_ts_item in `object`.actions!!) {
                        `Event$$Parcelable`.write(actions_ts_item, destination, flags, organizer)
                    }
                }
                if (`object`.clickPath == null) {
                    destination.writeInt(-1)
                } else {
                    destination.writeInt(`object`.clickPath!!.size)
                    for (clickPath_ts_item in `object`.clickPath!!) {
                        `Event$$Parcelable`.write(clickPath_ts_item, destination, flags, organizer)
                    }
                }
            } else {
                destination.writeInt(_id)
            }
        }

        @JvmStatic
        fun read(source: Parcel, organizer: org.parceler.IdentityCollection): EventCollector {
            val _id = source.readInt()
            // An id already in the table returns the instance built earlier; a slot that is still
            // reserved means this same object is still being built, a cycle that a rebuild through
            // the constructor cannot resolve.
            if (organizer.containsKey(_id)) {
                if (organizer.isReserved(_id)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return organizer.get(_id) as EventCollector
            }
            // Reserving a slot before the nested Events are read keeps the reader's numbering in
            // step with write, which gave this collector its id before writing its children.
            val reservation = organizer.reserve()
            val `object`: EventCollector
            val taskData = source.readParcelable(`EventCollector$$Parcelable`::class.java.classLoader) as TaskData
            val startTime = source.readLong()
            val skip = source.readInt() == 1
            val skipAll = source.readInt() == 1
            val skipReason = source.readString()
            // A negative marker means null and no double follows; every read must consume exactly
            // what write produced, or later fields shift.
            val accuracy = if (source.readInt() < 0) null else source.readDouble()
            val events_ts_size = source.readInt()
            // Lists come back as ArrayList sized from the stored count, while a newly built
            // collector defaults to LinkedList.
            val events_ts = if (events_ts_size < 0) null else ArrayList<Event>(events_ts_size)
            for (i in 0 until events_ts_size) {
                events_ts!!.add(`Event$$Parcelable`.read(source, organizer))
            }
            val actions_ts_size = source.readInt()
            val actions_ts = if (actions_ts_size < 0) null else ArrayList<Event>(actions_ts_size)
            for (i in 0 until actions_ts_size) {
                actions_ts!!.add(`Event$$Parcelable`.read(source, organizer))
            }
            val clickPath_ts_size = source.readInt()
            val clickPath_ts = if (clickPath_ts_size < 0) null else ArrayList<Event>(clickPath_ts_size)
            for (i in 0 until clickPath_ts_size) {
                clickPath_ts!!.add(`Event$$Parcelable`.read(source, organizer))
            }
            `object` = EventCollector(taskData, startTime, skip, skipAll,
                    if (skipReason == null) null else SkipReason.valueOf(skipReason), accuracy, events_ts!!,
                    actions_ts!!, clickPath_ts!!)
            // Both the reservation and the written id map to the finished object, so later
            // references by either id resolve to it.
            organizer.put(reservation, `object`)
            organizer.put(_id, `object`)
            return `object`
        }
    }

}
