/*
 * A single shared RxBus of ServiceMessage values that MessageBusInterceptor fills from response
 * bodies.
 */
package com.zenvoria.android.main.data.network.api

import com.zenvoria.android.main.data.RxBus
import com.zenvoria.android.main.data.network.values.ServiceMessage

class MessageBus private constructor()
    : RxBus<ServiceMessage>() {

    companion object {
        val instance: MessageBus
            get () = messageBus
        private val messageBus = MessageBus()
    }
}
