/*
 * Retrofit endpoints for user-level account setup steps. Both send an Authenticated: true header
 * and return an Observable of a Response with no body.
 */
package com.zenvoria.android.main.features.login.continueaccountsetup

import com.zenvoria.android.main.features.login.continueaccountsetup.data.UpdateEmailData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

interface ContinueAccountSetupUserResource {
  /**
   * Here userId fills the {userId} path segment instead of being a query parameter, and the email
   * update is sent as a POST with an UpdateEmailData body.
   */
  @POST("user/info/{userId}")
  @Headers("Authenticated:true")
  fun updateEmail(@Path("userId") userId: String, @Body body: UpdateEmailData): Observable<Response<Void>>

  /**
   * Acceptance is sent as a GET with no body and no parameters.
   */
  @GET("user/eula/accept")
  @Headers("Authenticated:true")
  fun acceptEula(): Observable<Response<Void>>
}
