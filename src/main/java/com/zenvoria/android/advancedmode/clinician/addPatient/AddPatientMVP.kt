/*
 * Links the add-patient screen, which shows loading, success or error, to a presenter that
 * receives submitted credentials.
 */
package com.zenvoria.android.advancedmode.clinician.addPatient

interface AddPatientMVP {

    interface View {

        fun showLoading ()

        fun showSuccess ()

        fun showError ()
    }

    interface Presenter {

        fun doneClicked (username: String, password: String, nickname: String)
    }
}
