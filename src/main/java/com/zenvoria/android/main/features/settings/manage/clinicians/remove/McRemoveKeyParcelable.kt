/*
 * Converts McRemoveKey to and from an Android Parcel. The write method emits an identity handle.
 * For an instance not yet seen, it then emits the parent key, loading flag, error, success and
 * checked user. The read method consumes the same fields in the same order. One IdentityCollection
 * is shared by nested reads or writes, so a repeated instance is written once and referenced by
 * its handle afterwards.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.remove

import android.os.Parcel
import android.os.Parcelable

import com.zenvoria.android.main.features.settings.manage.clinicians.`ManageCliniciansKey$$Parcelable`
import com.zenvoria.android.main.features.user.`User$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `McRemoveKey$$Parcelable`(private val mcRemoveKey: McRemoveKey) : Parcelable, ParcelWrapper<McRemoveKey> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(mcRemoveKey, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): McRemoveKey {
        return mcRemoveKey
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`McRemoveKey$$Parcelable`> = object : Parcelable.Creator<`McRemoveKey$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `McRemoveKey$$Parcelable` {
                return `McRemoveKey$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`McRemoveKey$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): McRemoveKey {
            // The handle is always the first int, and it decides whether the fields follow or
            // whether the instance was already read.
            val handle = parcel.readInt()
            if (identityCollection.containsKey(handle)) {
                // A reserved but unfilled slot means this same key is still being built further up
                // the call stack. Constructor-based creation cannot resolve that kind of cycle.
                if (identityCollection.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(handle) as McRemoveKey
                }
            } else {
                // Reserve a slot first so nested reads can detect instance loops
                val instance = identityCollection.reserve()
                // These reads must mirror the order of the write calls exactly, or every later
                // field is read from the wrong position.
                val parent = `ManageCliniciansKey$$Parcelable`.read(parcel, identityCollection)

                // The boolean is stored as an int, where 1 means true and any other value means
                // false.
                val loading = parcel.readInt() == 1
                val error = parcel.readString()
                val success = parcel.readString()
                val checked = `User$$Parcelable`.read(parcel, identityCollection)
                val mcRemoveKey = McRemoveKey(parent, loading, error, success, checked)
                // The finished object is stored under both the reserved slot and the written
                // handle, so later references to either one resolve to it.
                identityCollection.put(instance, mcRemoveKey)
                identityCollection.put(handle, mcRemoveKey)
                return mcRemoveKey
            }
        }

        @JvmStatic
        fun write(mcRemoveKey: McRemoveKey, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // A result of -1 means the key is not yet in the collection; any other value is a
            // handle that was already written.
            val handle = identityCollection.getKey(mcRemoveKey)
            if (handle != -1) {
                parcel.writeInt(handle)
            } else {
                // The new handle is written before the fields, matching the first readInt in read.
                parcel.writeInt(identityCollection.put(mcRemoveKey))

                `ManageCliniciansKey$$Parcelable`.write(mcRemoveKey.parent, parcel, flags, identityCollection)

                parcel.writeInt(if (mcRemoveKey.loading) 1 else 0)
                parcel.writeString(mcRemoveKey.error)
                parcel.writeString(mcRemoveKey.success)
                `User$$Parcelable`.write(mcRemoveKey.checked, parcel, flags, identityCollection)
            }
        }
    }
}
