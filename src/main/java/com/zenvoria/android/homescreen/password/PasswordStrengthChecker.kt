/*
 * Scores a password against up to four minimum counts: length, digits, uppercase letters, and
 * characters other than ASCII letters and digits. It adds one point per requirement met, so the
 * score runs from 0 to 4, and it maps the score to a color. A requirement that is null or zero in
 * the constructor object stays at 0 and is counted as met for every password. checkPassword
 * records which requirements failed in the boolean fields, so it must run before getError, which
 * reads them.
 */
package com.zenvoria.android.homescreen.password

import android.content.Context

import androidx.core.content.ContextCompat

import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder

class PasswordStrengthChecker(passwordRequirementObject: PasswordRequirementObject) {
    /**
     * Each of these flags is true when its requirement failed on the last checkPassword call, and
     * false before any call.
     */
    private var lengthConstraint : Boolean = false
    private var numericCountConstraint : Boolean = false
    private var specialCharsCountConstraint : Boolean = false
    private var upperCaseCountConstraint : Boolean = false
    private var length : Int = 0
    private var numericCount : Int = 0
    private var specialCharsCount : Int = 0
    private var upperCaseCount : Int = 0

    init {
        passwordRequirementObject.length?.let {
            length = it
        }
        passwordRequirementObject.numericCount?.let {
            numericCount = it
        }
        passwordRequirementObject.specialCharsCount?.let {
            specialCharsCount = it
        }
        passwordRequirementObject.uppercaseCount?.let {
            upperCaseCount = it
        }
    }

    fun checkPassword(password: String) : Int {
        //we start at zero and increase the strength with every satisfied requirement
        var strength = 0
        // The flag is true when the requirement failed; for example, with length 8, "abc" gives 3
        // < 8, so it fails and earns no point.
        lengthConstraint = length != 0 && password.length < length
        if (!lengthConstraint) {
            strength++
        }
        val numerics = StringBuilder()
        for (i in password.indices) {
            val c = password[i]
            if (Character.isDigit(c)) numerics.append(c)
        }
        numericCountConstraint = numericCount != 0 && numerics.toString().length < numericCount
        if (!numericCountConstraint) {
            strength++
        }

        val uppers = StringBuilder()
        for (i in password.indices) {
            val c = password[i]
            if (Character.isUpperCase(c)) uppers.append(c)
        }
        upperCaseCountConstraint = upperCaseCount != 0 && uppers.toString().length < upperCaseCount
        if (!upperCaseCountConstraint) {
            strength++
        }

        // Removing ASCII letters and digits leaves everything else counted as special, such as
        // spaces and non-ASCII letters; "Ab1!é" leaves "!é", which counts as 2.
        val regEx = "[a-zA-Z0-9]"
        val specials = password.replace(regEx.toRegex(), "")

        specialCharsCountConstraint = specialCharsCount != 0 && specials.length < specialCharsCount
        if (!specialCharsCountConstraint) {
            strength++
        }

        return strength
    }

    /**
     * Reports only the first failed requirement, in the order uppercase, numeric, special, length,
     * which is not the order checkPassword tests them. The required count fills the format string.
     * It returns an empty string when nothing failed or when checkPassword has not run.
     */
    fun getError(context: Context) : String {
        return when {
            upperCaseCountConstraint -> String.format(PostSignUpDataHolder.getString(context, "an_password_upper_case_error"), upperCaseCount.toString())
            numericCountConstraint -> String.format(PostSignUpDataHolder.getString(context, "an_password_numeric_count_error"), numericCount.toString())
            specialCharsCountConstraint -> String.format(PostSignUpDataHolder.getString(context,"an_password_special_character_error"), specialCharsCount.toString())
            lengthConstraint -> String.format(PostSignUpDataHolder.getString(context, "an_password_length_error"), length.toString())
            else -> ""
        }
    }

    /**
     * Scores 0 and 1 both fall to the weak color; for example, two met requirements give MEDIUM.
     */
    fun getColor(context: Context, strength: Int): Int {
        return when (strength) {
            MEDIUM -> ContextCompat.getColor(context, R.color.password_medium)
            STRONG -> ContextCompat.getColor(context, R.color.password_strong)
            VERY_STRONG -> ContextCompat.getColor(context, R.color.password_very_strong)
            else -> ContextCompat.getColor(context, R.color.password_weak)
        }
    }

    companion object {
        const val WEAK: Int = 1
        const val MEDIUM: Int = 2
        const val STRONG: Int = 3
        const val VERY_STRONG: Int = 4
    }
}
