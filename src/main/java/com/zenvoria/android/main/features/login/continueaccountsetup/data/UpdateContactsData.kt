/*
 * Pairs a phone number with whether a clinician assists the contact update.
 */
package com.zenvoria.android.main.features.login.continueaccountsetup.data

data class UpdateContactsData(
    val phoneNumber: String,
    val isClinicianAssisted: Boolean
)
