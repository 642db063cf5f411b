/*
 * Validation helpers for signup pages, each returning a set of CtViolation keyed by property name.
 * autoValidate calls annotated getters by reflection and lets CtValidator judge their return
 * values. The page functions check fixed fields: any null or empty value yields a "can't leave
 * this empty" violation, and the account pages also add a "not_valid_email" violation when a
 * present email fails validEmail. The empty-field messages come from AndroidResources and the
 * email messages come from PostSignUpDataHolder by key, so the functions that check email take a
 * Context.
 */
@file:JvmName("Signup")

package com.zenvoria.android.main.features.signup

import android.content.Context
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.climbToNotAutoValue
import com.zenvoria.android.main.app.validEmail
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.signup.clinician.ClinicianAccount
import com.zenvoria.android.signup.v3.api.Account
import com.zenvoria.services.signup.v3.api.validation.CtValidator
import com.zenvoria.services.signup.v3.api.validation.CtViolation

// Validates the return values of all annotated no-argument methods of the object
fun <T> autoValidate(obj: T, aklazz: Class<T>, cv: CtValidator): Set<CtViolation<T>> {
    // Methods are read from the class that climbToNotAutoValue returns, which need not be aklazz
    // itself.
    val klazz = climbToNotAutoValue(aklazz)

    // Any annotation qualifies a method, not only validation ones. Inherited public methods are
    // included, but not Object's (the JVM marks notify() and wait() with annotations). An exception
    // from a getter surfaces wrapped by Method.invoke.
    return klazz.methods
        .filter { it.annotations.isNotEmpty() && it.declaringClass != Any::class.java }
        .filter { it.parameterTypes.isEmpty() }
        .fold(setOf<CtViolation<T>>()) { violations, m ->
            violations + cv.validateReturnValue(obj, m, m.invoke(obj))
        }
}

fun validatePatientAccountPage(
    context: Context,
    patientAccount: Account,
    validatePassword: Boolean
): Set<CtViolation<Account>> {
    // Keys are the Kotlin property names, so each violation names its field; with validatePassword
    // false, a null password yields no violation because it never enters the map.
    val values = if (validatePassword)
        mapOf(Account::email.name to patientAccount.email(), Account::password.name to patientAccount.password())
    else
        mapOf(Account::email.name to patientAccount.email())

    return values
        .filter { it.value.isNullOrEmpty() }
        .keys
        .map {
            CtViolation<Account>(
                it,
                AndroidResources.getString(R.string.you_cant_leave_this_empty)
            )
        }
        .toMutableSet()
        .also { violations ->
            patientAccount.email()?.let {
                if (!it.validEmail())
                    violations.add(
                        CtViolation(
                            Account::email.name,
                            PostSignUpDataHolder.getString(
                                context,
                                "not_valid_email"
                            )
                        )
                    )
            }
        }

}


fun validateClinicianAccountPage(context: Context, clinicianAccount: ClinicianAccount): Set<CtViolation<ClinicianAccount>> {
    // Unlike the patient page, the password is always required here.
    val values = mapOf(ClinicianAccount::email.name to clinicianAccount.email,
                       ClinicianAccount::password.name to clinicianAccount.password)
    return values
            .filter { it.value.isNullOrEmpty() }
            .keys
            .map { CtViolation<ClinicianAccount>(it, AndroidResources.getString(R.string.you_cant_leave_this_empty)) }
            .toMutableSet()
            .also { violations ->
                clinicianAccount.email?.let {
                    if(!it.validEmail())
                        violations.add(CtViolation(ClinicianAccount::email.name, PostSignUpDataHolder.getString(context, "not_valid_email")))
                }
            }
}

fun validateClinicianDetailsPage(clinicianAccount: ClinicianAccount): Set<CtViolation<ClinicianAccount>> {
    // Names are only checked for presence; no format rule applies.
    val values = mapOf(ClinicianAccount::firstName.name to clinicianAccount.firstName,
                       ClinicianAccount::lastName.name to clinicianAccount.lastName)
    return values
            .filter { it.value.isNullOrEmpty() }
            .keys
            .map { CtViolation<ClinicianAccount>(it, AndroidResources.getString(R.string.you_cant_leave_this_empty)) }
            .toMutableSet()
}
