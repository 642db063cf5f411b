/*
 * Wraps a Disorder so it can be parceled through ParcelsConfig.DisorderConverter, which does the
 * field work. The first time an instance is seen, it is written as an int key followed by its
 * body; a repeat is written as the key alone. read consumes the same order. Each writeToParcel or
 * createFromParcel call starts a fresh IdentityCollection, so repeats are recognized only within
 * one call.
 */
package com.zenvoria.android.signup.v3.api

import android.os.Parcel
import android.os.Parcelable
import com.zenvoria.android.main.features.signup.api.ParcelsConfig
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Disorder$$Parcelable`(private val disorder: Disorder?) : Parcelable, ParcelWrapper<Disorder> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(disorder, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Disorder? = disorder

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`Disorder$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Disorder$$Parcelable` =
                `Disorder$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`Disorder$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(disorder: Disorder?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val key = identityMap.getKey(disorder)
            // A key other than -1 means this instance was already written, so only the
            // back-reference goes out.
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.put(disorder))
                ParcelsConfig.DisorderConverter().toParcel(disorder, parcel)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Disorder? {
            val key = parcel.readInt()
            if (identityMap.containsKey(key)) {
                // A reserved key belongs to an object still being built further up the read, which
                // indicates a reference loop.
                if (identityMap.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<Disorder>(key)
            }
            val disorder = ParcelsConfig.DisorderConverter().fromParcel(parcel)
            // Caching the result under its key lets later back-references to this object return
            // the same instance.
            identityMap.put(key, disorder)
            return disorder
        }
    }
}
