/*
 * Language entry that Jackson builds from the id, name, code and displayOrder keys. It implements
 * Parcelable by hand, writing its four fields in a fixed order with no identity sharing.
 */
package com.zenvoria.android.main.data.network.values

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Locale(
  @JsonProperty("id")
  @JvmField val int: Int,
  @JsonProperty("name")
  @JvmField val name: String,
  @JsonProperty("code")
  @JvmField val code: String,
  @JsonProperty("displayOrder")
  @JvmField val displayOrder: Int
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    // This order (id, name, code, displayOrder) must stay the same as the reads in
    // createFromParcel.
    dest.writeInt(int)
    dest.writeString(name)
    dest.writeString(code)
    dest.writeInt(displayOrder)
  }

  class Creator : Parcelable.Creator<Locale> {
    override fun createFromParcel(`in`: Parcel): Locale {
      // The non-null assertions hold because name and code are non-null and so are always written;
      // if the stream is out of order, the assertion throws.
      return Locale(`in`.readInt(), `in`.readString()!!, `in`.readString()!!, `in`.readInt())
    }

    override fun newArray(size: Int): Array<Locale?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Locale> = Creator()
    /**
     * Fixed language-tag strings; nothing in this class uses them itself.
     */
    const val ENGLISH = "en"
    const val EN_AU = "en-AU"
    const val EN_GB = "en-GB"
    const val EN_IN = "en-IN"
    const val EN_US = "en-US"
    const val ES_US = "es-US"
  }
}
