/*
 * Wraps an Education value as an Android Parcelable and leaves the field encoding to
 * ParcelsConfig.EducationConverter. Writing and reading both go through an IdentityCollection so
 * that each instance is encoded once per graph. write emits an integer key and, only the first
 * time an instance is seen, the converter's payload. read takes the key and either returns the
 * instance already registered under it or decodes a new one and registers it. writeToParcel and
 * CREATOR each start a fresh IdentityCollection, so this sharing covers one top-level parcel
 * operation.
 */
package com.zenvoria.android.signup.v3.api

import android.os.Parcel
import android.os.Parcelable

import com.zenvoria.android.main.features.signup.api.ParcelsConfig

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Education$$Parcelable` ( private val education: Education?) : Parcelable, ParcelWrapper<Education?> {
    override fun getParcel(): Education? {
        return education
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(education, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`Education$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Education$$Parcelable` {
                return `Education$$Parcelable`(read(parcel, IdentityCollection()))
            }
            override fun newArray(size: Int): Array<`Education$$Parcelable`?> {
                return arrayOfNulls(size);
            }
        }

        @JvmStatic
        fun write(education: Education?, dest: Parcel?, flags: Int, identityCollection: IdentityCollection) {
            // A key of -1 means the instance is not recorded yet. For example, the first write of
            // bachelor writes a new key and then its payload, while a second write in the same
            // collection writes only that key.
            val id: Int = identityCollection.getKey(education)
            if (id != -1) {
                dest!!.writeInt(id)
            } else {
                val key: Int = identityCollection.put(education)
                dest!!.writeInt(key)
                ParcelsConfig.EducationConverter().toParcel(education, dest)
            }
        }

        @JvmStatic
        fun read(source: Parcel?, identityCollection: IdentityCollection): Education? {
            val key: Int = source!!.readInt()
            return if (identityCollection.containsKey(key)) {
                // A reserved key is one whose instance is still being read, so reaching it again
                // is treated as a loop and stops reading.
                if (identityCollection.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                identityCollection.get<Education>(key)
            } else {
                val education = ParcelsConfig.EducationConverter().fromParcel(source)
                // Registering the value under the key read from the parcel lets later occurrences
                // of that key resolve to this same instance.
                identityCollection.put(key, education)
                education
            }
        }
    }
}
