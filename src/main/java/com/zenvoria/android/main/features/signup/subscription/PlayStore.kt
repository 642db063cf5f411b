package com.zenvoria.android.main.features.signup.subscription

import android.content.Context
import android.content.pm.PackageManager

private const val PLAY_STORE_PACKAGE = "com.android.vending"

/**
 * getPackageInfo throws NameNotFoundException when the store app is absent, which maps to false.
 */
fun Context.isPlayStoreInstalled(): Boolean {
    return try {
        packageManager.getPackageInfo(PLAY_STORE_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
