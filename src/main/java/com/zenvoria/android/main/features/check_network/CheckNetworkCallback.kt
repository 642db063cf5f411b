/*
 * Defines the two actions the check-network dialog forwards to its screen.
 */
package com.zenvoria.android.main.features.check_network

interface CheckNetworkCallback {
    fun networkSettings()

    fun tryAgain()
}
