/*
 * Holds one shared RxBus of update-account messages. The private constructor means every caller
 * reaches the same bus through instance, so senders and subscribers always meet.
 */
package com.zenvoria.android.main.features.settings.updateAccount

import com.zenvoria.android.main.data.RxBus

class UpdateAccountBus private constructor() : RxBus<UpdateAccountBus.UpdateAccountMessage>() {

    companion object {

        val instance: UpdateAccountBus
            get() = updateAccountBus

        private val updateAccountBus = UpdateAccountBus()
    }

    sealed class UpdateAccountMessage {

        /**
         * The update account dialog closes in response to this message.
         */
        object AccountUpdated : UpdateAccountMessage()
    }
}
