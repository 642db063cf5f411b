/*
 * Contract for a wizard step: neighbouring steps, an untyped page value and the signup key.
 */
package com.zenvoria.android.main.features.signup

interface SignupWizardPage {
    fun previous() : SignupWizardPage?
    fun next() : SignupWizardPage?
    fun hasPage() : Boolean
    fun page(): Any
    fun setPage(page: Any?)
    var signup: SignupKey
}
