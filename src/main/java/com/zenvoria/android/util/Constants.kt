package com.zenvoria.android.util

import com.zenvoria.android.main.BuildConfig
import com.zenvoria.android.signup.v3.api.Account
import java.util.Locale

/**
 * App-wide constants. RESOURCES_BASE_URL starts at the default resource host and is replaced by
 * the resource URL from the app data once the splash screen has loaded it.
 */
object Constants {

    /** Locale for formatting and case changes that must not follow the device language. */
    @JvmField
    val DEFAULT_LOCALE: Locale = Locale.US

    /** Base for relative resource paths; always ends with "/". */
    @JvmField
    var RESOURCES_BASE_URL = "https://resources.acmeclinic.example/"

    /** Fallback host for resources the default base fails on; an encoded path ("/…") is appended. */
    @JvmField
    val RESOURCES_BASE_URL_LEGACY = "https://resources-legacy.acmeclinic.example"

    /** Account type a new signup starts with: clinicians in the clinician build, else patients. */
    @JvmField
    val ACCOUNT_TYPE: Account.Type =
        if (BuildConfig.isClinicianApp) Account.Type.clinician else Account.Type.patient
}
