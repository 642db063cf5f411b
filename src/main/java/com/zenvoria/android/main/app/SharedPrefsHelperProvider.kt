/*
 * Exposes stored preferences as properties and methods on one app-wide instance, with every access
 * forwarded to SharedPrefHelper using the app's base context. Nothing is cached here, so each read
 * returns whatever the helper currently reports, and each write goes straight to it.
 * initApplicationContext must run before getInstance, because reading the lateinit field earlier
 * throws. The app is held for the life of the process, which keeps a context available to every
 * call.
 */
package com.zenvoria.android.main.app

import com.zenvoria.android.util.Prompt
import com.zenvoria.android.util.SharedPrefHelper

class SharedPrefsHelperProvider private constructor(private val app: App) {

    companion object {

        private lateinit var sharedPrefsHelperProvider: SharedPrefsHelperProvider

        fun initApplicationContext(app: App) {
            sharedPrefsHelperProvider = SharedPrefsHelperProvider(app)
        }

        fun getInstance(): SharedPrefsHelperProvider {
            return sharedPrefsHelperProvider
        }
    }

    var botEnabled: Boolean
        get() = SharedPrefHelper.isBotEnabled(app.baseContext)
        set(value) {
            SharedPrefHelper.setBotEnabled(app.baseContext, value)
        }

    var repeatVoiceInstructionsCount: Int
        get() = SharedPrefHelper.getAudioInstructionsRepeatCount(app.baseContext)
        set(value) {
            SharedPrefHelper.setAudioInstructionsCount(app.baseContext, value)
        }
    /**
     * The helper stores a right-handed flag, so this property inverts it both ways: setting true
     * stores right-handed as false, and reading negates it back.
     */
    var useLeftHandedLayoutEnabled: Boolean
        get() = !SharedPrefHelper.isUserRightHanded(app.baseContext)
        set(value) {
            SharedPrefHelper.setUserRightHanded(app.baseContext, !value)
        }

    /**
     * A null from the helper is returned as an empty string, so this property is never null even
     * when no token is stored.
     */
    var fireBaseToken: String
        get() = SharedPrefHelper.getFirebaseToken(app.baseContext) ?: ""
        set(value) {
            SharedPrefHelper.setFirebaseToken(app.baseContext, value)
        }

    /**
     * Unlike fireBaseToken, null passes through unchanged in both directions.
     */
    var analyticsId: String?
        get() = SharedPrefHelper.getAnalyticsId(app.baseContext)
        set(value) {
            SharedPrefHelper.setAnalyticsId(app.baseContext, value)
        }

    /**
     * These three forward their arguments with the base context added, and their return types
     * follow the helper's.
     */
    fun getSubscriptionUserId(value: String) = SharedPrefHelper.getSubscriptionUserId(app.baseContext, value)
    fun removeSubscriptionUserId(value: String) = SharedPrefHelper.removeSubscriptionUserId(app.baseContext, value)
    fun setPromptCounter(prompt: Prompt.Type, value: Int) = SharedPrefHelper.setPromptCounter(app.baseContext, prompt, value)

    var audioGreetingAndFeedbackEnabled: Boolean
        get() = SharedPrefHelper.isAudioGreetingAndFeedbackEnabled(app.baseContext)
        set(value) {
            SharedPrefHelper.setAudioGreetingAndFeedbackEnabled(app.baseContext, value)
        }

    var audioAlertFeedback: Boolean
        get() = SharedPrefHelper.isAudioAlertFeedbackEnabled(app.baseContext)
        set(value) {
            SharedPrefHelper.setAudioAlertFeedbackEnabled(app.baseContext, value)
        }

    var audioSpeed: String
        get() = SharedPrefHelper.getAudioSpeed(app.baseContext)
        set(value) {
            SharedPrefHelper.setAudioSpeed(app.baseContext, value)
        }

    var promptChangePasswordFlag: Boolean
        get() = SharedPrefHelper.getPromptChangePasswordFlag(app.baseContext)
        set(value) {
            SharedPrefHelper.setPromptChangePasswordFlag(app.baseContext, value)
        }

    var resourceZipDownloadedFlag: Boolean
        get() = SharedPrefHelper.getResourceZipDownloadedPrefKey(app.baseContext)
        set(value) {
            SharedPrefHelper.setResourceZipDownloadedPrefKey(app.baseContext, value)
        }

    /**
     * Nullable like analyticsId, so an unset locale reads as null.
     */
    var signUpLocale: String?
        get() = SharedPrefHelper.getSelectedSignupLocale(app.baseContext)
        set(value) {
            SharedPrefHelper.setSelectedSignupLocale(app.baseContext, value)
        }

}
