/*
 * Saves and restores a ManageCliniciansKey as an Android Parcelable, passing its parent to the
 * LoggedInKey wrapper. Nested write and read calls share one IdentityCollection, so an object
 * reached twice is written as only its integer key. read must consume values in the order write
 * produced them: identity key first, then the parent's fields.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians

import android.os.Parcel
import android.os.Parcelable

import com.zenvoria.android.main.features.user.loggedin.`LoggedInKey$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/** Parceler wrapper; Parceler finds it at runtime by the `$$Parcelable` name. */
class `ManageCliniciansKey$$Parcelable`(private var manageCliniciansKey: ManageCliniciansKey) : Parcelable, ParcelWrapper<ManageCliniciansKey> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh collection per top-level write, so identity keys only mean something within this
        // one parcel.
        write(manageCliniciansKey, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    override fun getParcel(): ManageCliniciansKey = manageCliniciansKey

    companion object {

        @field:JvmField
        val CREATOR: Parcelable.Creator<`ManageCliniciansKey$$Parcelable`> = object : Parcelable.Creator<`ManageCliniciansKey$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `ManageCliniciansKey$$Parcelable` {
                return `ManageCliniciansKey$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ManageCliniciansKey$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: ManageCliniciansKey, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey returns -1 for an object not yet written; a repeat object is written as its
            // key alone and its fields are skipped.
            var key = identityCollection.getKey(`object`)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                key = identityCollection.put(`object`)
                parcel.writeInt(key)

                `LoggedInKey$$Parcelable`.write(`object`.parent, parcel, flags, identityCollection)

            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): ManageCliniciansKey {
            val manageCliniciansKey: ManageCliniciansKey
            val key = parcel.readInt()
            if (identityCollection.containsKey(key)) {
                // A reserved key is still being built, so reaching it again means the graph loops
                // back into itself, which constructor-based creation cannot resolve.
                if (identityCollection.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    manageCliniciansKey = identityCollection.get(key) as ManageCliniciansKey
                }
            } else {
                // Reserve a slot before reading the parent, so a cycle back to this object is
                // caught above instead of recursing forever.
                val reservedKey = identityCollection.reserve()
                val parent = `LoggedInKey$$Parcelable`.read(parcel, identityCollection)
                manageCliniciansKey = ManageCliniciansKey(parent)
                identityCollection.put(reservedKey, manageCliniciansKey)
                // The finished key goes under both the reserved slot and the written key, so later
                // references to either resolve to this instance.
                identityCollection.put(key, manageCliniciansKey)
            }
            return manageCliniciansKey
        }
    }
}
