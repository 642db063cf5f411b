/*
 * Carries an RGB color. Jackson builds it from JSON keys R, G and B through the annotated
 * constructor, and Parceler copies it field by field.
 */
package com.zenvoria.android.main.data.network.values

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.FIELD)
data class Color @JsonCreator @ParcelConstructor constructor(
    @JsonProperty("R") @JvmField val R: Int,
    @JsonProperty("G") @JvmField val G: Int,
    @JsonProperty("B") @JvmField val B: Int
)
