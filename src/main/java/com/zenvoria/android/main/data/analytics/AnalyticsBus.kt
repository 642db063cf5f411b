/*
 * One shared bus for analytics events; the private constructor leaves instance as the only way in.
 */
package com.zenvoria.android.main.data.analytics

import com.zenvoria.android.main.data.RxBus

class AnalyticsBus private constructor() : RxBus<AnalyticsSink.Event>() {
    companion object {
        val instance
            get() = analyticsBus
        private val analyticsBus = AnalyticsBus()
    }
}
