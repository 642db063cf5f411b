/*
 * Gives dialog fragments a blurred backdrop by driving a BlurDialogEngine through the fragment
 * lifecycle. The engine is created in onCreate and resumed, dismissed and detached from the
 * matching callbacks. Subclasses supply the dialog content.
 */
package com.zenvoria.android.dialog

import android.content.DialogInterface
import android.os.Bundle
import fr.tvbarthel.lib.blurdialogfragment.BlurDialogEngine

abstract class BlurredDialogFragment : DialogFragmentExtended() {

    lateinit var blurEngine: BlurDialogEngine

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // blurEngine is created from the host activity on every onCreate, so each instance gets
        // its own engine.
        blurEngine = BlurDialogEngine(activity)
        blurEngine.setBlurRadius(4)
        blurEngine.setDownScaleFactor(4f)
        blurEngine.setBlurActionBar(true)
        blurEngine.setUseRenderScript(false)
    }

    override fun onResume() {
        super.onResume()
        // retainInstance is passed on so the engine knows whether the fragment outlives its
        // activity.
        blurEngine.onResume(retainInstance)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        blurEngine.onDismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        blurEngine.onDetach()
    }

    override fun onDestroyView() {
        if (dialog != null) {
            // Clearing the dismiss message means that tearing down the view does not send the
            // dialog's dismiss callback, and so it does not reach onDismiss and
            // blurEngine.onDismiss.
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

}
