/*
 * Defines the session summary screen's contract: the presenter fetches summaries and sets the
 * baseline flag, while the view renders results, shows message and email-report content, or
 * closes.
 */
package com.zenvoria.android.scoring

import com.zenvoria.android.dashboard.SummaryResponse

interface SessionSummaryMVP {

    interface View {

        fun load(response: SummaryResponse)

        fun handleSummaryMessage(shouldShowSubscribePrompt: Boolean, emailReportSubject: String, emailReportBody: String)

        fun finish()

        fun logout()
    }

    interface Presenter {
        fun init()

        fun paused()

        fun fetchSummary(sessionIds: String, parentSessionId: Int)

        fun setIsBaseline(sessionIds: String, isBaseline: String)
    }
}
