/*
 * Pairs a screen that shows success with a presenter that disables accounts.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain

interface TransferMainMVP {

    interface View  {
        fun showSuccess()
    }

    interface Presenter {

        fun disableAccount(clinicianId: Long, patientId: Long)

    }
}
