package com.zenvoria.android.util

import com.zenvoria.android.main.BuildConfig
import com.zenvoria.android.signup.v3.api.Account

/**
 * Account type a new signup starts with: clinicians in the clinician build, else patients. It
 * stands apart from Constants so that Constants needs nothing from the signup API.
 */
val Constants.ACCOUNT_TYPE: Account.Type
    get() = if (BuildConfig.isClinicianApp) Account.Type.clinician else Account.Type.patient
