package com.zenvoria.android.main.features.user

import com.zenvoria.android.user.CTUser

/**
 * Stores the list of clinician patients on [CTUser].
 */
internal object FetchClinicianPatientsStore : (List<User>) -> Unit {
    override fun invoke(patients: List<User>) {
        // Replaces any earlier list on the shared user; nothing is merged.
        CTUser.getInstance().patients = patients
    }
}
