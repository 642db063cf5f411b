/*
 * Drives the transfer flow by swapping fragments in one container and recording each one on the
 * back stack under its own tag. The constructor adds the main screen only when the back stack is
 * empty. Every forward step goes through replaceFragment. Going back calls updateData before
 * popping the stack, so the host can refresh its state.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect

import androidx.fragment.app.FragmentManager

import com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup.TransferEmailSetupFragment
import com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup.TransferPasswordSetupFragment
import com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain.TransferMainFragment
import com.zenvoria.android.main.R

class TransferNavigationImpl(
    private val fragmentManager: FragmentManager,
    private val containerid: Int,
    private val patientId: Long,
    private val updateData: () -> Unit
) : TransferNavigation {
    init {
        // The FragmentManager restores its back stack after the activity is recreated, so a
        // non-zero count means a screen is already present and adding the main screen again would
        // stack a second copy.
        if (fragmentManager.backStackEntryCount == 0) {
            TransferMainFragment.getInstance(patientId).apply {
                this@TransferNavigationImpl.fragmentManager.beginTransaction()
                    .add(containerid, this)
                    .addToBackStack(this.getFragmentTag())
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * The first entry is the main screen. Popping it would leave the container empty, so with one
     * entry this returns false instead. For example, with entries main and email, the pop leaves
     * only main.
     */
    override fun showPrevious() = if (fragmentManager.backStackEntryCount > 1) {
        updateData()
        fragmentManager.popBackStackImmediate()
    } else false

    override fun showLearnMore() =
        TransferWebViewFragment.getInstance(TransferWebViewFragment.WEPPAGE.LEARN_MORE)
            .replaceFragment()

    override fun showEula(eulaPath: String) =
        TransferWebViewFragment.getInstance(TransferWebViewFragment.WEPPAGE.EULA, eulaPath)
            .replaceFragment()

    override fun showEmailSetup() = TransferEmailSetupFragment.getInstance(patientId).replaceFragment()

    override fun showChangePassword(isCareGiver: Boolean, newEmail: String) =
        TransferPasswordSetupFragment.getInstance(patientId, newEmail, isCareGiver).replaceFragment()

    override fun showTransferSuccess(username: String) =
        TransferSuccessFragment.getInstance(username).replaceFragment()

    /**
     * Extension on the fragment so each screen factory can chain straight into it. The four
     * animations are enter and exit going forward, then enter and exit when popped back.
     */
    private fun TransferBaseFragment.replaceFragment() {
        this@TransferNavigationImpl.fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_right,
                R.anim.exit_left,
                R.anim.enter_left,
                R.anim.exit_right
            )
            .replace(containerid, this)
            .addToBackStack(this.getFragmentTag())
            .commitAllowingStateLoss()
    }
}
