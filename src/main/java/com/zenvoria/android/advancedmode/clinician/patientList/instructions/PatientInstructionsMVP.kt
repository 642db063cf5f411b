/*
 * Contract for setting a patient's credentials, with a success message or error text sent back to
 * the view.
 */
package com.zenvoria.android.advancedmode.clinician.patientList.instructions

interface PatientInstructionsMVP {
    interface View {
        fun instructionSentToPatient(message: String)
        fun apiError(message : String)
    }

    interface Presenter {
        fun updatePatientPassword(patientId: String, username : String, password : String)
    }
}
