package com.zenvoria.android.main.flow.dialog

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/** Marks a key for automatic dialog lookup with the given DialogFactory class. */
@Target(AnnotationTarget.CLASS) @Retention(AnnotationRetention.RUNTIME) annotation class WithDialog(val value: KClass<*>)
