/*
 * A dialog fragment with four switches for therapy settings: repeating audio instructions,
 * receiving self-assessments, handedness and a bot. Each switch is kept in step with both local
 * shared preferences and the server. On creation each switch first shows its locally stored value,
 * then the server value is fetched and, where it differs, written locally and applied to the
 * switch. A click writes the new value locally first and then sends it to the server. Every
 * request goes into one CompositeSubscription that is cleared in onDestroy. Network failures
 * dismiss the dialog in favour of a no-internet dialog, and an auth error on the user bus
 * dismisses it.
 */
package com.zenvoria.android.main.features.settings.therapysettings

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.zenvoria.android.dialog.DialogFragmentExtended
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.setCompoundDrawablesColorFilter
import com.zenvoria.android.main.app.show
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.main.features.user.UserError
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.SharedPrefHelper

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.plusAssign
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

/**
 * Opened through getInstance; no arguments are passed, so every instance rebuilds its state from
 * shared preferences and the server.
 */
class TherapySettingsDialog : DialogFragmentExtended() {
    @Inject lateinit var controller: UserController
    @Inject lateinit var userBus: UserBus
    @Inject lateinit var userStore: UserStore

    /**
     * Holds every request started by the dialog so onDestroy can unsubscribe them together.
     */
    val subscriptions = CompositeSubscription()

    @BindView(R.id.switch_audio_instructions) lateinit var switchAudioInstructions: Switch
    @BindView(R.id.switch_bot) lateinit var switchBot: Switch
    @BindView(R.id.switch_is_right_handed) lateinit var switchIsRightHanded: Switch
    @BindView(R.id.switch_receive_self_assessments)
    lateinit var switchReceiveSelfAssessments: Switch
    @BindView(R.id.is_right_handed_text_view) lateinit var isRightHandedTextView: TextView
    @BindView(R.id.bot_container) lateinit var botContainer: View

    /**
     * Injection runs at construction, so the controller, bus and store are set before
     * onCreateDialog and before any instance made by getInstance is shown.
     */
    init {
        App.component.inject(this)
    }

    companion object {
        /**
         * Server-side preference names, passed as preferenceName to both obtainPreferenceAndUpdate
         * and setServerPreference so that reads and writes use the same key.
         */
        val PREFERENCES_KEY_REPEAT_AUDIO_INSTRUCTIONS = "repeat_instr"
        val PREFERENCES_KEY_RECEIVE_SELF_ASSESSMENTS = "assign_assessments"
        val PREFERENCES_KEY_AUDIO_GREETING = "greeting_audio"
        val PREFERENCES_KEY_AUDIO_FEEDBACK = "feedback_audio"
        fun getInstance() = TherapySettingsDialog()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val therapySettingsView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_therapy_settings, null)
        // Binding must happen before any switch is touched below, since the lateinit view fields
        // are only assigned here.
        ButterKnife.bind(this, therapySettingsView)

        switchAudioInstructions.setCompoundDrawablesColorFilter(ContextCompat.getColor(context!!, R.color.colorPrimaryDark))
        // Subscribed even when no user id is set, so an auth error can always close the dialog.
        listenForAuthError()

        val currentUserId = CTUser.getInstance().currentUserId
        // Every populate method builds its request from the current user, so with no current user
        // id none of them runs and the switches keep their layout defaults.
        if (currentUserId != null) {
            populateAudioInstructions()
            populateSelfAssessments()
            populateIsRightHanded()
            populateBot()
        }

        // There is no confirm button because each switch is saved at the moment it is clicked.
        return AlertDialog.Builder(context, R.style.AlertDialog_ZenvoRia)
                .setView(therapySettingsView)
                .setTitle(R.string.action_therapy_settings)
                .setNeutralButton(R.string.action_dismiss
                ) { dialog, _ -> dialog.cancel() }
                .create()
    }

    /**
     * Falls back to false when the server gives no value. For example, a local true with a server
     * value of "false" stores false and turns the switch off.
     */
    private fun populateSelfAssessments() {
        val localPreference = SharedPrefHelper.isReceiveSelfAssessmentsEnabled(context)
        switchReceiveSelfAssessments.isChecked = localPreference
        obtainPreferenceAndUpdate(PREFERENCES_KEY_RECEIVE_SELF_ASSESSMENTS, localPreference, { preference ->
            SharedPrefHelper.setReceiveSelfAssessmentsEnabled(context, preference?: false)
            switchReceiveSelfAssessments.isChecked = preference?: false
        })
    }

    /**
     * Same flow as populateSelfAssessments, but a missing server value falls back to true, so a
     * null response turns repeating on.
     */
    private fun populateAudioInstructions() {
        val localPreference = SharedPrefHelper.isAudioInstructionsRepeatEnabled(context)
        switchAudioInstructions.isChecked = localPreference
        obtainPreferenceAndUpdate(PREFERENCES_KEY_REPEAT_AUDIO_INSTRUCTIONS, localPreference, { preference ->
            SharedPrefHelper.setAudioInstructionsRepeatEnabled(context, preference?: true)
            switchAudioInstructions.isChecked = preference?: true

        })
    }

    /**
     * The callback runs when the response is missing or errored, or when the parsed server value
     * differs from localPreference. For example, a local false with a server value of "true"
     * parses to true, differs, and is applied. Any value other than "true" in any letter case
     * parses to false. A netException hands off to networkStatus, which dismisses this dialog.
     */
    private fun obtainPreferenceAndUpdate(
            preferenceName: String,
            localPreference: Boolean?,
            saveAndApplyObtainedValue: (Boolean?) -> Unit) {
        logger().i("ok, local preference is: $localPreference")
        subscriptions += controller.getUserPreference(CTUser.getInstance().currentUserId
                .toInt(), preferenceName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext { tryWrapper ->
                        if (tryWrapper.netException != null) {
                            networkStatus()
                        } else {
                            logger().e("ok, preference value received: ${tryWrapper.response?.name} = ${tryWrapper
                                    .response
                                    ?.value
                                    ?.toBoolean()}")
                            // Null when either the response or its value is missing; each caller's
                            // callback then chooses its own default.
                            val preferenceValue = tryWrapper.response?.value?.toBoolean()
                            // A missing response counts as an error and resets the local value
                            if (tryWrapper.response?.isError() ?: true || localPreference != preferenceValue) {
                                saveAndApplyObtainedValue(preferenceValue)
                            }
                        }
                    }
                    onError { logger().e("error retrieving preference $preferenceName") }
                }
    }

    /**
     * Only clinicians get the bot container shown and its status synced.
     */
    private fun populateBot() {
        if (isClinician()) {
            botContainer.show()

            val localPreference = SharedPrefHelper.isBotEnabled(context)
            switchBot.isChecked = localPreference
            // Unlike obtainPreferenceAndUpdate, a netException here does not call networkStatus;
            // the local value is simply kept.
            subscriptions += controller.getBotStatus(CTUser.getInstance()
                    .currentUserId.toInt())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith {
                        onNext { tryWrapper ->
                            logger().e("ok, bot status received: onBot = ${tryWrapper.response?.onBot}")
                            val preferenceValue = tryWrapper.response?.onBot
                            // A network error keeps the local value. Otherwise a null onBot is
                            // treated as on. With a local false, that switches the bot on.
                            if (tryWrapper.netException == null && localPreference != preferenceValue) {
                                SharedPrefHelper.setBotEnabled(context, preferenceValue?: true)
                                switchBot.isChecked = preferenceValue?: true
                            }
                        }
                        onError { logger().e("error retrieving bot status") }
                    }
        }
    }

    /**
     * The local handedness is shown for every user. Clinicians then sync it from the current
     * patient, while other users sync it from their own server record.
     */
    private fun populateIsRightHanded() {
        val isRightHandedSharedPref = SharedPrefHelper.isUserRightHanded(context)
        switchIsRightHanded.isChecked = isRightHandedSharedPref
        if (isClinician()) {
            subscriptions += controller.fetchClinicianPatients(CTUser.getInstance().userId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith {
                        // The emitted patient list is ignored; handedness is read from CTUser's
                        // current patient once the fetch has emitted.
                        onNext {
                            val isRightHanded = !CTUser.getInstance()
                                    .currentPatient.isLeftHanded!!
                            if (isRightHandedSharedPref != isRightHanded) {
                                SharedPrefHelper.setUserRightHanded(context, isRightHanded)
                                switchIsRightHanded.isChecked = isRightHanded
                            }
                        }
                        // If the clinician has no selected user, the host activity is told through
                        // TherapySettingsCallback and the dialog closes, because there is no
                        // patient whose handedness could be shown.
                        onError { error ->
                            if (!CTUser.getInstance().hasSelectedCurrentUser()) {
                                (activity as TherapySettingsCallback?)?.onNoPatientsSelected()
                                dismissAllowingStateLoss()
                            }
                            logger().e(error)
                        }
                    }
            // For clinicians the label asks about the client instead of the user.
            isRightHandedTextView.text = getString(R.string.is_this_client_right_handed)
        } else {
            // The server reports left-handedness, so the value is negated into isRightHanded
            // before it is compared with the local flag.
            subscriptions += controller.checkIfUserLeftHanded(CTUser.getInstance().userId.toString()).map { !it }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith {
                        onNext { isRightHanded ->
                            if (isRightHandedSharedPref != isRightHanded) {
                                SharedPrefHelper.setUserRightHanded(context, isRightHanded)
                                switchIsRightHanded.isChecked = isRightHanded
                            }
                        }
                        onError { error ->
                            logger().e(error)
                        }
                    }
        }
    }

    /**
     * Clearing here stops pending callbacks from touching views or the context after the fragment
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        logger().i("onDestroy")
        subscriptions.clear()
    }

    /**
     * The manager is read before dismissing so the replacement can be shown with it. When the
     * no-internet dialog's action is taken, a fresh instance is shown under the same tag and
     * reloads every setting.
     */
    internal fun networkStatus() {
        val fragmentManager = fragmentManager
        dismissAllowingStateLoss()
        // Showing a fragment after the state is saved would throw, so in that case only the
        // dismissal happens.
        if (fragmentManager != null && !fragmentManager.isStateSaved) {
            showNoInternetDialog(context!!) { getInstance()
                    .show(fragmentManager, tag) }
        }
    }

    /**
     * take(1) makes the first auth error dismiss the dialog and ends the subscription.
     */
    private fun listenForAuthError() {
        subscriptions += userBus.toObservable()
                .ofType(UserError.Auth::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe { dismissAllowingStateLoss() }
    }

    /**
     * A netException or a stream error both go to networkStatus. An error inside the response is
     * only logged, so the local value and the switch stay as clicked.
     */
    private fun setServerPreference(preferenceName: String, preferenceValue: Boolean) {
        subscriptions += controller.setUserPreference(CTUser.getInstance()
                .currentUserId.toInt(), preferenceName, preferenceValue.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext { tryWrapper ->
                        if (tryWrapper.netException != null) {
                            networkStatus()
                        } else {
                            logger().e("ok, preference value set: ${tryWrapper.response?.name} = ${tryWrapper
                                    .response
                                    ?.value
                                    ?.toBoolean()}")
                            if (tryWrapper.isError) {
                                logger().e("error retrieving preference " + preferenceName)
                            }
                        }
                    }
                    onError {
                        networkStatus()
                        logger().e("error retrieving preference " + preferenceName)
                    }
                }
    }

    /**
     * Same error handling as setServerPreference. On success a clinician's patients are fetched
     * again; the result is discarded and only errors are logged.
     */
    private fun setIsRightHandedServerPreference(preferenceValue: Boolean) {
        subscriptions += controller.setUserIsRightHanded(CTUser.getInstance()
                .currentUserId.toInt(), preferenceValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext { tryWrapper ->
                        if (tryWrapper.netException != null) {
                            networkStatus()
                        } else {
                            logger().e("ok, user is right handed set: $preferenceValue}")
                            if (isClinician()) {
                                controller.fetchClinicianPatients(CTUser.getInstance().userId)
                                        .subscribeWith {
                                            onError { error ->
                                                logger().e(error)
                                            }
                                        }
                            }
                        }
                    }
                    onError {
                        networkStatus()
                        logger().e("error setting user right handed: $preferenceValue")
                    }
                }
    }

    /**
     * Mirrors setServerPreference for the bot flag: network problems dismiss the dialog, while a
     * response error is only logged.
     */
    private fun setBotEnabledPreference(preferenceValue: Boolean) {
        subscriptions += controller.setBotEnabledPreference(CTUser.getInstance()
                .currentUserId.toInt(), preferenceValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext { tryWrapper ->
                        if (tryWrapper.netException != null) {
                            networkStatus()
                        } else {
                            logger().e("bot enable set: " + preferenceValue)
                            if (tryWrapper.isError) {
                                logger().e("error bot enable: " + preferenceValue)
                            }
                        }
                    }
                    onError {
                        networkStatus()
                        logger().e("error bot enable: " + preferenceValue)
                    }
                }
    }

    /**
     * Reads the singleton on each call, so the result reflects the user type at that moment.
     */
    internal fun isClinician(): Boolean {
        val ctUser: CTUser = CTUser.getInstance()
        return ctUser.isUserTypeClinician
    }

    /**
     * By the time the click fires, the switch has already toggled, so isChecked holds the new
     * value. It is stored locally before the server request is made.
     */
    @OnClick(R.id.switch_audio_instructions)
    fun onAudioInstructionSettingClicked() {
        val isChecked = switchAudioInstructions.isChecked
        SharedPrefHelper.setAudioInstructionsRepeatEnabled(context, isChecked)
        setServerPreference(PREFERENCES_KEY_REPEAT_AUDIO_INSTRUCTIONS, isChecked)

    }

    /**
     * Same local-then-server order as the audio switch, using the self-assessments key.
     */
    @OnClick(R.id.switch_receive_self_assessments)
    fun onReceiveSelfAssessmentsSettingClicked() {
        val isChecked = switchReceiveSelfAssessments.isChecked
        SharedPrefHelper.setReceiveSelfAssessmentsEnabled(context, isChecked)
        setServerPreference(PREFERENCES_KEY_RECEIVE_SELF_ASSESSMENTS, isChecked)

    }

    /**
     * Handedness is saved through its own controller call instead of the generic preference key.
     */
    @OnClick(R.id.switch_is_right_handed)
    fun onIsRightHandedCLicked() {
        val isChecked = switchIsRightHanded.isChecked
        SharedPrefHelper.setUserRightHanded(context, isChecked)
        setIsRightHandedServerPreference(isChecked)

    }

    /**
     * Saves the bot flag locally, then through setBotEnabledPreference.
     */
    @OnClick(R.id.switch_bot)
    fun onBotClicked() {
        val isChecked = switchBot.isChecked
        SharedPrefHelper.setBotEnabled(context, isChecked)
        setBotEnabledPreference(isChecked)

    }

    /**
     * Implemented by the host activity; populateIsRightHanded casts the activity to this type to
     * report that no patient is selected.
     */
    interface TherapySettingsCallback {
        fun onNoPatientsSelected()
    }
}
