/*
 * Qualifier that separates the resource-download OkHttpClient from other OkHttpClient bindings.
 */
package com.zenvoria.android.main.data.resource

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ResourceOkHttpClient
