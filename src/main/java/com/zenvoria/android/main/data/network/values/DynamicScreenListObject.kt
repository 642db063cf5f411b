/*
 * Carries an optional list of integer screen ids for dynamic screens.
 */
package com.zenvoria.android.main.data.network.values

data class DynamicScreenListObject(
    val screens: List<Int>?
)
