package com.zenvoria.android.main.features.landing.clinician

import android.content.Context
import android.content.pm.PackageManager
import com.zenvoria.android.main.SplashScreenActivity

/**
 * getPackageInfo throws NameNotFoundException when the patient package is absent, which maps to
 * false.
 */
fun Context.isPatientInstalled(): Boolean {
    return try {
        packageManager.getPackageInfo(SplashScreenActivity.patientPackageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
