/*
 * Holds one dynamic screen's id, optional resource URL and optional components.
 */
package com.zenvoria.android.main.data.network.values

data class DynamicScreenData(
    val id: Int,
    val resourceUrl: String?,
    val components: ScreenComponents?
)
