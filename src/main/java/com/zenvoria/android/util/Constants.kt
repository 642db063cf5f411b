package com.zenvoria.android.util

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
}
