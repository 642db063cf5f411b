/*
 * Shows the exercise-program introduction as a near-fullscreen dialog over a dimmed layer added to
 * the host activity. It is the view half of an MVP pair: it hands itself to its presenter, wires
 * the video start click to it and applies the URI the presenter supplies. onAttach requires the
 * host to implement the callback. The callback then hears about dismissal and about the settings
 * link in the description text. The dimmed layer is added while the dialog is created and removed
 * when its view is destroyed.
 */
package com.zenvoria.android.main.features.exerciseProgram

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.zenvoria.android.dialog.DialogFragmentExtended
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.resize
import com.zenvoria.android.main.app.createLinks
import com.zenvoria.android.main.databinding.DialogExerciseProgramBinding
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.widget.CTVideoView
import com.squareup.picasso.RequestCreator

class ExerciseProgramDialog : DialogFragmentExtended(), ExerciseProgramMVP.View {
    private lateinit var binding: DialogExerciseProgramBinding
    /**
     * Set only in onAttach, which throws if the host does not implement the interface.
     */
    private var callback: ExerciseProgramCallback? = null
    private val dimmedBackgroundLayoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    /**
     * A translucent full-screen layer placed in the host activity's content behind the dialog. It
     * also serves as the inflation parent for the binding.
     */
    lateinit var dimmedBackground: ViewGroup

    interface ExerciseProgramCallback {
        fun onExerciseProgramDialogDismissed()
        fun onExerciseProgramSettingsClicked()
    }

    val presenter = ExerciseProgramPresenter()

    /**
     * Dismisses before notifying the host and tolerates already-saved state. The dismissal also
     * reaches onDismiss, so the host can get both callbacks.
     */
    private fun settingsClicked() {
        this.logger().i("Open patient settings")
        dismissAllowingStateLoss()
        callback?.onExerciseProgramSettingsClicked()
    }

    /**
     * The first line is formatted with the current patient username. In the second line, only the
     * configured substring becomes a link, and tapping it runs settingsClicked.
     */
    private fun initDescription() {
        val patientUsername = CTUser.getInstance().currentPatientUsername
        binding.descriptionOneTextView.text = getString(R.string.exercise_program_description1, patientUsername)
        binding.descriptionTwoTextView.text = getString(R.string.exercise_program_description2)
        val settingsClicked = getString(R.string.exercise_program_description2_clickable_part)
        binding.descriptionTwoTextView.createLinks(Pair(settingsClicked, { settingsClicked() }))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dimmedBackground = LinearLayout(context)
        dimmedBackground.setBackgroundResource(android.R.drawable.screen_background_dark_transparent)
        // Inflated against the dimmed layer only to resolve layout params. It is not attached,
        // because the dialog takes binding.root as its view.
        binding = DialogExerciseProgramBinding.inflate(LayoutInflater.from(context), dimmedBackground, false)
        presenter.initView(this)
        setStyle(STYLE_NORMAL, R.style.FullscreenDimmedPopup)
        initDescription()

        binding.getStartedButton.setOnClickListener { dismissAllowingStateLoss() }

        val dialog = AlertDialog.Builder(context, R.style.AlertDialog_ZenvoRia_Fullscreen)
            .setView(binding.root)
            .create()

        binding.ctVideoView.setOnVideoStartClickListener(object : CTVideoView.VideoStartClickListener {
            override fun onVideoStartClick() {
                presenter.onVideoStarted()
            }
        })

        // Runs after the binding and view are set and the video click listener is wired, since the
        // view methods below read the binding.
        presenter.init()

        // Skipped when the fragment has no activity. In that case onDestroyView finds no parent
        // and removes nothing.
        activity?.addContentView(dimmedBackground, dimmedBackgroundLayoutParams)

        return dialog
    }

    override fun onDestroyView() {
        (dimmedBackground.parent as ViewGroup?)?.removeView(dimmedBackground)
        super.onDestroyView()
    }

    /**
     * Paints the dialog window's content area white once the window exists.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog
        val window = dialog?.window
        val decorView = window?.decorView
        val contentView = decorView?.findViewById<View>(android.R.id.content)
        contentView?.setBackgroundColor(resources.getColor(R.color.white))
    }

    /**
     * The tablet flag comes from a boolean resource, so the size follows the current
     * configuration's qualifiers and is applied again on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (resources.getBoolean(R.bool.show_tablet_ui)) {
            this.resize(0.7, 0.9)
        } else {
            this.resize(0.9, 0.9)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onExerciseProgramDialogDismissed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ExerciseProgramCallback) {
            callback = context
        } else {
            throw RuntimeException("Host activity should implement ExerciseProgramCallback")
        }
    }

    override fun setVideoUri(uri: Uri) {
        binding.ctVideoView.setVideoUri(uri)
    }

    override fun setPlaceholderImage(requestCreator: RequestCreator) {
        binding.ctVideoView.setPlaceholderImage()
    }

    /**
     * Each read builds a new dialog, so callers never share an instance.
     */
    companion object {
        val instance: ExerciseProgramDialog
            get() = ExerciseProgramDialog()
    }
}
