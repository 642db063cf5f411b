/*
 * Reuses the suggest-next screen at the end of an assessment, changing only the analytics subtype
 * it reports.
 */
package com.zenvoria.android.assessment

import com.zenvoria.android.homescreen.data.NextActivityResponse
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Data
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types

class Baseline07aActivity : Baseline07Activity() {
    /**
     * Sends the same domain data as the parent, but tagged ASSESSMENT_END.
     */
    override fun sendViewScreenAnalyticsEvent(screenData: NextActivityResponse) {
        analyticsBus.send(AnalyticsEvent(Types.UserViewScreen, Types.UserViewScreen.Subtypes.ASSESSMENT_END, mapOf(
                Data.Domain to Data.Domain.Keys.fromScreenData(screenData)
        )))
    }
}
