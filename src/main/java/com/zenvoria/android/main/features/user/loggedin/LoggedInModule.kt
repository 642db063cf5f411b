/*
 * Dagger module that supplies PatientResource to the logged-in component by having the
 * ApiRetrofit-qualified Retrofit generate the interface's implementation.
 */
package com.zenvoria.android.main.features.user.loggedin

import com.zenvoria.android.main.app.SingleIn
import com.zenvoria.android.main.data.network.ApiRetrofit
import com.zenvoria.android.main.features.user.patient.PatientResource

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class LoggedInModule {

  /**
   * The LoggedInKey scope makes retro.create run once per component instance, so all injections
   * share one generated proxy.
   */
  @Provides
  @SingleIn(LoggedInKey::class)
  fun patientResource(@ApiRetrofit retro: Retrofit)
      : PatientResource = retro.create(PatientResource::class.java)

}
