/*
 * Parcels an Image, which may be null, through an IdentityCollection in the same way as the other
 * wrappers. Its glowColor is handed to Color$$Parcelable using the same identity map, so colours
 * nested in an image take part in the same key sharing. The read method consumes the key,
 * imagePath, the colour and the hidden flag in exactly the order that write emitted them.
 */
package com.zenvoria.android.main.data.network.values

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Image$$Parcelable`(private val image: Image?) : Parcelable, ParcelWrapper<Image> {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    write(image, dest, flags, IdentityCollection())
  }

  override fun getParcel() = image

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<`Image$$Parcelable`> {
      override fun createFromParcel(parcel: Parcel) = `Image$$Parcelable`(read(parcel, IdentityCollection()))
      override fun newArray(size: Int) = arrayOfNulls<`Image$$Parcelable`>(size)
    }

    @JvmStatic
    fun write(image: Image?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
      val key = identityMap.getKey(image)
      if (key != -1) {
        dest.writeInt(key)
      } else {
        val newKey = identityMap.put(image)
        dest.writeInt(newKey)
        dest.writeString(image!!.imagePath)
        // Passing the shared identityMap means a Color that was already written anywhere in this
        // pass is emitted as its key alone.
        `Color$$Parcelable`.write(image.glowColor, dest, flags, identityMap)
        // The Boolean travels as an Int; the read treats only 1 as true, so for example a stored 0
        // or 2 comes back as false.
        dest.writeInt(if (image.hidden) 1 else 0)
      }
    }

    @JvmStatic
    fun read(source: Parcel, identityMap: IdentityCollection): Image? {
      val key = source.readInt()
      return if (identityMap.containsKey(key)) {
        // A reserved key means this instance is still being built further up the stack.
        if (identityMap.isReserved(key)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        identityMap.get(key) as Image?
      } else {
        val reservedKey = identityMap.reserve()
        val imagePath = source.readString()
        // The colour is read in the same position it was written, between imagePath and the hidden
        // flag.
        val glowColor = `Color$$Parcelable`.read(source, identityMap)
        val hidden = source.readInt() == 1
        val value = Image(imagePath, glowColor, hidden)
        identityMap.put(reservedKey, value)
        identityMap.put(key, value)
        value
      }
    }
  }
}
