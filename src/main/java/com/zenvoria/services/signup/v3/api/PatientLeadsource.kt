/*
 * Marker interface: implementers gain "patient": true in their Jackson JSON.
 */
package com.zenvoria.services.signup.v3.api

import com.fasterxml.jackson.annotation.JsonProperty

interface PatientLeadsource {
    @JsonProperty("patient")
    fun patient(): Boolean = true
}
