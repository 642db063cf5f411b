/*
 * Builds the signup networking stack in SignupKey scope: one Retrofit on the API OkHttpClient and
 * signup base URL, the two signup API interfaces created from it, and a CtValidator. Every binding
 * is scoped, so within one signup component these are each created once and shared.
 */
package com.zenvoria.android.main.features.signup

import com.zenvoria.android.main.app.SingleIn
import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.main.data.network.ApiHttpClient
import com.zenvoria.android.main.data.network.SignupRetrofit
import com.zenvoria.android.main.data.network.url.SignupUrl
import com.zenvoria.android.main.features.signup.api.ClinicianSignupResource
import com.zenvoria.android.main.features.signup.api.SignupResource
import com.zenvoria.services.signup.v3.api.validation.CtValidator
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import rx.schedulers.Schedulers

@Module
class SignupModule {

    /**
     * Creates the SignupResource proxy from the qualified signup Retrofit, so its calls use that
     * instance's client, URL and converters.
     */
    @SingleIn(SignupKey::class)
    @Provides
    fun resource(@SignupRetrofit retrofit: Retrofit): SignupResource {
        return retrofit.create(SignupResource::class.java)
    }

    @SingleIn(SignupKey::class)
    @SignupRetrofit
    @Provides
    fun signupRetrofit(
            @ApiHttpClient client: OkHttpClient,
            @SignupUrl url: HttpUrl
    ): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(JacksonConfig.MAPPER))
                .build()
    }

    /**
     * Uses the same scoped Retrofit as SignupResource, so both interfaces share one client and
     * base URL.
     */
    @SingleIn(SignupKey::class)
    @Provides
    fun clinicianResource(@SignupRetrofit retrofit: Retrofit): ClinicianSignupResource {
        return retrofit.create(ClinicianSignupResource::class.java)
    }

    @SingleIn(SignupKey::class)
    @Provides
    fun ctValidator(): CtValidator {
        return CtValidator()
    }
}
