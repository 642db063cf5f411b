/*
 * Base for the transfer screens: it refuses to attach to a host that does not implement
 * TransferNavigationProvider, and it exposes that host's navigation so subclasses can move between
 * screens.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect

import android.content.Context
import androidx.fragment.app.Fragment

abstract class TransferBaseFragment : Fragment() {

    /**
     * Read from the activity on each access instead of being cached, so it is null while the
     * fragment is detached.
     */
    protected val transferNavigation: TransferNavigation? get() = (activity as? TransferNavigationProvider)?.transferNavigation

    abstract fun getFragmentTag(): String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is TransferNavigationProvider) {
            throw IllegalStateException(
                "${javaClass.simpleName} can only be used inside TransferNavigationProvider"
            )
        }
    }
}
