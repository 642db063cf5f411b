/*
 * Home screen reply holding a resource URL, a screen type and screen data, read by Jackson with
 * unknown keys ignored and parcelled through its fields.
 */
package com.zenvoria.android.main.data.network.values

import com.zenvoria.android.homescreen.data.ScreenData
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.FIELD)
@JsonIgnoreProperties(ignoreUnknown = true)
data class HomescreenResponse @ParcelConstructor constructor(
  @JvmField val resourceUrl: String?,
  @JvmField val screenType: String?,
  @JvmField val screenData: ScreenData?
)
