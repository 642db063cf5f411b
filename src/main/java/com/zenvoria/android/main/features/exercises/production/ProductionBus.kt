/*
 * Single shared RxBus for ProductionBusEvent; the private constructor means callers can only reach
 * it through instance.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.RxBus
import com.zenvoria.android.main.features.exercises.common.stimulus.ProductionBusEvent

class ProductionBus private constructor() : RxBus<ProductionBusEvent>() {

  companion object {

    /**
     * Created eagerly with the companion, so every caller of instance shares this one bus.
     */
    private val productionBus = ProductionBus()

    val instance: ProductionBus
      get() = productionBus
  }
}
