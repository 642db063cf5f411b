/*
 * Supplies the patient-by-clinician signup dependencies in activity scope: the view passed in at
 * construction, a Retrofit on the API client and signup base URL tagged PbcSignupRetrofit, and the
 * PbcSignupResource created from that Retrofit. Scoping makes each one a single instance per
 * component.
 */
package com.zenvoria.android.main.features.signup.patientByClinician.di

import com.zenvoria.android.main.app.ActivityScope
import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.main.data.network.ApiHttpClient
import com.zenvoria.android.main.data.network.url.SignupUrl
import com.zenvoria.android.main.features.signup.patientByClinician.PbcSignupMvp
import com.zenvoria.android.main.features.signup.patientByClinician.PbcSignupResource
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
class PbcSignupModule(
  val view: PbcSignupMvp.View
)
{
  @ActivityScope
  @Provides
  fun provideAdvancedModeView(): PbcSignupMvp.View
  {
    return view
  }

  /**
   * Requires the PbcSignupRetrofit-qualified instance; the qualifier keeps this Retrofit apart
   * from any other Retrofit binding in the graph.
   */
  @ActivityScope
  @Provides
  fun resource(@PbcSignupRetrofit retrofit: Retrofit): PbcSignupResource
  {
    return retrofit.create(PbcSignupResource::class.java)
  }

  @ActivityScope
  @PbcSignupRetrofit
  @Provides
  fun signupRetrofit(
    @ApiHttpClient client: OkHttpClient,
    @SignupUrl url: HttpUrl
  ): Retrofit
  {
    return Retrofit.Builder()
      .client(client)
      .baseUrl(url)
      .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
      .addConverterFactory(ScalarsConverterFactory.create())
      .addConverterFactory(JacksonConverterFactory.create(JacksonConfig.MAPPER))
      .build()
  }
}
