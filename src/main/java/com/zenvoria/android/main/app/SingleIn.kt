/*
 * Runtime-retained javax.inject scope annotation that takes a class argument.
 */
package com.zenvoria.android.main.app

import javax.inject.Scope
import kotlin.reflect.KClass

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleIn(val value: KClass<*>)
