/*
 * Shows the clinician-side settings for the patient held by CTUser: three switches, a five-way
 * audio speed choice and a three-way choice of how often voice instructions repeat, each choice
 * list under a header that expands and collapses. Once the activity exists, labels are filled from
 * PostSignUpDataHolder, each setting is synced through SettingsViewModel, its LiveData is observed
 * to mark the current value, and user input is written back through the same view model. The speed
 * choice also depends on the audioMap LiveData, which supplies the id sent with each chosen speed.
 * Selection state lives only in the buttons' isSelected flags and bold typeface, which the clear
 * helpers reset before each new selection.
 */
package com.zenvoria.android.advancedmode.clinician.settings

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenvoria.android.advancedmode.LoadingDelegate
import com.zenvoria.android.homescreen.patientsettings.SettingsViewModel
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.AnimUtil
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentClinicianClientSettingsBinding
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.popup.AlertPopup
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.extensions.observeNonNull

class ClinicianClientSettingsFragment : Fragment() {
    // region ### class member variables and objects
    private val settingsViewModel: SettingsViewModel by viewModels()
    private lateinit var binding: FragmentClinicianClientSettingsBinding
    /**
     * Read once when the fragment object is constructed, so a later change of currentPatient is
     * not seen here; when it is null, onActivityCreated attaches no labels, observers or listeners
     * and never reports the loading status.
     */
    private val ctUser: User? = CTUser.getInstance().currentPatient
    /**
     * Maps speed keys such as "slower" or "default" to the ids passed to setAudioPreference; it
     * stays uninitialized until the first non-null audioMap emission, which onSpeedButtonClicked
     * checks with isInitialized.
     */
    private lateinit var audioMap: HashMap<String, String>
    // endregion

    // region ### class methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout with view binding
        binding = FragmentClinicianClientSettingsBinding.inflate(inflater, container, false)
        // The binding must be assigned here because onActivityCreated, which the framework calls
        // after onCreateView, reads it throughout.
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Everything below runs only with a current patient, and the same userId is used for every
        // sync and every write.
        ctUser?.let { user ->
            val userId = user.id()
            // Label text is looked up in PostSignUpDataHolder by key rather than taken from
            // Android string resources.
            val useLeftHandedLayoutHeader = PostSignUpDataHolder.getString(
                requireContext(), "use_left-handed_layout"
            )
            val automaticallyUpdateExercisesHeader = PostSignUpDataHolder.getString(
                requireContext(),
                "automatically_update_home_exercises_based_on_clients_accuracy_speed_and_consistency"
            )
            val audioSpeedText =
                PostSignUpDataHolder.getString(requireContext(), "audio_speed")
            val slowerText =
                PostSignUpDataHolder.getString(requireContext(), "slower")
            val slowText =
                PostSignUpDataHolder.getString(requireContext(), "slow")
            val normalText =
                PostSignUpDataHolder.getString(requireContext(), "default")
            val fastText =
                PostSignUpDataHolder.getString(requireContext(), "fast")
            val fasterText =
                PostSignUpDataHolder.getString(requireContext(), "faster")
            val audioInstructionsText = PostSignUpDataHolder.getString(
                requireContext(), "repeat_voice_instructions_in_clinic_exercises"
            )
            val offText =
                PostSignUpDataHolder.getString(requireContext(), "off")
            val playTwiceText =
                PostSignUpDataHolder.getString(requireContext(), "play_twice")
            val playAlwaysText =
                PostSignUpDataHolder.getString(requireContext(), "play_always")
            val audioAlertsText = PostSignUpDataHolder.getString(
                requireContext(), "feedback_sound_title"
            )
            binding.useLeftHandedLayoutSwitch.setTitle(useLeftHandedLayoutHeader)
            binding.automaticallyUpdateHomeExercisesSwitch.setTitle(automaticallyUpdateExercisesHeader)
            binding.audioSpeed.text = audioSpeedText
            binding.slower.text = slowerText
            binding.slow.text = slowText
            binding.normal.text = normalText
            binding.fast.text = fastText
            binding.faster.text = fasterText
            binding.audioInstructions.text = audioInstructionsText
            binding.off.text = offText
            binding.playTwice.text = playTwiceText
            binding.playAlways.text = playAlwaysText
            binding.audioAlertsSwitch.setTitle(audioAlertsText)
            // Each switch follows the same sequence: syncSettings asks the view model to refresh
            // the value for this user, the observer moves the switch to whatever value it
            // publishes, and the listener sends user changes back with setSimpleSetting.
            settingsViewModel.syncSettings(userId, SettingsViewModel.Setting.AUTOMATICALLY_UPDATE_HOME_EXERCISES)
            // These observers are bound to viewLifecycleOwner, like the ones further down.
            settingsViewModel.automaticallyUpdateExercisesSetting.observeNonNull(viewLifecycleOwner) { enabled ->
                binding.automaticallyUpdateHomeExercisesSwitch.isChecked = enabled
            }
            binding.automaticallyUpdateHomeExercisesSwitch.setOnCheckedChangeListener { checked ->
                settingsViewModel.setSimpleSetting(
                    userId, SettingsViewModel.Setting.AUTOMATICALLY_UPDATE_HOME_EXERCISES, checked
                )
            }
            settingsViewModel.syncSettings(userId, SettingsViewModel.Setting.USE_LEFT_HANDED_LAYOUT)
            settingsViewModel.useLeftHandedLayoutSetting.observeNonNull(viewLifecycleOwner) { enabled ->
                binding.useLeftHandedLayoutSwitch.isChecked = enabled
            }
            binding.useLeftHandedLayoutSwitch.setOnCheckedChangeListener { checked ->
                settingsViewModel.setSimpleSetting(
                    userId, SettingsViewModel.Setting.USE_LEFT_HANDED_LAYOUT, checked
                )
            }
            settingsViewModel.syncSettings(userId, SettingsViewModel.Setting.AUDI0_ALERT_FEEDBACK)
            settingsViewModel.audioFeedbackAlert.observeNonNull(viewLifecycleOwner) { enabled ->
                binding.audioAlertsSwitch.isChecked = enabled
            }

            binding.audioAlertsSwitch.setOnCheckedChangeListener { checked ->
                settingsViewModel.setSimpleSetting(
                    userId, SettingsViewModel.Setting.AUDI0_ALERT_FEEDBACK, checked
                )
            }
            settingsViewModel.syncSettings(userId, SettingsViewModel.Setting.REPEAT_VOICE_INSTRUCTIONS_COUNT)
            // A synced count only changes the highlight and header text, because the request is
            // sent from the click handler, not from updateAudioInstructionsUI.
            settingsViewModel.repeatVoiceInstructionsCount.observeNonNull(viewLifecycleOwner) { count ->
                selectAudioInstructionButton(count)
            }
            binding.automaticallyUpdateHomeExercisesSwitch.setOnCheckedChangeListener { checked ->
                settingsViewModel.setSimpleSetting(
                    userId,
                    SettingsViewModel.Setting.AUTOMATICALLY_UPDATE_HOME_EXERCISES,
                    checked
                )
            }
            binding.useLeftHandedLayoutSwitch.setOnCheckedChangeListener { checked ->
                settingsViewModel.setSimpleSetting(
                    userId,
                    SettingsViewModel.Setting.USE_LEFT_HANDED_LAYOUT,
                    checked
                )
            }
            settingsViewModel.getAudioSpeedPreference(userId)
            // Speed clicks read audioMap and send no request until this observer has delivered a
            // map. A null emission leaves the previous map in place.
            settingsViewModel.audioMap.observe(viewLifecycleOwner) { returnedAudioMap ->
                if (returnedAudioMap != null) {
                    // Each emission replaces the whole map, so only the keys in the latest map can
                    // be sent afterwards.
                    audioMap = returnedAudioMap
                    // For each of the five known keys in the map, the matching button's label is
                    // replaced by the key with its first letter upper-cased, so "default" shows as
                    // "Default" on the normal button, overriding the text set from
                    // PostSignUpDataHolder; any other key is ignored.
                    for (key in audioMap.keys) {
                        when (key) {
                            "slower" -> binding.slower.text =
                                "slower".replaceFirstChar { first -> first.titlecase() }
                            "slow" -> binding.slow.text =
                                "slow".replaceFirstChar { first -> first.titlecase() }
                            "default" -> binding.normal.text =
                                "default".replaceFirstChar { first -> first.titlecase() }
                            "fast" -> binding.fast.text =
                                "fast".replaceFirstChar { first -> first.titlecase() }
                            "faster" -> binding.faster.text =
                                "faster".replaceFirstChar { first -> first.titlecase() }
                        }
                    }
                }
            }
            // All five speed buttons share one handler, which tells them apart by comparing the
            // view reference.
            binding.slower.setOnClickListener { onSpeedButtonClicked(it) }
            binding.slow.setOnClickListener { onSpeedButtonClicked(it) }
            binding.normal.setOnClickListener { onSpeedButtonClicked(it) }
            binding.fast.setOnClickListener { onSpeedButtonClicked(it) }
            binding.faster.setOnClickListener { onSpeedButtonClicked(it) }
            // The header text and its arrow both toggle the speed list, and the arrow image is
            // flipped to match.
            binding.speedHeader.setOnClickListener {
                binding.audioSpeedLayout.animateLayout(binding.speedHeaderImg)
            }
            binding.speedHeaderImg.setOnClickListener {
                binding.audioSpeedLayout.animateLayout(binding.speedHeaderImg)
            }
            // A speed published by the view model marks its button through selectSpeedButton
            // without sending a request, since only clicks call setAudioPreference.
            settingsViewModel.audioSpeed.observeNonNull(viewLifecycleOwner) { speed ->
                selectSpeedButton(speed)
            }
            // Only a true status shows the updated toast; a false status is ignored here.
            settingsViewModel.speedApiStatus.observeNonNull(viewLifecycleOwner) { isSuccessful ->
                if (isSuccessful) AlertPopup.showUpdatedToast(context)
            }
            // The three instruction buttons share one handler, which maps each one to a repeat
            // count.
            binding.off.setOnClickListener { onAudioInstructionButtonClicked(it) }
            binding.playTwice.setOnClickListener { onAudioInstructionButtonClicked(it) }
            binding.playAlways.setOnClickListener { onAudioInstructionButtonClicked(it) }
            binding.instructionHeader.setOnClickListener {
                binding.audioInstructionsLayout.animateLayout(binding.instructionHeaderImg)
            }
            binding.instructionHeaderImg.setOnClickListener {
                binding.audioInstructionsLayout.animateLayout(binding.instructionHeaderImg)
            }

            (activity as? LoadingDelegate)?.onLoadingStatusChanged(false)
        }
    }


    /**
     * A VISIBLE view collapses and its arrow points down; any other visibility, GONE or INVISIBLE,
     * expands it with the arrow pointing up, and the same 500 is passed to AnimUtil in both
     * directions.
     */
    private fun View.animateLayout(arrowLayout: ImageView) {
        if (this.visibility == View.VISIBLE) {
            AnimUtil.collapse(this, 500)
            arrowLayout.setImageResource(R.drawable.ic_chevron_purple_down)
        } else {
            AnimUtil.expand(this, 500)
            arrowLayout.setImageResource(R.drawable.ic_chevron_purple_up)
        }
    }
    // region ### Audio Speed Selection
    /**
     * This function will select the button matching the given audio speed
     */
    private fun selectSpeedButton(speed: String) {
        // A value other than the five keys selects nothing and leaves the previous selection and
        // header as they were.
        when (speed) {
            "slower" -> updateAudioSpeedUI(binding.slower)
            "slow" -> updateAudioSpeedUI(binding.slow)
            "default" -> updateAudioSpeedUI(binding.normal)
            "fast" -> updateAudioSpeedUI(binding.fast)
            "faster" -> updateAudioSpeedUI(binding.faster)
        }
    }

    /**
     * This function will update the current audio speed UI
     */
    private fun updateAudioSpeedUI(view: View): Button {
        // Clearing first keeps at most one speed button selected.
        clearSpeedButtonSelection()
        // The view must be a Button; any other view makes this cast throw ClassCastException.
        val btn = (view as Button)
        btn.isSelected = true
        btn.typeface = Typeface.DEFAULT_BOLD
        // The header repeats the selected button's current label with its first letter
        // upper-cased, so a label "fast" becomes "Fast" while "Fast" stays unchanged.
        binding.speedHeader.text =
            btn.text.toString().replaceFirstChar { it.titlecase() }
        return btn
    }

    /**
     * Clear button selections
     */
    private fun clearSpeedButtonSelection() {
        val buttonList = listOf(
            binding.slower, binding.slow, binding.normal, binding.fast,
            binding.faster
        )
        // Only buttons that are currently selected get their typeface reset to the default.
        buttonList.filter { it.isSelected }.forEach { btn ->
            btn.isSelected = false
            btn.typeface = Typeface.DEFAULT
        }
    }

    /**
     * Method to handle audio speed button click
     */
    private fun onSpeedButtonClicked(view: View) {
        // The highlight changes before the request is built, so the button shows as chosen even
        // when no request is sent.
        updateAudioSpeedUI(view)
        // Any view other than the four named buttons, including binding.normal, maps to "default".
        val buttonSelected = when (view) {
            binding.slower -> "slower"
            binding.slow -> "slow"
            binding.fast -> "fast"
            binding.faster -> "faster"
            else -> "default"
        }
        // No request goes out if the map has not arrived yet or lacks the key; for example,
        // clicking fast before the first map emission only moves the highlight.
        val selectedId = if (::audioMap.isInitialized) audioMap[buttonSelected] else null
        if (selectedId != null) {
            ctUser?.let { user ->
                settingsViewModel.setAudioPreference(user.id()!!, buttonSelected, selectedId)
            }
        }
    }
    // endregion

    // region ### Audio Instructions Selection
    private fun selectAudioInstructionButton(value: Int) {
        // 0 selects off, 2 selects play twice, and every other count, including 1 and the 1000
        // this fragment sends, selects play always.
        when (value) {
            0 -> updateAudioInstructionsUI(binding.off)
            2 -> updateAudioInstructionsUI(binding.playTwice)
            else -> updateAudioInstructionsUI(binding.playAlways)
        }
    }

    /**
     * This function will update the current audio instructions UI
     */
    private fun updateAudioInstructionsUI(view: View) {
        // Clearing first keeps at most one instruction button selected; the cast below needs a
        // Button just as updateAudioSpeedUI does.
        clearAudioInstructionsButtonSelection()
        val btn = (view as Button)
        btn.isSelected = true
        btn.typeface = Typeface.DEFAULT_BOLD
        binding.instructionHeader.text =
            btn.text.toString().replaceFirstChar { it.titlecase() }
    }

    /**
     * Clear button selections
     */
    private fun clearAudioInstructionsButtonSelection() {
        val buttonList = listOf(
            binding.off, binding.playTwice, binding.playAlways
        )
        buttonList.filter { it.isSelected }.forEach { btn ->
            btn.isSelected = false
            btn.typeface = Typeface.DEFAULT
        }
    }

    /**
     * Method to handle audio instruction button click
     */
    private fun onAudioInstructionButtonClicked(view: View) {
        updateAudioInstructionsUI(view)
        // Play always is stored as 1000, off as 0 and twice as 2, so selectAudioInstructionButton
        // maps each stored count back to the same button.
        val repeatCount = when (view) {
            binding.off -> 0
            binding.playTwice -> 2
            else -> 1000
        }
        ctUser?.let { user ->
            settingsViewModel.setSimpleSetting(
                user.id()!!, SettingsViewModel.Setting.REPEAT_VOICE_INSTRUCTIONS_COUNT, repeatCount
            )
        }
    }
    // endregion
    // endregion

    companion object {
        /**
         * Builds the fragment with no arguments; the patient comes from CTUser, not from a Bundle.
         */
        fun newInstance() = ClinicianClientSettingsFragment()
    }
}
