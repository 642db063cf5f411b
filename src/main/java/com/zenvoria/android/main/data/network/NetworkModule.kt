package com.zenvoria.android.main.data.network

import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.main.data.network.api.AuthInterceptor
import com.zenvoria.android.main.data.network.api.MessageBusInterceptor
import com.zenvoria.android.main.data.network.api.MetadataInterceptor
import com.zenvoria.android.main.data.network.api.SubscriptionAlertInterceptor
import com.zenvoria.android.main.data.network.url.ApiUrl
import com.zenvoria.android.main.data.network.url.PortalUrl
import com.zenvoria.android.main.data.network.url.SignupUrl
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * The graph's HTTP clients and Retrofits, built like NetworkRepo's but on the injected
 * interceptors and URLs.
 */
@Module
class NetworkModule {

    @Provides @Singleton @ApiHttpClient
    fun apiHttpClient(mb: MessageBusInterceptor, auth: AuthInterceptor): OkHttpClient =
        httpClient(mb, auth, HttpLoggingInterceptor(ApiLogger()))

    @Provides @Singleton @Named("portal")
    fun portalHttpClient(mb: MessageBusInterceptor, auth: AuthInterceptor): OkHttpClient =
        httpClient(mb, auth, HttpLoggingInterceptor { Timber.tag("PortalOkHttp").i(it) })

    @Provides @Singleton @ApiRetrofit
    fun apiRetrofit(@ApiHttpClient client: OkHttpClient, @ApiUrl url: HttpUrl): Retrofit =
        retrofit(client, url)

    @Provides @Singleton @PortalRetrofit
    fun portalRetrofit(@Named("portal") client: OkHttpClient, @PortalUrl url: HttpUrl): Retrofit =
        retrofit(client, url)

    @Provides @Singleton @ApiSignup
    fun apiSignup(@ApiHttpClient client: OkHttpClient, @SignupUrl url: HttpUrl): Retrofit =
        retrofit(client, url)

    /**
     * Interceptors run in the order added; logging comes last so it sees the request as the others
     * left it. BASIC logs only request and response lines. 30 s applies to connect, read and write
     * each.
     */
    private fun httpClient(
        mb: MessageBusInterceptor,
        auth: AuthInterceptor,
        logging: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(mb)
        .addInterceptor(auth)
        .addInterceptor(MetadataInterceptor())
        .addInterceptor(SubscriptionAlertInterceptor())
        .addInterceptor(logging.apply { level = HttpLoggingInterceptor.Level.BASIC })
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Scalars comes first so String and primitive bodies pass as plain text; Jackson handles the
     * rest. Rx calls run on the io scheduler.
     */
    private fun retrofit(client: OkHttpClient, url: HttpUrl): Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(url)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(JacksonConverterFactory.create(JacksonConfig.MAPPER))
        .build()
}
