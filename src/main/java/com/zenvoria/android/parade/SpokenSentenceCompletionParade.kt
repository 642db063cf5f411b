/*
 * A production parade that adds debug logging when loading and when loading data.
 */
package com.zenvoria.android.parade

class SpokenSentenceCompletionParade : ProductionParade() {
    override fun load() {
        super.load()
        logger().d("Load")
    }

    override fun loadData() {
        super.loadData()
        logger().d("LoadData")
    }
}
