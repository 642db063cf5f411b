package com.zenvoria.android.main.data.network

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Tag the [okhttp3.OkHttpClient] of the main api service
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiHttpClient
