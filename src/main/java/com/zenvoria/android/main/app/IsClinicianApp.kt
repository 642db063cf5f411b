package com.zenvoria.android.main.app

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the injected flag telling whether this is the clinician app.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsClinicianApp
