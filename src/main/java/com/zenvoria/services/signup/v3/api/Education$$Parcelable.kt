/*
 * Lets an Education travel through an Android Parcel. Writing and reading share an
 * IdentityCollection that gives each instance an integer key. A repeated instance is written as
 * its key alone and is read back as the same object. The body itself is handled by
 * ParcelsConfig.EducationConverter.
 */
package com.zenvoria.services.signup.v3.api

import android.os.Parcel
import android.os.Parcelable

import com.zenvoria.android.main.features.signup.api.ParcelsConfig

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `Education$$Parcelable`(private val education: Education) : Parcelable, ParcelWrapper<Education> {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`Education$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) =
                `Education$$Parcelable`(read(parcel, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`Education$$Parcelable`>(size)
        }

        @JvmStatic
        fun write(input: Education, parcel: Parcel, flags: Int, map: IdentityCollection) {
            val i = map.getKey(input);
            // For an instance that was already written, only its key goes out, with no body.
            if (i != -1) {
                parcel.writeInt(i);
            } else {
                parcel.writeInt(map.put(input));
                ParcelsConfig.EducationConverter().toParcel(input, parcel);
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, map: IdentityCollection): Education {
            // The key is read first. A known key means the instance was already built, so no body
            // follows it.
            val i = parcel.readInt();
            return if (map.containsKey(i)) {
                // A reserved key marks an instance that is still being built, so meeting it again
                // means a cycle that cannot be resolved.
                if (map.isReserved(i)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                else map.get(i) as Education
            } else {
                val input = ParcelsConfig.EducationConverter().fromParcel(parcel);
                map.put(i, input);
                input
            }
        }

    }

    override fun describeContents() = 0
    override fun getParcel() = education
    /**
     * A fresh IdentityCollection on each top-level write means instance sharing covers only this
     * one Education.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = write(education, parcel, flags, IdentityCollection())
}
