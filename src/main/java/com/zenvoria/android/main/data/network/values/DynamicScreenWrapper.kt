/*
 * Wraps optional dynamic screen data as a single-field response body.
 */
package com.zenvoria.android.main.data.network.values

data class DynamicScreenWrapper(
    val screenData: DynamicScreenData?
)
