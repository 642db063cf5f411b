package com.zenvoria.android.main.features.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The data part of the reply to a saved diagnosis or an added clinician; callers only look at
 * whether the call succeeded.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class DiagnosisResponse
