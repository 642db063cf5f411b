package com.zenvoria.android.main.data

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the preference holding where the app was installed from.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InstallSource
