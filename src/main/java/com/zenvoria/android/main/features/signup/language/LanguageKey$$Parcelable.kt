/*
 * Lets a LanguageKey travel through Android Parcels by wrapping it for Parceler. writeToParcel and
 * CREATOR delegate to the static write and read, each with a fresh IdentityCollection that maps
 * instances to integer ids. The key's only stored state, its parent SignupKey, is handled by
 * SignupKey$$Parcelable.
 */
package com.zenvoria.android.main.features.signup.language

import android.os.Parcel
import android.os.Parcelable
import com.zenvoria.android.main.features.signup.SignupKey
import com.zenvoria.android.main.features.signup.`SignupKey$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `LanguageKey$$Parcelable`(private val languageKey: LanguageKey) : Parcelable, ParcelWrapper<LanguageKey> {

    override fun getParcel(): LanguageKey = languageKey

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(languageKey, dest, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`LanguageKey$$Parcelable`> =
            object : Parcelable.Creator<`LanguageKey$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel) =
                    `LanguageKey$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int) = arrayOfNulls<`LanguageKey$$Parcelable`>(size)
            }

        @JvmStatic
        fun write(languageKey: LanguageKey, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey returns -1 for an unseen instance. A key already written in this pass is
            // written again as its id alone, so shared references come back as one object.
            val id = identityCollection.getKey(languageKey)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(identityCollection.put(languageKey))
            // Reads the private parent field by reflection and writes it right after the id, the
            // same order read consumes.
            `SignupKey$$Parcelable`.write(InjectionUtil.getField<SignupKey>(SignupKey::class.java, LanguageKey::class.java, languageKey, "parent"), parcel, flags, identityCollection)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): LanguageKey {
            val symbol = parcel.readInt()
            if (identityCollection.containsKey(symbol)) {
                // A reserved id means that object is still being built further up the stack, so
                // returning it would hand out an unfinished instance.
                return if (identityCollection.isReserved(symbol)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                else identityCollection.get(symbol) as LanguageKey
            }
            // Reserves a slot before reading the parent so nested reads can detect a loop. The
            // finished key is stored under both the reserved slot and the id read from the parcel.
            val reserve = identityCollection.reserve()
            val languageKey = LanguageKey.create(`SignupKey$$Parcelable`.read(parcel, identityCollection))
            identityCollection.put(reserve, languageKey)
            identityCollection.put(symbol, languageKey)
            return languageKey
        }
    }
}
