/*
 * Shows and edits a user's audio settings: two on/off switches, a collapsible group of five speed
 * buttons and a collapsible group of three repeat-instruction buttons, all labelled with localized
 * strings. Once the activity exists, initAudioPreferences asks SettingsViewModel to load each
 * setting, observes its LiveData to mark the stored choice, and wires listeners that write user
 * changes back through the same view model. A speed choice can be saved only after the view model
 * has supplied audioMap, which turns a speed key into the name the save call needs. Each button
 * group shows its choice through isSelected plus bold type, and the group's header repeats the
 * chosen label.
 */
package com.zenvoria.android.homescreen.patientsettings

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.AnimUtil
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentSettingsAudioBinding
import com.zenvoria.android.popup.AlertPopup
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.extensions.observeNonNull

class SettingsAudioFragment : Fragment() {
    companion object {
        /* Audio speeds */
        const val KEY_SLOWER = "slower"
        /**
         * These speed keys are compared with the keys of the view model's audio map and with its
         * audioSpeed value, and the same key is passed back to setAudioPreference.
         */
        const val KEY_SLOW = "slow"
        const val KEY_DEFAULT = "default"
        const val KEY_FAST = "fast"
        const val KEY_FASTER = "faster"
        /* Repeat voice instructions constants */
        const val KEY_OFF = 0
        /**
         * Repeat counts sent through setSimpleSetting; on the way back, any count other than
         * KEY_OFF or KEY_PLAY_TWICE selects the always button.
         */
        const val KEY_PLAY_TWICE = 2
        const val KEY_ALWAYS = 1000

        fun newInstance(): SettingsAudioFragment {
            return SettingsAudioFragment()
        }
    }

    private lateinit var binding: FragmentSettingsAudioBinding
    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Latest speed map from the view model, keyed by the speed keys above; it stays unset until
     * the first non-null emission, which is why onSpeedButtonClicked checks isInitialized.
     */
    private lateinit var audioMap: HashMap<String, String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is passed only for layout parameters; the fragment returns the root and
        // the system attaches it.
        binding = FragmentSettingsAudioBinding.inflate(inflater, container, false)

        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup needs both the inflated binding and viewLifecycleOwner, so it runs here rather
        // than in onCreateView.
        initAudioPreferences()
    }

    private fun initAudioPreferences() {
        // Without a current user id nothing below runs: labels stay as in the layout and no
        // observers or listeners are attached.
        val userId = CTUser.getInstance().currentUserId ?: return

        val audioGreetingFeedBackText = PostSignUpDataHolder.getString(requireContext(), "audio_greeting_feedback")
        val audioSpeedText = PostSignUpDataHolder.getString(requireContext(), "audio_speed")
        val slowerText = PostSignUpDataHolder.getString(requireContext(), "slower")
        val slowText = PostSignUpDataHolder.getString(requireContext(), "slow")
        val normalText = PostSignUpDataHolder.getString(requireContext(), "default")
        val fastText = PostSignUpDataHolder.getString(requireContext(), "fast")
        val fasterText = PostSignUpDataHolder.getString(requireContext(), "faster")
        val voiceInstructionsText = PostSignUpDataHolder.getString(requireContext(), "repeat_voice_instructions_in_exercises")
        val offText = PostSignUpDataHolder.getString(requireContext(), "off")
        val playTwiceText = PostSignUpDataHolder.getString(requireContext(), "play_twice")
        val alwaysText = PostSignUpDataHolder.getString(requireContext(), "play_always")
        val speakerAlertTitle = PostSignUpDataHolder.getString(requireContext(), "feedback_sound_title")

        /* Set localised string */
        binding.audioGreetingFeedbackSwitch.setTitle(audioGreetingFeedBackText)
        binding.audioSpeed.text = audioSpeedText
        binding.slower.text = slowerText
        binding.slow.text = slowText
        binding.normal.text = normalText
        binding.fast.text = fastText
        binding.faster.text = fasterText
        binding.audioInstructions.text = voiceInstructionsText
        binding.off.text = offText
        binding.playTwice.text = playTwiceText
        binding.playAlways.text = alwaysText
        binding.audioAlertsSwitch.setTitle(speakerAlertTitle)

        /*Observe audio greeting feedback value*/
        settingsViewModel.syncSettings(userId, SettingsViewModel.Setting.AUDIO_GREETING_AND_FEEDBACK)
        // Each switch follows one pattern: request a sync, mirror the observed value into the
        // switch, and save every user toggle under the same Setting.
        settingsViewModel.audioGreetingAndFeedback.observeNonNull(viewLifecycleOwner) {
            binding.audioGreetingFeedbackSwitch.isChecked = it
        }
        binding.audioGreetingFeedbackSwitch.setOnCheckedChangeListener {
            settingsViewModel.setSimpleSetting(userId, SettingsViewModel.Setting.AUDIO_GREETING_AND_FEEDBACK, it)
        }

        /*Observe audio alert feedback value*/
        settingsViewModel.syncSettings(userId, SettingsViewModel.Setting.AUDI0_ALERT_FEEDBACK)
        settingsViewModel.audioFeedbackAlert.observeNonNull(viewLifecycleOwner) {
            binding.audioAlertsSwitch.isChecked = it
        }
        binding.audioAlertsSwitch.setOnCheckedChangeListener {
            settingsViewModel.setSimpleSetting(userId, SettingsViewModel.Setting.AUDI0_ALERT_FEEDBACK, it)
        }

        /* Observe Audio Speed Preferences*/
        settingsViewModel.audioMap.observe(viewLifecycleOwner) { it?.let {
            // Only buttons whose key is present in the map get a label here, and it is the same
            // localized text assigned above; the map itself is kept for the save path.
            audioMap = it
            audioMap.keys.forEach { key ->
                when(key) {
                    KEY_SLOWER -> binding.slower.text = slowerText
                    KEY_SLOW -> binding.slow.text = slowText
                    KEY_DEFAULT -> binding.normal.text = normalText
                    KEY_FAST -> binding.fast.text = fastText
                    KEY_FASTER -> binding.faster.text = fasterText
                }
            }
        } }

        // All five speed buttons share one handler, which tells them apart by view identity.
        binding.slower.setOnClickListener { onSpeedButtonClicked(it) }
        binding.slow.setOnClickListener { onSpeedButtonClicked(it) }
        binding.normal.setOnClickListener { onSpeedButtonClicked(it) }
        binding.fast.setOnClickListener { onSpeedButtonClicked(it) }
        binding.faster.setOnClickListener { onSpeedButtonClicked(it) }

        // The header text and its arrow both toggle the same speed section.
        binding.speedHeader.setOnClickListener { animateLayout(binding.audioSpeedLayout, binding.speedHeaderImg) }
        binding.speedHeaderImg.setOnClickListener { animateLayout(binding.audioSpeedLayout, binding.speedHeaderImg) }

        /* Selected preference */
        settingsViewModel.getAudioSpeedPreference(userId)
        settingsViewModel.audioSpeed.observeNonNull(viewLifecycleOwner) { selectSpeedButton(it) }
        settingsViewModel.speedApiStatus.observeNonNull(viewLifecycleOwner) { success ->
            if (success) {
                AlertPopup.showUpdatedToast(context)
            }
        }

        /* Repeat voice instructions */
        binding.off.setOnClickListener { onAudioInstructionButtonClicked(it) }
        binding.playTwice.setOnClickListener { onAudioInstructionButtonClicked(it) }
        binding.playAlways.setOnClickListener { onAudioInstructionButtonClicked(it) }
        binding.instructionHeader.setOnClickListener { animateLayout(binding.audioInstructionsLayout, binding.instructionHeaderImg) }
        binding.instructionHeaderImg.setOnClickListener { animateLayout(binding.audioInstructionsLayout, binding.instructionHeaderImg) }

        // Same sync-and-observe flow for the repeat count, which drives the instruction buttons.
        settingsViewModel.syncSettings(userId, SettingsViewModel.Setting.REPEAT_VOICE_INSTRUCTIONS_COUNT)
        settingsViewModel.repeatVoiceInstructionsCount.observeNonNull(viewLifecycleOwner) {
            selectAudioInstructionButton(it)
        }
    }

    /**
     * Visibility decides the direction: a visible section collapses over 500 ms and its chevron
     * points down, otherwise it expands and the chevron points up.
     */
    private fun animateLayout(actualLayout: View, arrowLayout: ImageView) {
        if (actualLayout.visibility == View.VISIBLE) {
            AnimUtil.collapse(actualLayout, 500L)
            arrowLayout.setImageResource(R.drawable.ic_chevron_purple_down)
        } else {
            AnimUtil.expand(actualLayout, 500L)
            arrowLayout.setImageResource(R.drawable.ic_chevron_purple_up)
        }
    }
    /*
    *
    * Speed related functions
    * */
    private fun selectSpeedButton(selectedPref: String) {
        // A value matching none of the five keys leaves the current highlight unchanged.
        when (selectedPref) {
            KEY_SLOWER -> updateAudioSpeedUI(binding.slower)
            KEY_SLOW -> updateAudioSpeedUI(binding.slow)
            KEY_DEFAULT -> updateAudioSpeedUI(binding.normal)
            KEY_FAST -> updateAudioSpeedUI(binding.fast)
            KEY_FASTER -> updateAudioSpeedUI(binding.faster)
        }
    }

    /**
     * The view must be a Button, or the cast throws. The header gets the label with its first
     * character title-cased, so a label "slower" shows as "Slower".
     */
    private fun updateAudioSpeedUI(button: View): Button {
        clearSpeedButtonSelection()
        (button as Button).isSelected = true
        button.typeface = Typeface.DEFAULT_BOLD
        binding.speedHeader.text = button.text.toString().replaceFirstChar { it.titlecase() }
        return button
    }

    /**
     * Only buttons that are currently selected are reset, which leaves at most the one about to be
     * marked as selected.
     */
    private fun clearSpeedButtonSelection() {
        val audioSpeedList: MutableList<Button> =
            mutableListOf(
                binding.slower,
                binding.slow,
                binding.normal,
                binding.fast,
                binding.faster
            )
        for (speedButton in audioSpeedList) {
            if (speedButton.isSelected) {
                speedButton.isSelected = false
                speedButton.typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * The highlight changes first, so the screen shows the choice even when one of the early
     * returns below stops the save.
     */
    private fun onSpeedButtonClicked(button: View) {
        updateAudioSpeedUI(button)
        // Any view that is not one of the other four buttons maps to the default key.
        val selectedSpeed = when(button) {
            binding.slower -> KEY_SLOWER
            binding.slow -> KEY_SLOW
            binding.fast -> KEY_FAST
            binding.faster -> KEY_FASTER
            else -> KEY_DEFAULT
        }
        // If the map has not arrived, or lacks this key, or there is no user, nothing is sent.
        if (!::audioMap.isInitialized) return
        val selectedPostName = audioMap[selectedSpeed] ?: return
        val userId = CTUser.getInstance().currentUserId ?: return
        settingsViewModel.setAudioPreference(userId, selectedSpeed, selectedPostName)
    }

    /*
    *
    * Repeat voice instruction related functions
    * */
    private fun selectAudioInstructionButton(selectedPref: Int) {
        // Every count other than 0 or 2 selects always; for example 1000 or 5 both highlight
        // playAlways.
        when (selectedPref) {
            KEY_OFF -> updateAudioInstructionsUI(binding.off)
            KEY_PLAY_TWICE -> updateAudioInstructionsUI(binding.playTwice)
            else -> updateAudioInstructionsUI(binding.playAlways)
        }
    }

    /**
     * Same selection drawing as the speed group, applied to the three instruction buttons and
     * their header.
     */
    private fun updateAudioInstructionsUI(button: View) {
        clearAudioInstructionsButtonSelection()
        (button as Button).isSelected = true
        button.typeface = Typeface.DEFAULT_BOLD
        binding.instructionHeader.text =
            button.text.toString().replaceFirstChar { it.titlecase() }
    }

    /**
     * Resets only the instruction buttons, so the speed group keeps its own selection.
     */
    private fun clearAudioInstructionsButtonSelection() {
        val audioSpeedList: MutableList<Button> =
            mutableListOf(binding.off, binding.playTwice, binding.playAlways)
        for (speedButton in audioSpeedList) {
            if (speedButton.isSelected) {
                speedButton.isSelected = false
                speedButton.typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * Clicks map to 0 for off, 2 for play twice and 1000 for anything else; the highlight is
     * updated even if no user id is found.
     */
    private fun onAudioInstructionButtonClicked(button: View) {
        updateAudioInstructionsUI(button)
        val selectedPref = when(button) {
            binding.off -> KEY_OFF
            binding.playTwice -> KEY_PLAY_TWICE
            else -> KEY_ALWAYS
        }
        val userId = CTUser.getInstance().currentUserId ?: return
        settingsViewModel.setSimpleSetting(userId, SettingsViewModel.Setting.REPEAT_VOICE_INSTRUCTIONS_COUNT, selectedPref)
    }
}
