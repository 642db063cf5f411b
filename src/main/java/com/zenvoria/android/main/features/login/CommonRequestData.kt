/*
 * Login credentials bundled with a web-login flag and a user type string.
 */
package com.zenvoria.android.main.features.login

import com.zenvoria.android.main.app.isClinicianApp

data class CommonRequestData(
    val username: String,
    val password: String,
    val webLogin: Boolean,
    val userType: String
) {
    companion object {
        /**
         * Fixes webLogin to false. userType is "clinician" in the clinician app, else "patient".
         */
        fun create(username: String, password: String) =
            CommonRequestData(username, password, false, if (isClinicianApp()) "clinician" else "patient")
    }
}
