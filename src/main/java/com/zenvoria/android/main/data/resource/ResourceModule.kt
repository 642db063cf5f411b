/*
 * Supplies the Dagger bindings for downloading resource files: one OkHttp client with logging,
 * 30-second timeouts and a fallback to a legacy host, plus a Retrofit ResourceService and a
 * Picasso instance that both use that client. The default base URL binding feeds both the client's
 * fallback check and Retrofit's base URL, so requests made through ResourceService are the ones
 * eligible for fallback.
 */
package com.zenvoria.android.main.data.resource

import android.app.Application
import android.graphics.Bitmap
import android.os.Build
import com.zenvoria.android.main.data.network.LegacyTlsSocketFactory
import com.zenvoria.android.util.Constants
import com.f2prateek.rx.preferences.Preference
import com.f2prateek.rx.preferences.RxSharedPreferences
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import timber.log.Timber

@Module
class ResourceModule {

  @Provides @Singleton @DefaultResourceBaseUrl
  fun defaultResourceBaseUrl() = Constants.RESOURCES_BASE_URL

  @Provides @Singleton @ResourceBundleVersion
  fun resourceBundleVersion(prefs: RxSharedPreferences): Preference<String> {
    return prefs.getString("ResourceBundleVersion", "")
  }

  @Provides @Singleton @ResourceOkHttpClient
  fun resourceOkHttp(@DefaultResourceBaseUrl defaultResourceBaseUrl: String): OkHttpClient {
    val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
      override fun log(message: String) {
        Timber.tag("ResourceOkHttp").i(message)
      }
    })
    // BASIC logs only the request and response lines, without headers or bodies.
    interceptor.level = HttpLoggingInterceptor.Level.BASIC

    val builder = OkHttpClient.Builder().addInterceptor(interceptor)

    // Older Android versions need a socket factory that enables newer TLS versions
    when (Build.VERSION.SDK_INT) {
      in 16..19 -> builder.sslSocketFactory(LegacyTlsSocketFactory()).build()
    }

    // A request that falls back makes two attempts, each with its own timeouts.
    builder.connectTimeout(30, TimeUnit.SECONDS)
    builder.readTimeout(30, TimeUnit.SECONDS)
    builder.writeTimeout(30, TimeUnit.SECONDS)

    // Failed requests against the default base URL are retried against the legacy base URL
    builder.interceptors().add(object : Interceptor {
      // This interceptor is added after the logging one, so the log shows the original request and
      // whichever response is finally returned.
      override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        val successful = response.isSuccessful

        if (!successful) {
          val url = request.url().toString()
          // Only URLs under the default base are rewritten; other URLs keep their failed response.
          if (url.startsWith(defaultResourceBaseUrl)) {
            // Only the encoded path is kept; for example, a failed GET of the default base plus
            // "/img/a.png" is resent to the legacy base plus "/img/a.png", without any query
            // string.
            val newRequest = request.newBuilder().url(Constants.RESOURCES_BASE_URL_LEGACY + request.url().encodedPath()).build()
            // The first response is closed before proceeding again so its connection is released.
            response.close()
            // The retry's response is returned whatever its status, and it is not retried again.
            response = chain.proceed(newRequest)
          }
        }
        return response
      }
    })

    return builder.build()
  }

  @Provides @Singleton
  fun resourceService(@ResourceOkHttpClient client: OkHttpClient, @DefaultResourceBaseUrl defaultResourceBaseUrl: String): ResourceService {
    return Retrofit.Builder()
        .client(client)
        .baseUrl(defaultResourceBaseUrl)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(ResourceService::class.java)
  }

  @Provides @Singleton
  fun picasso(app: Application, @ResourceOkHttpClient client: OkHttpClient): Picasso {
    // RGB_565 stores 2 bytes per pixel and no alpha channel, half the memory of ARGB_8888.
    val picasso = Picasso.Builder(app)
        .downloader(OkHttp3Downloader(client))
        .defaultBitmapConfig(Bitmap.Config.RGB_565)
        .build()
    return picasso
  }
}
