/*
 * Marker interface: implementers gain "referrer": true in their Jackson JSON.
 */
package com.zenvoria.services.signup.v3.api

import com.fasterxml.jackson.annotation.JsonProperty

interface ReferrerRequired {
    @JsonProperty("referrer")
    fun referrer(): Boolean = true
}
