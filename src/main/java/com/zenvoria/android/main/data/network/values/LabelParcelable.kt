/*
 * Parcels a Label by writing its key, text, text colour, glow colour and hidden flag, and reads
 * them back in that same order. Both colours go through Color$$Parcelable with the shared
 * IdentityCollection. If textColor and glowColor are the same Color object, the second write sends
 * only its key, and the second read returns that same instance, so the sharing survives the round
 * trip. Reserving a slot before reading the fields is what lets a reference back to a label still
 * being built be caught.
 */
package com.zenvoria.android.main.data.network.values

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Label$$Parcelable`(private val label: Label?) : Parcelable, ParcelWrapper<Label> {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    write(label, dest, flags, IdentityCollection())
  }

  override fun getParcel() = label

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<`Label$$Parcelable`> {
      override fun createFromParcel(parcel: Parcel) = `Label$$Parcelable`(read(parcel, IdentityCollection()))
      override fun newArray(size: Int) = arrayOfNulls<`Label$$Parcelable`>(size)
    }

    @JvmStatic
    fun write(label: Label?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
      val key = identityMap.getKey(label)
      if (key != -1) {
        dest.writeInt(key)
      } else {
        val newKey = identityMap.put(label)
        dest.writeInt(newKey)
        dest.writeString(label!!.text)
        // The text colour must be written before the glow colour, because read assigns the first
        // Color it reads to textColor.
        `Color$$Parcelable`.write(label.textColor, dest, flags, identityMap)
        `Color$$Parcelable`.write(label.glowColor, dest, flags, identityMap)
        dest.writeInt(if (label.hidden) 1 else 0)
      }
    }

    @JvmStatic
    fun read(source: Parcel, identityMap: IdentityCollection): Label? {
      val key = source.readInt()
      return if (identityMap.containsKey(key)) {
        // A reserved key means this instance is still being built further up the stack.
        if (identityMap.isReserved(key)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        identityMap.get(key) as Label?
      } else {
        val reservedKey = identityMap.reserve()
        val text = source.readString()
        val textColor = `Color$$Parcelable`.read(source, identityMap)
        val glowColor = `Color$$Parcelable`.read(source, identityMap)
        val hidden = source.readInt() == 1
        // The text can be asserted non-null because Label.text is non-null, so write always stores
        // a real string in this position.
        val value = Label(text!!, textColor, glowColor, hidden)
        identityMap.put(reservedKey, value)
        identityMap.put(key, value)
        value
      }
    }
  }
}
