package com.zenvoria.android.main.data.network

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Tag the [retrofit2.Retrofit] that the signup screens build on the signup URL
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SignupRetrofit
