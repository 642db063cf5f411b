package com.zenvoria.android.main.flow.service

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * @see [DaggerService]
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class WithDaggerServices(val services: Array<WithDaggerService>)
