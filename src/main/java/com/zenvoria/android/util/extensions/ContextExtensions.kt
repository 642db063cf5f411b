package com.zenvoria.android.util.extensions

import android.content.Context
import android.os.PowerManager

/**
 * True while the device is interactive (its screen is on).
 */
fun Context.isScreenOn(): Boolean =
    (getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
