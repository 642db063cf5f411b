/*
 * Dagger qualifier that marks which injected binding is the default resource base URL.
 */
package com.zenvoria.android.main.data.resource

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultResourceBaseUrl
