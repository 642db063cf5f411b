/*
 * Writes and reads a WelcomeKey through Parceler's identity scheme. read() builds a fresh key for
 * an unseen id and registers it, and returns the registered key when an id is met again.
 */
package com.zenvoria.android.main.features.welcome

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Only an identity number is written; the key has no fields.
 */
class `WelcomeKey$$Parcelable`(private val welcomeKey: WelcomeKey) : Parcelable, ParcelWrapper<WelcomeKey> {
    override fun getParcel(): WelcomeKey = welcomeKey

    override fun writeToParcel(parcel: Parcel, flags: Int) = write(welcomeKey, parcel, flags, IdentityCollection())

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<`WelcomeKey$$Parcelable`> {
            override fun newArray(size: Int): Array<`WelcomeKey$$Parcelable`?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel) = `WelcomeKey$$Parcelable`(read(parcel, IdentityCollection()))
        }

        @JvmStatic
        fun write(key: WelcomeKey, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            val id = collection.getKey(key)
            // A known key repeats its id; otherwise put() assigns and returns a new one. Either
            // way, one int is all that is written.
            parcel.writeInt(if (id != -1) id else collection.put(key))
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): WelcomeKey {
            val id = parcel.readInt()
            if (collection.containsKey(id)) {
                // A reserved id is one another reader is still building, so reading stops.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(id) as WelcomeKey
            }
            val key = WelcomeKey()
            // With nothing to read in between, the key is registered directly under its id, with
            // no slot reserved first.
            collection.put(id, key)
            return key
        }
    }
}
