/*
 * Year, month and day as three ints, packed and rebuilt by Parceler through this constructor.
 */
package com.zenvoria.android.main.data.network.values

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.FIELD)
data class ServerDate @ParcelConstructor constructor(
        @JvmField val year: Int,
        @JvmField val month: Int,
        @JvmField val day: Int) {
}
