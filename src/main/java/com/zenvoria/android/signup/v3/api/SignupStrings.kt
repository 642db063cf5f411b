/*
 * Holds the fixed English messages that the signup flow shows for validation and request failures,
 * as compile-time constants.
 */
package com.zenvoria.android.signup.v3.api

object SignupStrings {
  const val required = "You can't leave this empty"
  const val requiredPage = "Page is required"
  const val emailReqs = "This isn't a valid email"
  const val uniqueEmail = "This email is already in use by another account. Try another?"
  const val selection = "You must select an option"
  const val wrong = "Please enter a valid age"
  const val usernameReqs = "Use only standard letters, numbers and common punctuation without spaces"
  const val uniqueUsername = "This username is already in use by another account. Try another?"
  /**
   * States a 6-character minimum; any check that enforces the rule must use the same number for
   * this message to stay accurate.
   */
  const val passwordReqs = "Passwords must be at least 6 characters"
  const val eula = "Please accept the Terms and Conditions before continuing"
  const val wrongAccountType = "Wrong account type"
  const val generalError = "Something went wrong"
  const val unauthorized = "Invalid access token"
}
