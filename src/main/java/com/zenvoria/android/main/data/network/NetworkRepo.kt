/*
 * Builds the OkHttp clients and Retrofit instances that the backend service interfaces are created
 * from, and exposes those services as shared values. Companion properties initialize top to bottom
 * on first access to any of them: interceptors, then clients, then Retrofits, then services, with
 * each step reading the ones above it. The API, sign-up and Windows 11 Retrofits share one client.
 * The portal has its own client with the same interceptor chain. Resource and HTML services are
 * built per call, against a base URL the caller supplies, on a lighter client.
 */
package com.zenvoria.android.main.data.network

import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.main.data.network.api.AuthInterceptor
import com.zenvoria.android.main.data.network.api.MessageBusInterceptor
import com.zenvoria.android.main.data.network.api.MetadataInterceptor
import com.zenvoria.android.main.data.network.api.SubscriptionAlertInterceptor
import com.zenvoria.android.main.data.network.services.AnalyticsService
import com.zenvoria.android.main.data.network.services.ClinicianSignupService
import com.zenvoria.android.main.data.network.services.ContinueAccountSetupService
import com.zenvoria.android.main.data.network.services.ContinueAccountSetupUserService
import com.zenvoria.android.main.data.network.services.HomeScreensService
import com.zenvoria.android.main.data.network.services.HtmlService
import com.zenvoria.android.main.data.network.services.PatientService
import com.zenvoria.android.main.data.network.services.PatientSettingsService
import com.zenvoria.android.main.data.network.services.PbcSignupService
import com.zenvoria.android.main.data.network.services.PortalService
import com.zenvoria.android.main.data.network.services.ReportsService
import com.zenvoria.android.main.data.network.services.ResourceService
import com.zenvoria.android.main.data.network.services.SessionService
import com.zenvoria.android.main.data.network.services.SessionSummaryService
import com.zenvoria.android.main.data.network.services.SignupService
import com.zenvoria.android.main.data.network.services.TaskService
import com.zenvoria.android.main.data.network.services.UserService
import com.zenvoria.android.main.data.network.services.Windows11Service
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import rx.schedulers.Schedulers
import timber.log.Timber

class NetworkRepo private constructor() {

    companion object {
        /**
         * These are shared instances, so every client built with createHttpClientBuilder runs the
         * same message-bus and auth interceptor objects.
         */
        private val MESSAGE_BUS_INTERCEPTOR = MessageBusInterceptor.instance
        private val AUTH_INTERCEPTOR = AuthInterceptor.instance

        /**
         * Clients must be declared before the Retrofits below. Swapping the order would hand a
         * still-null client to Retrofit.Builder.client, which rejects null.
         */
        val apiHttpClient = apiHttpClient()
        private val portalHttpClient = portalHttpClient()
        val resourceHttpClient = resourceHttpClient()

        /**
         * Building these calls NetworkUrl, so NetworkUrl.initApplicationContext must run before
         * anything touches NetworkRepo. The stored URLs are read once here, and later preference
         * changes don't reach these Retrofits.
         */
        private val portalRetrofit = portalRetrofit()
        private val signUpRetrofit = signUpRetrofit()
        private val apiRetrofit = apiRetrofit()
        private val win11Retrofit = win11Retrofit()

        val portalService: PortalService =
            portalRetrofit.create(PortalService::class.java)

        val userService: UserService =
            apiRetrofit.create(UserService::class.java)

        val analyticsService: AnalyticsService =
            apiRetrofit.create(AnalyticsService::class.java)

        val taskService: TaskService =
            apiRetrofit.create(TaskService::class.java)

        val reportsService: ReportsService =
            apiRetrofit.create(ReportsService::class.java)

        val sessionSummaryService: SessionSummaryService =
            apiRetrofit.create(SessionSummaryService::class.java)

        val homeScreenService: HomeScreensService =
            apiRetrofit.create(HomeScreensService::class.java)

        val patientSettingsService: PatientSettingsService =
            apiRetrofit.create(PatientSettingsService::class.java)

        val sessionService: SessionService =
            apiRetrofit.create(SessionService::class.java)

        val continueAccountSetupUserService: ContinueAccountSetupUserService =
            apiRetrofit.create(ContinueAccountSetupUserService::class.java)

        val patientService: PatientService =
            apiRetrofit.create(PatientService::class.java)

        val continueAccountSetupService: ContinueAccountSetupService =
            signUpRetrofit.create(ContinueAccountSetupService::class.java)

        val signUpService: SignupService =
            signUpRetrofit.create(SignupService::class.java)

        val clinicianSignUpService: ClinicianSignupService =
            signUpRetrofit.create(ClinicianSignupService::class.java)

        val pbcSignupService: PbcSignupService =
            signUpRetrofit.create(PbcSignupService::class.java)

        val windows11Service: Windows11Service =
            win11Retrofit.create(Windows11Service::class.java)

        fun getResourceServiceWithBaseUrl(baseUrl: String): ResourceService =
            resourceRetrofitWithBaseUrl(baseUrl).create(ResourceService::class.java)

        /**
         * Also built on each call. No call adapter is added, so HtmlService can use only
         * Retrofit's built-in return types such as Call, and the scalars converter turns bodies
         * into String.
         */
        fun getHtmlService(baseUrl: String): HtmlService =
            htmlRetrofit(baseUrl).create(HtmlService::class.java)

        /**
         * OkHttp runs application interceptors in the order they were added. Logging, added last,
         * sees each request after the four interceptors above have changed it, and sees each
         * response before they do.
         */
        private fun createHttpClientBuilder(logging: HttpLoggingInterceptor): OkHttpClient.Builder =
            OkHttpClient.Builder()
                .addInterceptor(MESSAGE_BUS_INTERCEPTOR)
                .addInterceptor(AUTH_INTERCEPTOR)
                .addInterceptor(MetadataInterceptor())
                .addInterceptor(SubscriptionAlertInterceptor())
                .addInterceptor(logging)
                .apply {
                    // The same 30-second limit applies separately to connecting, reading and
                    // writing.
                    val NET_TIME_OUT_SEC = 30L
                    connectTimeout(NET_TIME_OUT_SEC, TimeUnit.SECONDS)
                    readTimeout(NET_TIME_OUT_SEC, TimeUnit.SECONDS)
                    writeTimeout(NET_TIME_OUT_SEC, TimeUnit.SECONDS)
                }

        private fun apiHttpClient(): OkHttpClient =
            HttpLoggingInterceptor(ApiLogger()).apply {
                // BASIC logs only the request and response lines with status and timing, not
                // headers or bodies.
                level = HttpLoggingInterceptor.Level.BASIC
            }.let {
                createHttpClientBuilder(it)
            }.build()

        private fun portalHttpClient(): OkHttpClient =
            HttpLoggingInterceptor {
                Timber.tag("PortalOkHttp").i(it)
            }.apply {
                level = HttpLoggingInterceptor.Level.BASIC
            }.let {
                createHttpClientBuilder(it)
            }.build()

        /**
         * Carries none of the message-bus, auth, metadata or subscription-alert interceptors, so
         * requests go out without whatever those add. It also gets a longer 50-second limit per
         * phase.
         */
        private fun resourceHttpClient(): OkHttpClient {
            val logging = HttpLoggingInterceptor { Timber.tag("ResourceOkHttp").i(it) }.apply {
                level = HttpLoggingInterceptor.Level.BASIC
            }
            return OkHttpClient.Builder()
                .addInterceptor(logging)
                .apply {
                    val TIME_OUT_SECONDS = 50L
                    connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                    readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                    writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                }
                .build()

        }

        /**
         * Retrofit asks converter factories in the order they were added. String and primitive
         * bodies therefore go to the scalars converter as plain text, and every other type falls
         * through to Jackson with the shared mapper. Rx calls subscribe on the io scheduler.
         */
        private fun apiRetrofit(): Retrofit = Retrofit.Builder()
            .client(apiHttpClient)
            .baseUrl(NetworkUrl.apiUrl())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(JacksonConfig.MAPPER))
            .build()

        /**
         * Identical to the API Retrofit, including the shared client, except for the sign-up base
         * URL.
         */
        private fun signUpRetrofit(): Retrofit = Retrofit.Builder()
            .client(apiHttpClient)
            .baseUrl(NetworkUrl.signupUrl())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(JacksonConfig.MAPPER))
            .build()

        private fun portalRetrofit(): Retrofit = Retrofit.Builder()
            .client(portalHttpClient)
            .baseUrl(NetworkUrl.portalUrl())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(JacksonConfig.MAPPER))
            .build()


        /**
         * With no scheduler, Rx calls run on whichever thread subscribes. With no converter, only
         * Retrofit's built-in body types such as ResponseBody can be returned.
         */
        private fun resourceRetrofitWithBaseUrl(baseUrl: String): Retrofit = Retrofit.Builder()
            .client(resourceHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()


        private fun htmlRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(resourceHttpClient)
            .baseUrl(baseUrl)
            .build()

        /**
         * Shares the API client, so Windows 11 calls pass through the same auth and other
         * interceptors.
         */
        private fun win11Retrofit(): Retrofit = Retrofit.Builder()
            .client(apiHttpClient)
            .baseUrl(NetworkUrl.win11Url())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(JacksonConfig.MAPPER))
            .build()
    }
}
