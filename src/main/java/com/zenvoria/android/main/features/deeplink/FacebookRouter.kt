/*
 * Holds one shared router instance, which keeps a reference to the shared analytics bus.
 */
package com.zenvoria.android.main.features.deeplink

import com.zenvoria.android.main.data.analytics.AnalyticsBus

class FacebookRouter private constructor() {
    companion object {
        val instance = FacebookRouter()
    }

    val bus = AnalyticsBus.instance
}
