/*
 * Parcelable wrapper for DialogScreen built on Parceler's IdentityCollection. If one instance is
 * written twice into a parcel, its body is stored only once, and reading returns that same object
 * both times.
 */
package com.zenvoria.android.main.flow

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DialogScreen$$Parcelable`(private val dialogScreen: DialogScreen) : Parcelable, ParcelWrapper<DialogScreen> {

  override fun getParcel() = dialogScreen

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    write(dialogScreen, parcel, flags, IdentityCollection())
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`DialogScreen$$Parcelable`> = object : Parcelable.Creator<`DialogScreen$$Parcelable`> {
      // Each top-level read starts a fresh IdentityCollection, so shared instances are matched
      // only within a single read.
      override fun createFromParcel(source: Parcel) = `DialogScreen$$Parcelable`(read(source, IdentityCollection()))
      override fun newArray(size: Int) = arrayOfNulls<`DialogScreen$$Parcelable`>(size)
    }

    @JvmStatic
    fun write(
        screen: DialogScreen,
        parcel: Parcel,
        flags: Int,
        collection: IdentityCollection
    ) {
      // getKey gives -1 for an instance not yet written; an instance that was already written is
      // stored as its id alone.
      val key = collection.getKey(screen)
      if (key != -1) {
        parcel.writeInt(key)
      } else {
        // The new id is written before the body so that read can cache the result under it. For
        // example, writing screen S twice emits id 0 plus the body, then 0 alone.
        parcel.writeInt(collection.put(screen))
        DialogScreenConverter().toParcel(screen, parcel)
      }
    }

    @JvmStatic
    fun read(parcel: Parcel, collection: IdentityCollection): DialogScreen {
      val key = parcel.readInt()
      if (collection.containsKey(key)) {
        // A reserved key belongs to an object still being built, so meeting it again means a
        // reference loop.
        if (collection.isReserved(key)) {
          throw ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
          )
        } else {
          return collection.get(key) as DialogScreen
        }
      } else {
        // An unseen key means the body follows, so it is decoded and cached, and a later
        // occurrence of the same id returns this instance.
        val dialogScreen = DialogScreenConverter().fromParcel(parcel)
        collection.put(key, dialogScreen)
        return dialogScreen
      }
    }
  }
}
