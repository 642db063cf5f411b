/*
 * Parceler reads these four @JvmField fields and rebuilds the item through the annotated
 * constructor.
 */
package com.zenvoria.android.main.data.network.values

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.FIELD)
data class SelectionListItem @ParcelConstructor constructor(
        @JvmField val key: String,
        @JvmField val value: String,
        @JvmField val start: Long,
        @JvmField val end: Long) {
}
