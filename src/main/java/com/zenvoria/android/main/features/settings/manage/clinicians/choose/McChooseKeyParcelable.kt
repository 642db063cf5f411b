/*
 * Writes a McChooseKey into a Parcel and reads it back in a fixed order: identity id, parent key,
 * loading, error, clinicians, then the checked user. read must consume fields in exactly the order
 * write produces them. An IdentityCollection tracks objects already seen, so a shared object is
 * written once and later written as its id. On reading, each id maps back to the same instance.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.choose

import android.os.Parcel
import android.os.Parcelable
import com.zenvoria.android.main.features.settings.manage.clinicians.`ManageCliniciansKey$$Parcelable`
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.`User$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `McChooseKey$$Parcelable`(private val mcChooseKey: McChooseKey) : Parcelable, ParcelWrapper<McChooseKey> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write or read starts with a fresh IdentityCollection, so ids are only
        // meaningful within one parcel.
        write(mcChooseKey, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): McChooseKey {
        return mcChooseKey
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`McChooseKey$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `McChooseKey$$Parcelable` {
                return `McChooseKey$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`McChooseKey$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(mcChooseKey: McChooseKey, dest: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey returns -1 for an object not yet written. For an object already written, only
            // its id goes out, and read returns the instance it already built.
            val isReference = identityCollection.getKey(mcChooseKey)
            if (isReference != -1) {
                dest.writeInt(isReference)
            } else {
                val id = identityCollection.put(mcChooseKey)
                // The id comes first so that the reader can register the object under it before
                // reading nested fields.
                dest.writeInt(id)
                `ManageCliniciansKey$$Parcelable`.write(mcChooseKey.parent, dest, flags, identityCollection)
                // The boolean is stored as 1 or 0, and read treats only 1 as true.
                dest.writeInt(if (mcChooseKey.loading) 1 else 0)
                dest.writeString(mcChooseKey.error)
                // A size of -1 marks a null list, which keeps it distinct from an empty list of
                // size 0. For example, a list of two users is written as 2 followed by two user
                // records.
                if (mcChooseKey.clinicians == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(mcChooseKey.clinicians!!.size)
                    for (`object` in mcChooseKey.clinicians!!) {
                        `User$$Parcelable`.write(`object`, dest, flags, identityCollection)
                    }
                }
                // If the checked user is also in the list, the identity collection writes only its
                // id here.
                `User$$Parcelable`.write(mcChooseKey.checked, dest, flags, identityCollection)
            }
        }

        @JvmStatic
        fun read(source: Parcel, identityCollection: IdentityCollection): McChooseKey {
            val id = source.readInt()
            if (identityCollection.containsKey(id)) {
                // A reserved id belongs to an object that is still being read. A back-reference to
                // it cannot be resolved, because the constructor needs all of its arguments first.
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException(
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(id) as McChooseKey
                }
            } else {
                // The reservation is made before the nested fields are read, so that a nested
                // reference back to this key is detected as a loop.
                val reservation = identityCollection.reserve()
                val parcelable_parent = `ManageCliniciansKey$$Parcelable`.read(source, identityCollection)
                val reservedloading = source.readInt()
                val loading_ = reservedloading == 1
                val error_ = source.readString()
                var `in$clinicians`: java.util.ArrayList<User>? = null
                var _size = source.readInt()
                // A negative size restores null, mirroring the -1 written for a null list.
                if (_size < 0) {
                    `in$clinicians` = null
                } else {
                    `in$clinicians` = java.util.ArrayList<User>(_size)
                    var `_i$clinicians` = 0
                    while (`_i$clinicians` < _size) {
                        `in$clinicians`.add(`User$$Parcelable`.read(source, identityCollection))
                        `_i$clinicians`++
                    }
                }
                val checked_ = `User$$Parcelable`.read(source, identityCollection)
                val mcChooseKey = McChooseKey(parcelable_parent, loading_, error_, `in$clinicians`, checked = checked_)
                // Both the reservation and the written id are pointed at the finished key, so
                // later references under either one return this instance.
                identityCollection.put(reservation, mcChooseKey)
                identityCollection.put(id, mcChooseKey)
                return mcChooseKey
            }
        }
    }
}
