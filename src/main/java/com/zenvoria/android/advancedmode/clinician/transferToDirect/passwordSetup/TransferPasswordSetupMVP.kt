package com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup

/**
 * Interfaces for the view and presenter in the last step of the "move to direct" flow
 */
interface TransferPasswordSetupMVP {
    /**
     * The view interface of the passwords setup flow. Implemented by [TransferPasswordSetupFragment].
     */
    interface View {
        /**
         * Called when the server has successfully disconnected the users from each other
         */
        fun showSuccess()

        /**
         * Called when there's an error during the network call. The error might be connection related.
         * @param connectionRestoredAction Invoked when connection has been restored and the user
         * tries to do the network call
         */
        fun showNetworkError(connectionRestoredAction: () -> Unit)

        /**
         * Called when there's an error during the network call. The error is general, e.g. issues with the data on the server
         */
        fun showGeneralError()
    }
    /**
     * The presenter interface of the passwords setup flow. Implemented by [TransferPasswordSetupPresenter].
     */
    interface Presenter {
        /**
         * Tells the server to disconnect the users from each other and sets the new password
         * for the transferred patient.
         * @param patientId ID of the patient to be disconnected
         * @param invitationEmail the new email address of the patient, or null if none is set
         * @param password the new password of the patient
         * @param isCaregiver true if the current logged in user is caregiver, false otherwise
         */
        fun finishPatientTransfer(patientId: Long, invitationEmail: String?, password: String, isCaregiver : Boolean)

        /**
         * Called by TransferPasswordSetupFragment from its onDestroy.
         */
        fun tearDown()
    }
}
