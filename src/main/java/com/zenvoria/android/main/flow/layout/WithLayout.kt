package com.zenvoria.android.main.flow.layout

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * This marks a key for automatic inflation using the given layout resource.
 */
@Target(AnnotationTarget.CLASS) @Retention(AnnotationRetention.RUNTIME) annotation class WithLayout(
    val value: Int)
