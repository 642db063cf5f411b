/*
 * Parcels InstructionKey by writing only an identity number, since the key has no state. An
 * IdentityCollection shared across one parcel maps objects to numbers, so repeated references
 * write the same number and read back as the same instance.
 */
package com.zenvoria.android.main.features.signup.subscription

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `InstructionKey$$Parcelable` : Parcelable,
    ParcelWrapper<InstructionKey> {
    private val instructionKey: InstructionKey

    constructor(instructionKey: InstructionKey) {
        this.instructionKey = instructionKey
    }

    override fun getParcel(): InstructionKey {
        return instructionKey
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(instructionKey, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmStatic
        fun write(
            instructionKey: InstructionKey,
            parcel: Parcel,
            flags: Int,
            collection: IdentityCollection
        ) {
            // An object seen before writes its existing number; a new object is registered first
            // and its new number is written.
            val existingId: Int = collection.getKey(instructionKey)
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                val idKey: Int = collection.put(instructionKey)
                parcel.writeInt(idKey)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): InstructionKey {
            val id: Int = parcel.readInt()
            // A known number returns the shared instance. A reserved number means that instance is
            // still being built, so reading stops with an exception.
            if (collection.containsKey(id)) {
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return collection.get(id) as InstructionKey
                }
            }
            // Reserves a slot before construction and then stores the new key under both the
            // reserved slot and the number that was read, so later references resolve to it.
            val key: Int = collection.reserve()
            val InstructionKey =
                InstructionKey()
            collection.put(key, InstructionKey)
            collection.put(id, InstructionKey)
            return InstructionKey
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`InstructionKey$$Parcelable`> =
            object : Parcelable.Creator<`InstructionKey$$Parcelable`> {
                // Each top-level parcel gets a fresh IdentityCollection, so identity is only
                // shared within one parcel.
                override fun createFromParcel(source: Parcel): `InstructionKey$$Parcelable` {
                    return `InstructionKey$$Parcelable`(
                        read(
                            source,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`InstructionKey$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
