/*
 * Gives one shared bus for production events through instance, since the constructor is private.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.RxBus

class StimulusBus private constructor() : RxBus<ProductionBusEvent>() {
    companion object {
        val instance = StimulusBus()
    }
}
