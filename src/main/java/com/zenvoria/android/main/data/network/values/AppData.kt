package com.zenvoria.android.main.data.network.values

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Container for Android app data
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AppData(
    @param:JsonProperty("appName") @JvmField val appName: String?,
    @param:JsonProperty("clientPlatform") @JvmField val clientPlatform: String?,
    @param:JsonProperty("minimumVersion") @JvmField val minimumVersion: String?,
    @param:JsonProperty("availableVersion") @JvmField val availableVersion: String?,
    @param:JsonProperty("storeURL") @JvmField val storeURL: String?,
    @param:JsonProperty("title") @JvmField val title: String?,
    @param:JsonProperty("message") @JvmField val message: String?,
    @param:JsonProperty("supportEmail") @JvmField val supportEmail: String?,
    @param:JsonProperty("supportPhoneNumber") @JvmField val supportPhoneNumber: String?,
    @param:JsonProperty("supportPhoneNumberHref") @JvmField val supportPhoneNumberHref: String?,
    @param:JsonProperty("resourceURL") @JvmField val resourceURL: String?,
    @param:JsonProperty("resourceZipURL") @JvmField val resourceZipURL: String?
)
