/*
 * Contract for moving between transfer screens; showPrevious returns whether it went back, so the
 * caller can act when there is nowhere left to go.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect

interface TransferNavigation {
    fun showPrevious(): Boolean
    fun showLearnMore()
    fun showEula(eulaPath: String)
    fun showEmailSetup()
    fun showChangePassword(
        isCareGiver: Boolean,
        newEmail: String = ""
    )

    fun showTransferSuccess(username: String)
}
