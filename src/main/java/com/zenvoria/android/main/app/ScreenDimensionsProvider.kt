/*
 * Caches the display's pixel size. Both values read 0 until init runs, and later changes such as
 * rotation appear only after init is called again.
 */
package com.zenvoria.android.main.app

import android.content.Context

object ScreenDimensionsProvider {

    private var _width = 0
    private var _height = 0

    val width: Int
        get() = _width

    val height: Int
        get() = _height

    fun init(context: Context) {
        with(context.resources.displayMetrics) {
            _width = widthPixels
            _height = heightPixels
        }
    }
}
