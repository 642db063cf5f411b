/*
 * Moves a SubscribeKey in and out of a Parcel with Parceler's identity tracking. write() always
 * emits an int id, and it emits the title only the first time an instance is seen. read() mirrors
 * this and returns the already-built instance when an id repeats. CREATOR rebuilds the wrapper
 * through read(), and each top-level write or read starts a new IdentityCollection.
 */
package com.zenvoria.android.main.features.subscribe

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler finds this wrapper by its class name
class `SubscribeKey$$Parcelable`(private val subscribeKey: SubscribeKey) : Parcelable,
  ParcelWrapper<SubscribeKey?> {
  override fun writeToParcel(parcel: Parcel, i: Int) {
    write(subscribeKey, parcel, i, IdentityCollection())
  }

  override fun getParcel(): SubscribeKey? {
    return subscribeKey
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`SubscribeKey$$Parcelable`> =
      object : Parcelable.Creator<`SubscribeKey$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `SubscribeKey$$Parcelable` {
          return `SubscribeKey$$Parcelable`(read(parcel, IdentityCollection()))
        }

        override fun newArray(i: Int): Array<`SubscribeKey$$Parcelable`?> {
          return arrayOfNulls(i)
        }
      }

    @JvmStatic
    fun write(subscribeKey: SubscribeKey, parcel: Parcel, i: Int, map: IdentityCollection) {
      // getKey gives -1 for an instance not yet written; a later write of the same object emits
      // only its id.
      val id = map.getKey(subscribeKey)
      if (id != -1) {
        parcel.writeInt(id)
      } else {
        parcel.writeInt(map.put(subscribeKey))
        parcel.writeString(subscribeKey.title)
      }
    }

    @JvmStatic
    fun read(parcel: Parcel, map: IdentityCollection): SubscribeKey {
      val id = parcel.readInt()
      if (map.containsKey(id)) {
        if (map.isReserved(id)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        return map.get(id) as SubscribeKey
      }
      // A slot is reserved before the title is read, so a nested reference back to this id would
      // hit the loop check above; afterwards both the reserved id and the incoming id map to the
      // built key.
      val reservedId = map.reserve()
      val title = parcel.readString()
      // readString can return null, and then the !! throws instead of building a key.
      val subscribeKey = SubscribeKey(title!!)
      map.put(reservedId, subscribeKey)
      map.put(id, subscribeKey)
      return subscribeKey
    }
  }
}
