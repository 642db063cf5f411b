/*
 * Keeps a user's settings in step between local shared preferences and the server, and exposes
 * each one as LiveData for the settings screen. The init block seeds every value from preferences.
 * syncSettings then reads server values and writes them back to preferences and LiveData, while
 * setSimpleSetting writes preferences first, sends the change, and on success runs syncSettings
 * again for that one setting. Therapist add, remove and list calls go straight to
 * patientSettingsService. Every request is added to one CompositeSubscription that is cleared in
 * onCleared, and results are observed on the main thread so LiveData can be set through value.
 */
package com.zenvoria.android.homescreen.patientsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvoria.android.homescreen.patientsettings.dialog.AddATherapistObject
import com.zenvoria.android.homescreen.patientsettings.model.AddClinicianBody
import com.zenvoria.android.homescreen.patientsettings.model.TherapistData
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.services.PatientSettingsService
import com.zenvoria.android.main.data.network.values.PrefResponse
import com.zenvoria.android.main.data.network.values.ServiceSimple
import com.zenvoria.android.main.features.login.LoginController
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.Resource
import retrofit2.adapter.rxjava.Result
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.addTo
import rx.lang.kotlin.subscribeWith
import rx.lang.kotlin.subscriber
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class SettingsViewModel : ViewModel() {

    /**
     * Holds every request started here, so onCleared can cancel all of them at once.
     */
    private val subscriptions: CompositeSubscription = CompositeSubscription()

    private val patientSettingsService: PatientSettingsService = NetworkRepo.patientSettingsService
    private val userController: UserController = UserController.instance
    private val loginController: LoginController = LoginController.getInstance()
    private val sharedPrefsHelperProvider: SharedPrefsHelperProvider = SharedPrefsHelperProvider.getInstance()

    /**
     * Internal rather than private, so code elsewhere in the module can write the list directly;
     * the public read-only view is therapists.
     */
    internal val _therapists = MutableLiveData<Resource<List<TherapistData>>>()

    val therapists: LiveData<Resource<List<TherapistData>>>
        get() = _therapists

    /**
     * Starts true in init and is only ever set to false afterwards, through
     * dispatchConnectionError.
     */
    private val _connectionStatus = MutableLiveData<Boolean>()

    val connectionStatus: LiveData<Boolean>
        get() = _connectionStatus

    private val _useLeftHandedLayoutSetting = MutableLiveData<Boolean>()

    val useLeftHandedLayoutSetting: LiveData<Boolean>
        get() = _useLeftHandedLayoutSetting

    private val _automaticallyUpdateExercisesSetting = MutableLiveData<Boolean>()

    val automaticallyUpdateExercisesSetting: LiveData<Boolean>
        get() = _automaticallyUpdateExercisesSetting

    internal val _repeatVoiceInstructionsCount = MutableLiveData<Int>()

    val repeatVoiceInstructionsCount: LiveData<Int>
        get() = _repeatVoiceInstructionsCount

    internal val _audioGreetingAndFeedback = MutableLiveData<Boolean>()

    val audioGreetingAndFeedback: LiveData<Boolean>
        get() = _audioGreetingAndFeedback

    private val _audioMap = MutableLiveData<HashMap<String, String>>()
    val audioMap: LiveData<HashMap<String, String>>
        get() = _audioMap

    private val _audioSpeed = MutableLiveData<String>()
    val audioSpeed: LiveData<String>
        get() = _audioSpeed

    /**
     * Set true after a successful write and false after some failures, through both setSetting and
     * setAudioPreference.
     */
    private val _apiStatus = MutableLiveData<Boolean>()
    val speedApiStatus: LiveData<Boolean>
        get() = _apiStatus

    private val _audioFeedbackAlert= MutableLiveData<Boolean>()
    val audioFeedbackAlert: LiveData<Boolean>
        get() = _audioFeedbackAlert

    /**
     * Preference values are read synchronously so the screen has something to show before any
     * server answer. The speed map starts null until populateAudioSpeedMap delivers a result.
     */
    init {
        _therapists.value = Resource.none()
        _connectionStatus.value = true
        _automaticallyUpdateExercisesSetting.value = sharedPrefsHelperProvider.botEnabled
        _repeatVoiceInstructionsCount.value = sharedPrefsHelperProvider.repeatVoiceInstructionsCount
        _useLeftHandedLayoutSetting.value = sharedPrefsHelperProvider.useLeftHandedLayoutEnabled
        _audioGreetingAndFeedback.value = sharedPrefsHelperProvider.audioGreetingAndFeedbackEnabled
        _audioMap.value = null
        _audioSpeed.value = sharedPrefsHelperProvider.audioSpeed
        _apiStatus.value = false
        _audioFeedbackAlert.value = sharedPrefsHelperProvider.audioAlertFeedback
        populateAudioSpeedMap()
    }

    /**
     * Each requested setting gets its own independent request, so results can arrive in any order.
     * The first argument is separate from the vararg, so a caller must always name at least one
     * setting.
     */
    fun syncSettings(currentUserId: Long, settingType: Setting, vararg settingTypes: Setting) {
        val types = ArrayList<Setting>()
        types.add(settingType)
        for (type in settingTypes) {
            types.add(type)
        }
        // The left-handed answer is written to preferences and LiveData exactly as the server
        // observable emits it.
        if (types.contains(Setting.USE_LEFT_HANDED_LAYOUT)) {
            val obs = userController.checkIfUserLeftHanded(currentUserId.toString())
            fetchSetting(obs) { answer ->
                sharedPrefsHelperProvider.useLeftHandedLayoutEnabled = answer
                _useLeftHandedLayoutSetting.value = answer
            }
        }

        // If the bot status response has no onBot value, the stored preference is emitted instead,
        // so the callback gets the current local value back.
        if (types.contains(Setting.AUTOMATICALLY_UPDATE_HOME_EXERCISES)) {
            val obs = userController.getBotStatus(currentUserId.toInt())
                .map {
                    it.response?.onBot ?: sharedPrefsHelperProvider.botEnabled
                }
            fetchSetting(obs) { answer ->
                sharedPrefsHelperProvider.botEnabled = answer
                _automaticallyUpdateExercisesSetting.value = answer
            }
        }

        // The parsed count is kept in a captured variable, and the callback reads that variable
        // rather than its own argument. When the server sends no value, nothing is stored and
        // LiveData keeps its old count.
        if (types.contains(Setting.REPEAT_VOICE_INSTRUCTIONS_COUNT)) {
            var repeatInstructions: Int? = null
            val key = SettingsViewModel.PREFERENCES_KEY_REPEAT_AUDIO_INSTRUCTIONS_COUNT
            val obs = userController.getUserPreference(currentUserId.toInt(), key).map {
                it.response?.value?.let { theResponse ->
                    repeatInstructions = theResponse.toInt()
                }
                repeatInstructions
            }
            fetchIntSetting(obs) {
                repeatInstructions?.let {
                    sharedPrefsHelperProvider.repeatVoiceInstructionsCount = it
                    _repeatVoiceInstructionsCount.value = it
                }
            }
        }


        // Two preferences are read one after the other. The greeting value is written to
        // preferences first, and then the feedback request starts. Only when both values are known
        // is the stored flag replaced by greeting AND feedback. For example, greeting "true" and
        // feedback "false" give false.
        if (types.contains(Setting.AUDIO_GREETING_AND_FEEDBACK)) {
            var greetingAudio: Boolean? = null
            var feedbackAudio: Boolean? = null
            val id = currentUserId.toInt()
            val obs = userController.getUserPreference(id, PREFERENCES_KEY_AUDIO_GREETING).map {
                it.response?.value?.let { theResponse ->
                    greetingAudio = theResponse.toBoolean()
                }
                greetingAudio
            }
            fetchSetting(obs) {
                sharedPrefsHelperProvider.audioGreetingAndFeedbackEnabled = it
                val obsFeedback =
                    userController.getUserPreference(id, PREFERENCES_KEY_AUDIO_FEEDBACK)
                        .map {
                            it.response?.value?.let { theResponse ->
                                feedbackAudio = theResponse.toBoolean()
                            }
                            feedbackAudio
                        }
                fetchSetting(obsFeedback) {
                    feedbackAudio?.let { feedback ->
                        greetingAudio?.let { greeting ->
                            if (isClinicianApp()) {
                                sharedPrefsHelperProvider.audioGreetingAndFeedbackEnabled = false
                            } else {
                                val answer = feedback && greeting
                                sharedPrefsHelperProvider.audioGreetingAndFeedbackEnabled = answer
                                _audioGreetingAndFeedback.value = answer
                            }
                        }
                    }
                }
            }
        }

        // A missing server value falls back to the stored preference, so the observable emits a
        // boolean even when the server has no entry.
        if (types.contains(Setting.AUDI0_ALERT_FEEDBACK)) {
            val obs = userController.getUserPreference(
                currentUserId.toInt(),
                PREFERENCES_KEY_AUDIO_ALERT_FEEDBACK
            ).map {
                if (it.response?.value != null) it.response.value.toBoolean() else sharedPrefsHelperProvider.audioAlertFeedback
            }
            fetchSetting(obs) {
                sharedPrefsHelperProvider.audioAlertFeedback = it
                _audioFeedbackAlert.value = it
            }
        }
    }

    /**
     * Each branch writes the local preference before the request, so the local value changes even
     * if the server call later fails. The value is cast to Boolean or Int depending on the
     * setting, and a value of the wrong type throws ClassCastException.
     */
    fun setSimpleSetting(currentUserId: Long, setting: Setting, value: Any) {
        when (setting) {
            Setting.AUTOMATICALLY_UPDATE_HOME_EXERCISES -> {
                sharedPrefsHelperProvider.botEnabled = value as Boolean
                val obs = userController.setBotEnabledPreference(currentUserId.toInt(), value)
                setSetting(currentUserId, setting, obs)
            }

            // The count is sent to the server as its decimal string, which the sync path parses
            // back with toInt.
            Setting.REPEAT_VOICE_INSTRUCTIONS_COUNT -> {
                sharedPrefsHelperProvider.repeatVoiceInstructionsCount = value as Int
                val obs = userController.setUserPreference(currentUserId.toInt(),
                    PREFERENCES_KEY_REPEAT_AUDIO_INSTRUCTIONS_COUNT,
                    value.toString())
                setSetting(currentUserId, setting, obs)
            }

            // The server stores the opposite flag, right-handed, so the value is negated here. For
            // example, choosing left-handed true sends false.
            Setting.USE_LEFT_HANDED_LAYOUT -> {
                val isLeftHanded = value as Boolean
                sharedPrefsHelperProvider.useLeftHandedLayoutEnabled = isLeftHanded
                val obs = userController.setUserIsRightHanded(currentUserId.toInt(), !isLeftHanded)
                setSetting(currentUserId, setting, obs)
            }

            // One switch drives two server preferences with the same value. Each request succeeds
            // or fails on its own, and each success starts its own re-sync of this setting.
            Setting.AUDIO_GREETING_AND_FEEDBACK -> {
                sharedPrefsHelperProvider.audioGreetingAndFeedbackEnabled = value as Boolean
                val id = currentUserId.toInt()
                val obsGreeting = userController.setUserPreference(id,
                    PREFERENCES_KEY_AUDIO_GREETING,
                    value.toString())
                setSetting(currentUserId, setting, obsGreeting)
                val obsFeedback = userController.setUserPreference(id,
                    PREFERENCES_KEY_AUDIO_FEEDBACK,
                    value.toString())
                setSetting(currentUserId, setting, obsFeedback)
            }

            Setting.AUDI0_ALERT_FEEDBACK -> {
                sharedPrefsHelperProvider.audioAlertFeedback = value as Boolean
                val obs = userController.setUserPreference(currentUserId.toInt(),
                    PREFERENCES_KEY_AUDIO_ALERT_FEEDBACK, value.toString())
                setSetting(currentUserId, setting, obs)
            }
        }
    }

    /**
     * The callback runs on the main thread because it sets LiveData through value. No subscribeOn
     * is applied here, so the request's own thread comes from the observable passed in. Any error
     * is printed and reported as a lost connection.
     */
    private fun fetchSetting(obs: Observable<out Boolean?>, onDone: (Boolean) -> Unit) {
        obs
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber<Boolean?>()
                .onNext {
                    onDone(it!!)
                }
                .onError {
                    it.printStackTrace()
                    dispatchConnectionError()
                })
            .addTo(subscriptions)
    }

    /**
     * Does the same as fetchSetting, for settings whose server value is an integer.
     */
    private fun fetchIntSetting(obs: Observable<out Int?>, onDone: (Int) -> Unit) {
        obs
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber<Int?>()
                .onNext {
                    onDone(it!!)
                }
                .onError {
                    it.printStackTrace()
                    dispatchConnectionError()
                })
            .addTo(subscriptions)
    }

    /**
     * Handles the reply to a write. A network exception only marks the connection as lost. A
     * server error also sets the API status to false. On success, the setting is read back from
     * the server through syncSettings, so preferences and LiveData end up holding the server's
     * value.
     */
    private fun <T> setSetting(currentUserId: Long, setting: Setting, obs: Observable<NetworkTry<T>>) {
        obs
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber<NetworkTry<T>>()
                .onNext {
                    if (it.netException != null) {
                        dispatchConnectionError()
                    } else if (it.isError) {
                        // A server error.
                        dispatchConnectionError()
                        _apiStatus.value = false
                    } else {
                        syncSettings(currentUserId, setting)
                        _apiStatus.value = true
                    }
                }
                .onError {
                    dispatchConnectionError()
                    _apiStatus.value = false
                })
            .addTo(subscriptions)
    }

    /**
     * Returns a new LiveData for each call, which becomes true when the response body carries no
     * error and false on an error or exception.
     */
    fun addTherapist(therapistUsername: String, therapistPassword: String, therapistClientName: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val accessToken = CTUser.getInstance().accessToken
        subscriptions.add(
            (if (therapistPassword.isNotEmpty()) {
                patientSettingsService.addTherapist(CTUser.getInstance().getPatientIdForDisplay(), AddClinicianBody(accessToken, therapistUsername, therapistPassword, therapistClientName))
            } else {
                patientSettingsService.addTherapist(CTUser.getInstance().getPatientIdForDisplay(), therapistUsername, therapistClientName, AddATherapistObject(therapistUsername, accessToken!!, therapistClientName), accessToken)
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext {
                        val response = it.response().body()
                        this.logger().d("Add therapist response: $response")
                        result.value = response.error == null
                    }
                    onError {
                        this.logger().e(it)
                        result.value = false
                    }
                }
        )
        return result
    }

    /**
     * The therapist is removed from the shared list at once, and the outcome is returned in a
     * separate LiveData.
     */
    fun removeTherapist(therapistData: TherapistData, patientUsername: String, patientPassword: String): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()

        // Remove the therapist from the local list before the request completes
        _therapists.value = Resource.success(_therapists.value?.data?.filter { it.id != therapistData.id } ?: listOf())

        subscriptions.add(
            patientSettingsService.removeTherapist(CTUser.getInstance().getPatientIdForDisplay(), therapistData.id.toString(), patientUsername, patientPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext {
                        val response = it.response().body()
                        this.logger().d("Add therapist response: $response")
                        // Success requires a non-null body whose anyError is null; every other
                        // case becomes Resource.error.
                        result.value = if (response != null && response.anyError() == null) Resource.success(true) else Resource.error()
                        // Reloading the list whether the call succeeds or fails replaces the early
                        // local removal with what the server actually holds.
                        fetchTherapists()
                    }
                    onError {
                        this.logger().e(it)
                        result.value = Resource.error()
                        fetchTherapists()
                    }
                }
        )
        return result
    }

    /**
     * The loading state keeps the previous data, so a list already on screen can stay visible
     * while the refresh runs.
     */
    fun fetchTherapists() {
        _therapists.value = Resource.loading(_therapists.value?.data)
        subscriptions.add(
            patientSettingsService.getClinicians(CTUser.getInstance().getPatientIdForDisplay())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext {
                        val response = it.response().body()
                        this.logger().d("Fetch therapists response: $response")
                        // The parsed body is published as-is, so the success value holds whatever
                        // the body contained.
                        _therapists.value = Resource.success(response)
                    }
                    onError {
                        this.logger().e(it)
                        _therapists.value = Resource.error(it.message)
                    }
                }
        )
    }

    /**
     * The logout flag is set before logOut is called.
     */
    fun logOut (){
        loginController.logoutFlag = true
        loginController.logOut(false)
    }

    private fun dispatchConnectionError() {
        _connectionStatus.value = false
    }

    /**
     * clear unsubscribes every pending request, so no callback touches this ViewModel's LiveData
     * after it is gone. The composite can still accept new subscriptions afterwards.
     */
    override fun onCleared() {
        subscriptions.clear()
        super.onCleared()
    }

    /**
     * A successful response that has no body leaves the map unchanged.
     */
    private fun populateAudioSpeedMap() {
        userController.getAllAudioSpeedMap()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber<NetworkTry<HashMap<String, String>>>()
                .onNext { nt ->
                    nt.response?.let { theResponse ->
                        _audioMap.value = theResponse
                    }
                }
                .onError {
                    // When the request fails, a fixed table built here is shown instead, keyed by
                    // speed label.
                    val defaultData = hashMapOf("default" to "1", "faster" to "1.5", "fast" to "1.25", "slow" to "0.75", "slower" to "0.6")
                    _audioMap.value = defaultData
                })
            .addTo(subscriptions)
    }

    /**
     * The preference's name goes to LiveData and its value goes to local storage, so the two can
     * be updated independently when only one of them is present.
     */
    fun getAudioSpeedPreference(currentUserId: Long) {
        userController.getAudioSpeedPreference(currentUserId.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber<NetworkTry<PrefResponse<String>>>()
                .onNext { nt ->
                    nt.response?.let { theResponse ->
                        theResponse.name?.let {
                            _audioSpeed.value = it
                        }
                        theResponse.value?.let {
                            sharedPrefsHelperProvider.audioSpeed = it
                        }
                    }
                }
                .onError {
                    // On failure the speed label is set to an empty string.
                    _audioSpeed.value = ""
                })
            .addTo(subscriptions)
    }

    /**
     * Only theKey is sent to the server under the speed preference. The matching value is stored
     * locally, and only after a response that is not an error. An error response leaves the API
     * status unchanged, while an exception sets it to false.
     */
    fun setAudioPreference(currentUserId: Long, theKey: String, value: String) {
        userController.setUserPreference(currentUserId.toInt(), SettingsViewModel.PREFERENCES_KEY_AUDIO_SPEED, theKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber<NetworkTry<PrefResponse<String>>>()
                .onNext { nt ->
                    nt.response?.let { theResponse ->
                        if (!theResponse.isError()) {
                            _audioSpeed.value = theKey
                            sharedPrefsHelperProvider.audioSpeed = value
                            _apiStatus.value = true
                        }
                    }
                }
                .onError {
                    _apiStatus.value = false
                })
            .addTo(subscriptions)
    }

    /**
     * Picks which server read or write syncSettings and setSimpleSetting perform; every entry has
     * a branch in both methods.
     */
    enum class Setting {
        USE_LEFT_HANDED_LAYOUT,
        AUTOMATICALLY_UPDATE_HOME_EXERCISES,
        AUDIO_GREETING_AND_FEEDBACK,
        REPEAT_VOICE_INSTRUCTIONS_COUNT,
        AUDI0_ALERT_FEEDBACK
    }

    companion object {
        /**
         * Preference keys used with getUserPreference and setUserPreference. A read and a write of
         * the same setting must use the same key.
         */
        const val PREFERENCES_KEY_REPEAT_AUDIO_INSTRUCTIONS_COUNT = "repeat_instr_count"

        const val PREFERENCES_KEY_AUDIO_GREETING = "greeting_audio"
        const val PREFERENCES_KEY_AUDIO_FEEDBACK = "feedback_audio"
        const val PREFERENCES_KEY_AUDIO_ALERT_FEEDBACK = "feedback_sound"
        const val PREFERENCES_KEY_AUDIO_SPEED = "speed_audio"
    }
}
