package com.zenvoria.android.main.features.exercises.common.instructions

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper that only writes the instance identity; reading yields a default ExerciseInstructions.
 */
class `ExerciseInstructions$$Parcelable`(private val exerciseInstructions: ExerciseInstructions) : Parcelable, ParcelWrapper<ExerciseInstructions> {

  override fun writeToParcel(dest: Parcel?, flags: Int) {
    write(exerciseInstructions, dest, flags, IdentityCollection())
  }

  override fun getParcel() = exerciseInstructions

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<`ExerciseInstructions$$Parcelable`> {
      override fun newArray(size: Int) = arrayOfNulls<`ExerciseInstructions$$Parcelable`>(size)

      override fun createFromParcel(source: Parcel?): `ExerciseInstructions$$Parcelable` {
        // Each parcel gets a fresh identity collection, so keys only mean something within one
        // write and read pair.
        return `ExerciseInstructions$$Parcelable`(read(source, IdentityCollection()))
      }
    }

    @JvmStatic
    fun write(instructions: ExerciseInstructions, parcel: Parcel?, flags: Int, identityCollection: IdentityCollection) {
      // An instance already seen in this write is written as its existing key; a new one gets a
      // fresh key from put.
      val id = identityCollection.getKey(instructions)
      if (id != -1) {
        parcel!!.writeInt(id)
        return
      }

      parcel!!.writeInt(identityCollection.put(instructions))
    }

    @JvmStatic
    fun read(parcel: Parcel?, identityCollection: IdentityCollection): ExerciseInstructions {
      val id = parcel!!.readInt()
      // A key already read returns the same instance, while a reserved key means that instance is
      // still being built.
      if (identityCollection.containsKey(id)) {
        if (identityCollection.isReserved(id)) {
          val errorMessage = "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
          throw ParcelerRuntimeException(errorMessage)
        } else {
          return identityCollection.get(id) as ExerciseInstructions
        }
      }

      // Reserve before constructing so that a nested read of the same key is reported as a loop.
      val key = identityCollection.reserve()

      val instance = ExerciseInstructions()

      identityCollection.put(key, instance)
      // Registered under both keys so later occurrences of either resolve to this one instance.
      identityCollection.put(id, instance)

      return instance
    }

  }
}
