package com.zenvoria.android.signup.v3.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Adds a JSON patient field, always true, to implementing lead sources.
 */
interface PatientLeadsource {
    @JsonProperty("patient")
    fun patient(): Boolean = true
}
