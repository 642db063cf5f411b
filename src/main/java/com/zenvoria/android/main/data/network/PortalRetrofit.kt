package com.zenvoria.android.main.data.network

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Tag the [retrofit2.Retrofit] of the portal service
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PortalRetrofit
