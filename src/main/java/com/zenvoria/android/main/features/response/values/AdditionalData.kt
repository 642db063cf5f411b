/*
 * Holds the event and action lists, an incorrect count and nested click data, with mutable fields
 * that the parcel readers assign one by one.
 */
package com.zenvoria.android.main.features.response.values

import org.parceler.Parcel

@Parcel
data class AdditionalData(
    var events: List<Event> = emptyList(),
    var actions: List<Event>? = emptyList(),
    var incorrectCount: Int? = null,
    var data: Data? = null
) {

    @Parcel
    data class Data(
        var clickPath: List<Event>? = null,
        var touchCount: Int? = null
    )
}
