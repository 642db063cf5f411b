/*
 * Single-method callback that receives a boolean loading status.
 */
package com.zenvoria.android.advancedmode

interface LoadingDelegate {
    fun onLoadingStatusChanged(loading: Boolean)
}
