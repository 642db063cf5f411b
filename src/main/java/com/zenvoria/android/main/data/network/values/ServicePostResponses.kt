/*
 * Carries the reply to posting responses, with separate nullable fields for success and each kind
 * of error. Unknown JSON properties are ignored, so extra server fields don't break parsing.
 */
package com.zenvoria.android.main.data.network.values

import com.zenvoria.android.main.features.response.Response
import com.zenvoria.android.main.features.response.values.ResponsesSessionData
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ServicePostResponses (
        val success: String?,
        val authError: String?,
        val invalidPatientIdError: String?,
        val error: String?,
        val sessionData: ResponsesSessionData?,
        val summaries: List<Response>?
)
