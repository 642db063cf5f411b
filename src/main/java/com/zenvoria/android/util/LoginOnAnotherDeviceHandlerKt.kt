/*
 * Wraps the handler's constructor in a top-level function, which Java callers reach through the
 * class name set here.
 */
@file:JvmName("LoginOnAnotherDeviceHandlerKt")

package com.zenvoria.android.util

import androidx.fragment.app.FragmentActivity

fun handleLoginOnAnotherDevice(activity: FragmentActivity): LoginOnAnotherDeviceHandler {
    return LoginOnAnotherDeviceHandler(activity)
}
