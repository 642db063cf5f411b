/*
 * Retrofit endpoints for finishing patient account setup. Each returns an RxJava Observable of a
 * Response with no body, so non-2xx statuses arrive as a Response to inspect rather than as an
 * error.
 */
package com.zenvoria.android.main.features.login.continueaccountsetup

import com.zenvoria.android.signup.v3.api.Diagnosis
import com.zenvoria.services.signup.v3.api.SignupAddClinicianBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

interface ContinueAccountSetupResource {
  /**
   * The userId is sent as a query parameter, the diagnosis goes in the request body, and the call
   * sends a literal Authenticated: true header.
   */
  @POST("patient/diagnosis")
  @Headers("Authenticated:true")
  fun updateSkillsAndDiagnosis(@Query("userId") userId: String, @Body body: Diagnosis): Observable<Response<Void>>

  @POST("patient/addClinician")
  @Headers("Authenticated:true")
  fun updateContacts(@Body body: SignupAddClinicianBody): Observable<Response<Void>>
}
