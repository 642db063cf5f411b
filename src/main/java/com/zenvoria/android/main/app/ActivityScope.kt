package com.zenvoria.android.main.app

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * A custom [Scope] annotation to attach objects to the scope of an [Activity].
 *
 * Objects annotated with [ActivityScope] will have a single instance within a given Activity
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
