/*
 * Converts an ExerciseInstructions into Parcel data and back for Android's Parcelable machinery.
 * Parceler's IdentityCollection lets an instance already written in the same pass be stored as
 * just its integer key. writeToParcel and CREATOR each start a fresh IdentityCollection and hand
 * off to the static write and read, which must agree exactly on field order. read reserves a key
 * before building the instance, then records it under both the reserved key and the key read from
 * the parcel.
 */
package com.zenvoria.android.main.features.exercises.common.instructions

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper that writes the instance identity, then text, audio, autoplay, autoPlaySuffix,
 * isAudioIconVisible and isVideo; read takes them back in the same order.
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
        return `ExerciseInstructions$$Parcelable`(read(source, IdentityCollection()))
      }
    }

    @JvmStatic
    fun write(instructions: ExerciseInstructions, parcel: Parcel?, flags: Int, identityCollection: IdentityCollection) {
      // getKey gives -1 for an instance not yet written in this pass. Otherwise only its key is
      // emitted and the fields are skipped, so repeated references read back as one shared object.
      val id = identityCollection.getKey(instructions)
      if (id != -1) {
        parcel!!.writeInt(id)
        return
      }

      // The key returned by put is the first int that read consumes for this instance.
      parcel!!.writeInt(identityCollection.put(instructions))
      parcel.writeString(instructions.text)
      // A null list is written as -1; otherwise its size, then each string.
      parcel.writeStringList(instructions.audio)
      // -1 marks a null Boolean, otherwise a presence flag followed by the value.
      if (instructions.autoplay == null) {
        parcel.writeInt(-1)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(if (instructions.autoplay) 1 else 0)
      }
      if (instructions.autoPlaySuffix == null) {
        parcel.writeInt(-1)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(if (instructions.autoPlaySuffix) 1 else 0)
      }
      parcel.writeInt(if (instructions.isAudioIconVisible) 1 else 0)
      parcel.writeInt(if (instructions.isVideo) 1 else 0)
    }

    @JvmStatic
    fun read(parcel: Parcel?, identityCollection: IdentityCollection): ExerciseInstructions {
      // A known key is a back-reference. If that key is reserved but not yet filled, the instance
      // is still being built, which means there is a cycle.
      val id = parcel!!.readInt()
      if (identityCollection.containsKey(id)) {
        if (identityCollection.isReserved(id)) {
          val errorMessage = "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
          throw ParcelerRuntimeException(errorMessage)
        } else {
          return identityCollection.get(id) as ExerciseInstructions
        }
      }

      val key = identityCollection.reserve()

      // Arguments are evaluated left to right, matching the write order. For each nullable
      // Boolean, the first readInt is the presence flag: -1 gives null without reading a second
      // int, while 1 then 0 gives false.
      val instance = ExerciseInstructions(
          parcel.readString(),
          parcel.createStringArrayList(),
          if (parcel.readInt() < 0) null else parcel.readInt() == 1,
          if (parcel.readInt() < 0) null else parcel.readInt() == 1,
          parcel.readInt() == 1,
          parcel.readInt() == 1
      )

      // The instance is stored under both keys so that later back-references resolve to this same
      // object.
      identityCollection.put(key, instance)
      identityCollection.put(id, instance)

      return instance
    }

  }
}
