/*
 * Container of WithSegue entries; segue() reads only this container.
 */
package com.zenvoria.android.main.flow.segue

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS

@Target(CLASS)
@Retention(RUNTIME)
annotation class WithSegues(val segues: Array<WithSegue>)
