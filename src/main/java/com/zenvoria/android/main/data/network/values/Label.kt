/*
 * A text label with optional text and glow colours and a hidden flag; the text is non-null.
 */
package com.zenvoria.android.main.data.network.values

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.FIELD)
data class Label @ParcelConstructor constructor(
  @JvmField val text: String,
  @JvmField val textColor: Color?,
  @JvmField val glowColor: Color?,
  @JvmField val hidden: Boolean
)
