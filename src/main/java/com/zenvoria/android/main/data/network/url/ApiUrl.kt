package com.zenvoria.android.main.data.network.url

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Tag the Base [HttpUrl] of the main api service
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiUrl
