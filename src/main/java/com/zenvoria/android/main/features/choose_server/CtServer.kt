/*
 * One selectable server: display name, API URL and subscription URL.
 */
package com.zenvoria.android.main.features.choose_server

data class CtServer(val name: String, val url: String, val subscriptionUrl: String)
