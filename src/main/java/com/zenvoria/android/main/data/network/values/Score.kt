/*
 * Immutable score record of one ServerDate and four doubles. It is parceled field by field through
 * Score$$Parcelable, which reads and writes them in declaration order.
 */
package com.zenvoria.android.main.data.network.values

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.FIELD)
data class Score @ParcelConstructor constructor(
    @JvmField val date: ServerDate,
    @JvmField val accuracy: Double,
    @JvmField val cumulativeAccuracy: Double,
    @JvmField val latency: Double,
    @JvmField val cumulativeLatency: Double
)
