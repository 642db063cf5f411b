/*
 * Records one compliance entry: its server date, a duration, a completed task count and an
 * in-clinic flag.
 */
package com.zenvoria.android.main.data.network.values

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.FIELD)
data class Compliance @ParcelConstructor constructor(
    @JvmField val date: ServerDate,
    @JvmField val duration: Int,
    @JvmField val completedTaskCount: Int,
    @JvmField val inClinic: Boolean
)
