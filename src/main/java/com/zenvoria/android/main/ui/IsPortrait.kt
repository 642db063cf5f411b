package com.zenvoria.android.main.ui

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * `true` if the app is drawn in portrait.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsPortrait
