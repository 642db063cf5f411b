/*
 * Moves a HomescreenResponse across an Android Parcel by writing and then reading its three fields
 * in one fixed order. The write and read methods share an IdentityCollection. When writing, an
 * instance already seen is sent as its integer key alone; otherwise a new key is written, followed
 * by resourceUrl, screenType and screenData. When reading, a known key returns the earlier
 * instance; otherwise the fields are rebuilt in the same order. writeToParcel and CREATOR each
 * start a new IdentityCollection, so identity sharing only lasts for one top-level write or read.
 */
package com.zenvoria.android.main.data.network.values

import android.os.Parcel
import android.os.Parcelable
import com.zenvoria.android.homescreen.data.ScreenData
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `HomescreenResponse$$Parcelable`(private val homescreenResponse: HomescreenResponse) :
  Parcelable,
  ParcelWrapper<HomescreenResponse> {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    write(homescreenResponse, dest, flags, IdentityCollection())
  }

  override fun getParcel() = homescreenResponse

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<`HomescreenResponse$$Parcelable`> {
      override fun createFromParcel(parcel: Parcel) =
        `HomescreenResponse$$Parcelable`(read(parcel, IdentityCollection()))
      override fun newArray(size: Int) = arrayOfNulls<`HomescreenResponse$$Parcelable`>(size)
    }

    @JvmStatic
    fun write(homescreenResponse: HomescreenResponse, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
      // A result of -1 means this instance has not been written yet in this pass.
      val key = identityMap.getKey(homescreenResponse)
      if (key != -1) {
        dest.writeInt(key)
      } else {
        val newKey = identityMap.put(homescreenResponse)
        dest.writeInt(newKey)
        dest.writeString(homescreenResponse.resourceUrl)
        dest.writeString(homescreenResponse.screenType)
        // screenData goes through Android's own Parcelable mechanism, so ScreenData must itself be
        // Parcelable for this write and the matching read to work.
        dest.writeParcelable(homescreenResponse.screenData, flags)
      }
    }

    @JvmStatic
    fun read(source: Parcel, identityMap: IdentityCollection): HomescreenResponse {
      val key = source.readInt()
      // A key already in the map points back to an instance that was read earlier in the same
      // pass.
      return if (identityMap.containsKey(key)) {
        // A reserved key means this instance is still being built further up the stack.
        if (identityMap.isReserved(key)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        identityMap.get(key) as HomescreenResponse
      } else {
        // The slot is reserved before the fields are read, so nested reads that meet this key find
        // it reserved and throw instead of looping.
        val reservedKey = identityMap.reserve()
        val resourceUrl = source.readString()
        val screenType = source.readString()
        val screenData = source.readParcelable<ScreenData>(`HomescreenResponse$$Parcelable`::class.java.classLoader)
        val value = HomescreenResponse(resourceUrl, screenType, screenData)
        // Filling both the reserved slot and the stream key means later occurrences of that key
        // resolve to this same object.
        identityMap.put(reservedKey, value)
        identityMap.put(key, value)
        value
      }
    }
  }
}
