package com.zenvoria.android.main.features.user

/**
 * Marker for everything sent on the [UserBus].
 */
interface UserBusEvent
