/*
 * Contract in which the presenter discharges a patient and reports loading, success or error back
 * to the view.
 */
package com.zenvoria.android.advancedmode.clinician.removePatient

interface RemovePatientMVP {

    interface Presenter {
        fun dischargePatient(patientId: Long, patientUsername: String)
    }

    interface View {
        fun loadingScreen()
        fun showSuccess(message: String)
        fun showError(message: String)
    }

}
