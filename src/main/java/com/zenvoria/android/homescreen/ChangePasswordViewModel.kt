/*
 * Shows a prompt to change the password after fetching the user's password requirements from the
 * patient settings service. The public entry point does nothing unless its flag is true. When the
 * flag is true, it starts an asynchronous request whose result, or null on failure, reaches a
 * callback on the main thread. That callback picks the message and shows an alert whose button
 * opens the reset-password screen.
 */
package com.zenvoria.android.homescreen

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.RESET_PASSWORD_REQUEST_CODE
import com.zenvoria.android.dialog.AlertFragment
import com.zenvoria.android.homescreen.password.PasswordRequirementObject
import com.zenvoria.android.homescreen.password.ResetPasswordActivity
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.services.PatientSettingsService
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.user.CTUser
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class ChangePasswordViewModel : ViewModel() {

    private val patientSettingsService = NetworkRepo.patientSettingsService

    private fun getPasswordRequirements(
            patientSettingsService: PatientSettingsService,
            passwordFunc: (PasswordRequirementObject?) -> Unit
    ) {
        // With no signed-in user id the method returns before any request is made, so the callback
        // never runs and no dialog appears.
        val userId = CTUser.getInstance().userId ?: return

        patientSettingsService.returnPasswordRequirements(userId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                // A successful response with an empty body and the error path both hand null to
                // the callback, which then falls back to the stronger-password message.
                onNext { result -> passwordFunc(result.response().body()) }
                onError { passwordFunc(null) }
            }
    }

    fun checkIfNeedToShowChangePasswordDialog(activity: FragmentActivity,
                                              promptChangePasswordFlag: Boolean) {
        if (promptChangePasswordFlag) {
            // Get password requirement here
            getPasswordRequirements(
                patientSettingsService
            ) { passwordRequirement ->

                // Pick the dialog message depending on whether a description was returned
                val strDescription = (if (passwordRequirement?.description == null) {
                    PostSignUpDataHolder.getString(activity, "for_your_security_please_choose_a_stronger_password_to_login_to_constant_therapy")
                } else PostSignUpDataHolder.getString(
                    activity,
                    "for_your_security_please_choose_a_new_password_to_login_to_constant_therapy"
                ))

                val fragmentManager = activity.supportFragmentManager
                // The same literal tag is used here and in show, so an earlier dialog added by
                // this method can be found and removed before the new one is added.
                val prevDialog   = fragmentManager.findFragmentByTag("javaClass")
                if (prevDialog != null) {
                    fragmentManager.beginTransaction().remove(prevDialog).commit()
                }

                val dialog = AlertFragment.newInstance(
                    PostSignUpDataHolder.getString(activity, "welcome_with_exclamation"),
                    strDescription,
                    true)
                // The click handler casts the activity to AppCompatActivity, so callers must pass
                // one or the click throws ClassCastException.
                dialog.initializeClickListener{
                    ResetPasswordActivity.newInstance(activity as AppCompatActivity, RESET_PASSWORD_REQUEST_CODE)
                }
                dialog.show(fragmentManager, "javaClass")
            }
        }
    }

}
