/*
 * Pairs a presenter that invites a patient by email or fetches dynamic screens with a view that
 * receives the invite message, an API error or screen data.
 */
package com.zenvoria.android.advancedmode.clinician.patientList.email

import com.zenvoria.android.main.data.network.values.DynamicScreenData

interface PatientEmailMVP {

    interface Presenter {
        fun invitePatientEmail(patientEmail: String, patientId: Long, couponCode: String?)
        fun getDynamicScreens(screenId: Int, userId: String)
    }

    interface View {
        fun invitedPatient(message: String)

        fun apiError(message: String)

        fun updateStaticUI(dynamicScreenData: DynamicScreenData)
    }

}
