/*
 * Exposes the session-summary network service through one shared instance whose three calls
 * forward the patient and session ids to the service. Each call maps every emitted response
 * through tryCall, so callers receive a NetworkTry instead of the raw response. The `!!` throws if
 * the service emits null.
 */
package com.zenvoria.android.scoring

import com.zenvoria.android.dashboard.SetBaselineResponse
import com.zenvoria.android.dashboard.SummaryResponse
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.services.SessionSummaryService
import com.fasterxml.jackson.databind.JsonNode
import rx.Observable

class SessionSummaryEntity private constructor() {
    /**
     * Read from NetworkRepo once, when the single instance is built, so all three calls share this
     * service.
     */
    private val sessionSummaryService: SessionSummaryService = NetworkRepo.sessionSummaryService

    fun getSessionSummary(patientId: String, sessionId: String): Observable<NetworkTry<SummaryResponse>> {
        return sessionSummaryService.getSessionSummary(patientId, sessionId)
            .map { tryCall(it!!) }
    }

    fun getSessionSummaryMessageAndEmailReport(patientId: String, sessionId: String): Observable<NetworkTry<JsonNode>> {
        return sessionSummaryService.getSessionSummaryMessageAndEmailReport(patientId, sessionId)
            .map { tryCall(it!!) }
    }

    fun setIsBaseline(patientId: String, sessionId: String, isBaseline: String): Observable<NetworkTry<SetBaselineResponse>> {
        return (sessionSummaryService.setIsBaseline(patientId, sessionId, isBaseline)).map { tryCall(it!!) }
    }

    companion object {
        /**
         * The private constructor makes this the only instance, created once when the companion
         * object initializes.
         */
        val instance = SessionSummaryEntity()
    }
}
