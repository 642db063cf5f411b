/*
 * Holds one Picasso instance that downloads images through the shared resource OkHttp client, so
 * image requests use that client's settings. initApplicationContext must run before getInstance,
 * or the lateinit field throws.
 */
package com.zenvoria.android.main.app

import android.graphics.Bitmap
import com.zenvoria.android.main.data.network.NetworkRepo
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient

class PicassoHelper private constructor() {

    companion object {

        private lateinit var picasso: Picasso
        private val resourceHttpClient: OkHttpClient = NetworkRepo.resourceHttpClient

        fun initApplicationContext(app: App) {
            // RGB_565 uses two bytes per pixel instead of four and drops alpha.
            picasso = Picasso.Builder(app)
                    .downloader(OkHttp3Downloader(resourceHttpClient))
                    .defaultBitmapConfig(Bitmap.Config.RGB_565)
                    .build()
        }

        fun getInstance(): Picasso {
            return picasso
        }
    }
}
