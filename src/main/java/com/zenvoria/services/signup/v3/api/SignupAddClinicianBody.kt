/*
 * Request body holding an optional phone number and an integer clinicianAssisted value.
 */
package com.zenvoria.services.signup.v3.api

data class SignupAddClinicianBody(
        val phoneNumber: String?,
        val clinicianAssisted: Int
)
