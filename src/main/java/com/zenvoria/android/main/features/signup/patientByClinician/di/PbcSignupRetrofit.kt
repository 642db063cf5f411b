/*
 * Dagger qualifier that marks the Retrofit built for patient-by-clinician signup and is kept at
 * runtime.
 */
package com.zenvoria.android.main.features.signup.patientByClinician.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class PbcSignupRetrofit
