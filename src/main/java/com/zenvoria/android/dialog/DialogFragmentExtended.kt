package com.zenvoria.android.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zenvoria.android.main.app.logger

/**
 * Class that has dialog fragment extensions.
 * Made for logging mostly. "When-who-where" information can be included in logs.
 * */
open class DialogFragmentExtended : DialogFragment() {
    /**
     * Subclass overrides that call super log here too, so one show can give two log lines.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        this.logger().d("showing dialog from manager with tag = $tag")
        return super.show(manager, tag)
    }

    /**
     * Returns the back-stack id from the committed transaction.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        this.logger().d("showing dialog from transaction with tag = $tag")
        return super.show(transaction, tag)
    }
}
