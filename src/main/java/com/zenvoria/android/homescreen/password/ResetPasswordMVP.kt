/*
 * Contract between the password-reset screen and its presenter: the presenter fetches requirements
 * and submits changes, and reports each outcome back through View callbacks.
 */
package com.zenvoria.android.homescreen.password

interface ResetPasswordMVP {
    interface View {
        fun showPasswordRequirements(passwordRequirementObject: PasswordRequirementObject?)
        fun changePasswordSuccess(successMessage: String)
        fun changePasswordError(error: Error?)
    }

    interface Presenter {
        fun changePassword(currentPassword: String, newPassword: String)
        fun getPasswordRequirements()
    }
}
