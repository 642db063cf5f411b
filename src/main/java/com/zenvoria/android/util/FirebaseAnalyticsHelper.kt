package com.zenvoria.android.util

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Holds the analytics logger for marketing events. instance is null until init has run from
 * App.onCreate.
 */
class FirebaseAnalyticsHelper private constructor() {

    companion object {

        private var analytics: FirebaseAnalytics? = null

        fun init(app: Application) {
            analytics = FirebaseAnalytics.getInstance(app)
        }

        val instance: FirebaseAnalytics?
            get() = analytics
    }
}
