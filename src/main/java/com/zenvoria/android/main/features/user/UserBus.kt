package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.RxBus

/**
 * Bus for user messages and errors. Everyone reaches it through [instance], so publishers and
 * subscribers share one bus.
 */
class UserBus private constructor() : RxBus<UserBusEvent>() {

    companion object {

        val instance: UserBus
            get() = userBus

        private val userBus = UserBus()
    }
}
