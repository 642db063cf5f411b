/*
 * Marker interface: implementers gain "input": true in their Jackson JSON.
 */
package com.zenvoria.services.signup.v3.api

import com.fasterxml.jackson.annotation.JsonProperty

interface Other {
    @JsonProperty("input")
    fun input(): Boolean = true
}
