/*
 * Models the work settings offered at signup as a sealed class parallel to Role. Each subclass
 * returns a fixed short code, and its display label is looked up through AndroidResources by
 * string key each time display() is called. Jackson reads and writes the hierarchy by type name,
 * and each subclass is Parcelable through its own CREATOR. The companion list all enumerates one
 * instance per subclass, with other last.
 */
package com.zenvoria.android.signup.v3.api

import android.os.Parcel
import android.os.Parcelable

import com.zenvoria.android.main.app.AndroidResources
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Type ids come from the subclasses because none are named here, and unknown properties such as
 * the serialized code and display are ignored when reading JSON back.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY)
@JsonSubTypes(
  JsonSubTypes.Type(Setting.opc::class),
  JsonSubTypes.Type(Setting.pp::class),
  JsonSubTypes.Type(Setting.home::class),
  JsonSubTypes.Type(Setting.rehab::class),
  JsonSubTypes.Type(Setting.snf::class),
  JsonSubTypes.Type(Setting.univ::class),
  JsonSubTypes.Type(Setting.k12::class),
  JsonSubTypes.Type(Setting.other::class)
)
@JsonIgnoreProperties(ignoreUnknown = true)
sealed class Setting: Parcelable {
  /**
   * The code is computed per subclass, not stored, and often differs from the class name: snf
   * gives NURS and k12 gives SCHL.
   */
  @JsonProperty("code")
  abstract fun code(): String

  @JsonProperty("display")
  abstract fun display(): String

  class opc(): Setting() {
    override fun code(): String {
      return "OPC"
    }

    override fun display(): String {
      // Resolved on every call rather than cached, so the text depends on AndroidResources being
      // usable whenever display() or Jackson serialization runs.
      return AndroidResources.getString("an_outpatient_clinic")
    }

    override fun describeContents(): Int = 0
    /**
     * Only a one-int marker is written; the matching createFromParcel reads it and discards it,
     * keeping reads and writes the same size.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    companion object CREATOR: Parcelable.Creator<opc> {
      override fun createFromParcel(parcel: Parcel): opc {
        parcel.readInt()
        return opc()
      }
      override fun newArray(size: Int): Array<opc?> = arrayOfNulls(size)
    }
  }

  class pp(): Setting() {
    override fun code(): String {
      return "PP"
    }

    override fun display(): String {
      return AndroidResources.getString("in_private_practice")
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    companion object CREATOR: Parcelable.Creator<pp> {
      override fun createFromParcel(parcel: Parcel): pp {
        parcel.readInt()
        return pp()
      }
      override fun newArray(size: Int): Array<pp?> = arrayOfNulls(size)
    }
  }

  class home(): Setting() {
    override fun code(): String {
      return "HOME"
    }

    override fun display(): String {
      return AndroidResources.getString("homecare")
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    companion object CREATOR: Parcelable.Creator<home> {
      override fun createFromParcel(parcel: Parcel): home {
        parcel.readInt()
        return home()
      }
      override fun newArray(size: Int): Array<home?> = arrayOfNulls(size)
    }
  }

  class rehab(): Setting() {
    override fun code(): String {
      // A four-letter code that is not the class name.
      return "REHB"
    }

    override fun display(): String {
      return AndroidResources.getString("an_rehab_hospital")
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    companion object CREATOR: Parcelable.Creator<rehab> {
      override fun createFromParcel(parcel: Parcel): rehab {
        parcel.readInt()
        return rehab()
      }
      override fun newArray(size: Int): Array<rehab?> = arrayOfNulls(size)
    }
  }

  class snf(): Setting() {
    override fun code(): String {
      return "NURS"
    }

    override fun display(): String {
      return AndroidResources.getString("skilled_nursing_facility")
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    companion object CREATOR: Parcelable.Creator<snf> {
      override fun createFromParcel(parcel: Parcel): snf {
        parcel.readInt()
        return snf()
      }
      override fun newArray(size: Int): Array<snf?> = arrayOfNulls(size)
    }
  }

  class univ(): Setting() {
    override fun code(): String {
      return "UNIV"
    }

    override fun display(): String {
      return AndroidResources.getString("university_clinic")
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    companion object CREATOR: Parcelable.Creator<univ> {
      override fun createFromParcel(parcel: Parcel): univ {
        parcel.readInt()
        return univ()
      }
      override fun newArray(size: Int): Array<univ?> = arrayOfNulls(size)
    }
  }

  class k12(): Setting() {
    override fun code(): String {
      return "SCHL"
    }

    override fun display(): String {
      return AndroidResources.getString("k-12_school")
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    companion object CREATOR: Parcelable.Creator<k12> {
      override fun createFromParcel(parcel: Parcel): k12 {
        parcel.readInt()
        return k12()
      }
      override fun newArray(size: Int): Array<k12?> = arrayOfNulls(size)
    }
  }

  /**
   * Carries optional user text in detail; input() is taken from the Other default and written to
   * JSON as input.
   */
  class other(val detail: String?): Setting(), com.zenvoria.android.signup.v3.api.Other {
    @JsonProperty("input")
    override fun input(): Boolean = super.input()

    override fun code(): String {
      // Example: other("Hospice").code() is "Hospice", and a null detail yields an empty string.
      return detail ?: ""
    }

    override fun display(): String {
      // The label comes from the resource key other, not from detail.
      return AndroidResources.getString("other")
    }

    override fun describeContents(): Int = 0
    /**
     * writeString and readString both handle null, so detail is restored exactly, null included.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(detail) }

    companion object CREATOR: Parcelable.Creator<other> {
      override fun createFromParcel(parcel: Parcel): other {
        return other(parcel.readString())
      }
      override fun newArray(size: Int): Array<other?> = arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * The instances are plain classes without equals overrides, so match a setting against this
     * list by code() or by type, not by equality.
     */
    val all = listOf(opc(), pp(), home(), rehab(), snf(), univ(), k12(), other(""))
  }
}
