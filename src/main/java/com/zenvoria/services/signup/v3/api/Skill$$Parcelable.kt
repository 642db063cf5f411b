/*
 * Wraps a Skill so it can go through an Android Parcel with Parceler's identity tracking.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to write and read.
 * Those put an int key ahead of the object body, and ParcelsConfig.DeficitConverter writes and
 * reads the body itself. read must consume the stream in the same order that write produced it.
 */
package com.zenvoria.services.signup.v3.api

import android.os.Parcel
import android.os.Parcelable
import com.zenvoria.android.main.features.signup.api.ParcelsConfig
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Skill$$Parcelable`(private val skill: Skill) : Parcelable, ParcelWrapper<Skill> {

    override fun getParcel() = skill

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(skill, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Skill$$Parcelable`> = object : Parcelable.Creator<`Skill$$Parcelable`> {
            override fun createFromParcel(source: Parcel)  =
                    `Skill$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`Skill$$Parcelable`>(size)
        }

        @JvmStatic
        fun write(skill: Skill?, dest: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey returns -1 for an instance not yet written in this pass. The first time, a
            // new key is recorded and written, followed by the full body. A repeat of the same
            // instance writes only its key, e.g. key 0 and a body, then just 0.
            val id = identityCollection.getKey(skill)
            when (id) {
                -1 -> {
                    dest.writeInt(identityCollection.put(skill))
                    ParcelsConfig.DeficitConverter().toParcel(skill, dest)
                }
                else -> dest.writeInt(id)
            }
        }

        @JvmStatic
        fun read(source: Parcel, identityCollection: IdentityCollection): Skill {
            val key = source.readInt()
            when {
                // A known key is either a finished instance, which is returned as is, or a key
                // reserved while its instance is still being built, which means a loop back to
                // itself, so reading stops with an exception.
                identityCollection.containsKey(key) -> {
                    when {
                        identityCollection.isReserved(key) -> throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                        else -> return identityCollection.get(key) as Skill
                    }
                }
                else -> {
                    // Unknown key: the body follows in the stream, so it is read now and stored
                    // under that key for later repeats.
                    val instance = ParcelsConfig.DeficitConverter().fromParcel(source)
                    identityCollection.put(key, instance)
                    return instance
                }
            }
        }

    }

}
