package com.zenvoria.android.main.data.network.values

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Parceler builds instances only through the annotated constructor.
 */
@Parcel(Parcel.Serialization.FIELD)
data class Image @ParcelConstructor constructor(
  @JvmField val imagePath: String?,
  @JvmField val glowColor: Color?,
  @JvmField val hidden: Boolean
)
