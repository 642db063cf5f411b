/*
 * Signup validation and error messages, kept as compile-time constants so the Kotlin compiler
 * inlines each literal at its use sites. The names don't always match the wording: `wrong`
 * specifically mentions age. Changing a constant changes what users see everywhere it is
 * referenced.
 */
package com.zenvoria.services.signup.v3.api

object SignupStrings {
    const val required = "You can't leave this empty"
    const val wrong = "Please enter a valid age"
    const val usernameReqs = "Use only standard letters, numbers and common punctuation without spaces"
    const val passwordReqs = "Passwords must be at least 6 characters"
    const val generalError = "Something went wrong"
    const val emailReqs = "This isn't a valid email"
    const val uniqueUsername = "This username is already in use by another account. Try another?"
    const val uniqueEmail = "This email is already in use by another account. Try another?"
    const val requiredPage = "Page is required"
    const val eula = "Please accept the Terms and Conditions before continuing"
    const val selection = "You must select an option"
    const val unauthorized = "Invalid access token"
    const val wrongAccountType = "Wrong account type"
}
