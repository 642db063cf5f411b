package com.zenvoria.android.main.ui

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * `true` if the app should show tablet ui.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShowTabletUi
