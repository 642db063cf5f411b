/*
 * Target that events report to; eventData defaults to empty and body to null.
 */
package com.zenvoria.android.main.data.analytics

interface AnalyticsLogger {
    fun logEvent(
        eventType: String,
        eventSubtype: String,
        eventData: Map<String, String> = emptyMap(),
        body: Any? = null,
        isAnonymous: Boolean
    )
}
