/*
 * Holds app version data that Jackson builds from a JSON object, with one key per field: the
 * minimum and available versions, a store URL, and title and message text. All values are kept as
 * strings.
 */
package com.zenvoria.android.main.data.network.values

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.jvm.JvmField

@JsonIgnoreProperties(ignoreUnknown = true)
data class AppVersion(
        @JsonProperty("appName")
        @JvmField
        val appName: String,

        @JsonProperty("clientPlatform")
        @JvmField
        val clientPlatform: String,

        @JsonProperty("minimumVersion")
        @JvmField
        val minimumVersion: String,

        @JsonProperty("availableVersion")
        @JvmField
        val availableVersion: String,

        @JsonProperty("storeURL")
        @JvmField
        val storeURL: String,

        @JsonProperty("title")
        @JvmField
        val title: String,

        @JsonProperty("message")
        @JvmField
        val message: String)
