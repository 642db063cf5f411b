package com.zenvoria.android.main.flow.service

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * @see [DaggerService]
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class WithDaggerService(val value: KClass<out DaggerService>)
