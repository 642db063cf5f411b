/*
 * Groups name, email, age, care and EULA values for one email update.
 */
package com.zenvoria.android.main.features.login.continueaccountsetup.data

data class UpdateEmailData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val age: Int,
    val careGiven: Boolean,
    val acceptedEULA: Boolean
)
