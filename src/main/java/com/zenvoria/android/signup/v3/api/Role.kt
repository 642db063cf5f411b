/*
 * Models the professional roles offered at signup as a sealed class. Each subclass returns a fixed
 * code and an English label, except other, which carries free text. Jackson handles the hierarchy
 * polymorphically by type name, and every subclass implements Parcelable with its own CREATOR so a
 * choice can cross an Android Parcel. The companion list all enumerates one instance per subclass.
 */
package com.zenvoria.android.signup.v3.api

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * No explicit type names are given, so Jackson derives each id from the subclass itself, and
 * renaming a class changes the JSON it expects. Ignoring unknown properties lets the written code
 * and display keys be skipped on read.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY)
@JsonSubTypes(
  JsonSubTypes.Type(Role.slp::class),
  JsonSubTypes.Type(Role.occ_therapist::class),
  JsonSubTypes.Type(Role.special_ed::class),
  JsonSubTypes.Type(Role.special_ed::class),
  JsonSubTypes.Type(Role.physician::class),
  JsonSubTypes.Type(Role.director::class),
  JsonSubTypes.Type(Role.other::class)
)
@JsonIgnoreProperties(ignoreUnknown = true)
sealed class Role: Parcelable {
  @JsonProperty("code")
  abstract fun code(): String

  @JsonProperty("display")
  abstract fun display(): String

  class slp(): Role() {
    override fun code(): String {
      return "SLP"
    }

    override fun display(): String {
      return "Speech language pathologist"
    }

    override fun describeContents(): Int = 0
    /**
     * Writes one int marker and nothing else; createFromParcel reads exactly one int back so the
     * parcel stays aligned for whatever is read after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    companion object CREATOR: Parcelable.Creator<slp> {
      override fun createFromParcel(parcel: Parcel): slp {
        parcel.readInt()
        return slp()
      }
      override fun newArray(size: Int): Array<slp?> = arrayOfNulls(size)
    }
  }

  class occ_therapist(): Role() {
    override fun code(): String {
      return "occ_therapist"
    }

    override fun display(): String {
      return "Occupational therapist"
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    companion object CREATOR: Parcelable.Creator<occ_therapist> {
      override fun createFromParcel(parcel: Parcel): occ_therapist {
        parcel.readInt()
        return occ_therapist()
      }
      override fun newArray(size: Int): Array<occ_therapist?> = arrayOfNulls(size)
    }
  }

  class special_ed(): Role() {
    override fun code(): String {
      return "special_ed"
    }

    override fun display(): String {
      return "Special education teacher"
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    companion object CREATOR: Parcelable.Creator<special_ed> {
      override fun createFromParcel(parcel: Parcel): special_ed {
        parcel.readInt()
        return special_ed()
      }
      override fun newArray(size: Int): Array<special_ed?> = arrayOfNulls(size)
    }
  }

  class physician(): Role() {
    override fun code(): String {
      return "physician"
    }

    override fun display(): String {
      return "Neurologist or other physician"
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    companion object CREATOR: Parcelable.Creator<physician> {
      override fun createFromParcel(parcel: Parcel): physician {
        parcel.readInt()
        return physician()
      }
      override fun newArray(size: Int): Array<physician?> = arrayOfNulls(size)
    }
  }

  class director(): Role() {
    override fun code(): String {
      return "director"
    }

    override fun display(): String {
      return "Healthcare administrator or director"
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    companion object CREATOR: Parcelable.Creator<director> {
      override fun createFromParcel(parcel: Parcel): director {
        parcel.readInt()
        return director()
      }
      override fun newArray(size: Int): Array<director?> = arrayOfNulls(size)
    }
  }

  /**
   * The only role holding data: detail is user-entered text and may be null. input() delegates to
   * the Other default and is serialized under the key input.
   */
  class other(val detail: String?): Role(), com.zenvoria.android.signup.v3.api.Other {
    @JsonProperty("input")
    override fun input(): Boolean = super.input()

    override fun code(): String {
      // Example: other("Audiologist").code() gives "Audiologist", while other(null).code() falls
      // back to an empty string.
      return detail ?: ""
    }

    override fun display(): String {
      return "Other"
    }

    override fun describeContents(): Int = 0
    /**
     * writeString accepts null, and readString in createFromParcel returns it as null, so a
     * missing detail survives the round trip.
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
     * Created once with the companion. The subclasses don't override equals, so these instances
     * equal only themselves; compare roles by code() or by type instead.
     */
    val all = listOf(slp(), occ_therapist(), special_ed(), physician(), director(), other(""))
  }
}
