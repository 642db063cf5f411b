/*
 * Marks a key class with the Segue to use when arriving from a given outgoing key class, with an
 * optional anchor view id.
 */
package com.zenvoria.android.main.flow.segue

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.reflect.KClass

@Repeatable
@Target(CLASS)
@Retention(RUNTIME)
annotation class WithSegue(

        val anchor: Int = Int.MIN_VALUE,
        val from: KClass<*>,
        val value: KClass<out Segue>)
