package com.zenvoria.android.main.data.network.values

/**
 * Service message for an app rating.
 */
object AppRating : ServiceMessage()
