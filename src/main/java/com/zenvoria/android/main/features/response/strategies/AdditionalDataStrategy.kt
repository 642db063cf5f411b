/*
 * Implementations add their own records to an EventCollector, stamped with the given instant.
 */
package com.zenvoria.android.main.features.response.strategies

import org.threeten.bp.Instant

interface AdditionalDataStrategy {
    fun visit(timestamp: Instant, collector: EventCollector)
}
