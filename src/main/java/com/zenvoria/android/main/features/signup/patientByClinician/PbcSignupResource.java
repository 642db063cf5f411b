/*
 * Retrofit interface for clinician-side patient signup. Both calls return RxJava Observables of
 * Result, so HTTP and network failures arrive as values instead of stream errors. Paths are
 * relative and resolve against the Retrofit base URL.
 */
package com.zenvoria.android.main.features.signup.patientByClinician;

import com.zenvoria.android.main.features.user.CreateResponse;
import com.zenvoria.android.signup.v3.api.SignupResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface PbcSignupResource {
  /**
   * Sends the username as a query parameter and declares JSON content and accept headers.
   */
  @GET("validateUsername") @Headers({
      "Content-Type:application/json",
      "Accept:application/json"
  }) Observable<Result<SignupResponse<String[]>>> validateUsername(
      @Query("username") String username);

  /**
   * Sends the signup data as the request body and carries an Authenticated:true header instead of
   * the JSON headers above.
   */
  @POST("clinician/clinician_setup/patient") @Headers("Authenticated:true")
  Observable<Result<SignupResponse<CreateResponse>>> finishPbcSignup(
      @Body PatientByClinicianSignupData pbcData);
}
