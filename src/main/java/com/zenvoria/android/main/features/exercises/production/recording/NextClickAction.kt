/*
 * Calls parade.nextClick once for each emitted item and ignores the Void payload.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.parade.ProductionParade

class NextClickAction(private val parade: ProductionParade): Function1<Void?, Unit> {
    override fun invoke(param: Void?) {
        parade.nextClick()
    }

}
