package com.zenvoria.android.main.features.dashboard

import com.zenvoria.android.main.data.RxBus

/**
 * This class is legacy and not used anymore
 */
@Deprecated("This class is legacy and isn't used anymore")
class DashboardBus private constructor() : RxBus<DashboardMessage>() {
    /**
     * Created once, eagerly; the private constructor leaves instance as the only bus.
     */
    companion object {
        private val dashBoardBus = DashboardBus()
        val instance: DashboardBus
            get() = dashBoardBus
    }
}
