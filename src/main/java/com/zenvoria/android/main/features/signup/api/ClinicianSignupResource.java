/*
 * Declares a Retrofit endpoint that posts a ClinicianAccount as JSON to clinician/create, relative
 * to the Retrofit base URL, and emits the reply as an RxJava Result.
 */
package com.zenvoria.android.main.features.signup.api;

import com.zenvoria.android.main.features.signup.clinician.ClinicianAccount;
import com.zenvoria.android.main.features.signup.clinician.ClinicianSignupCompleteResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface ClinicianSignupResource {

  /**
   * Result carries HTTP errors and network failures as values, so most failures reach subscribers
   * as a Result and not through onError.
   */
  @Headers({"Content-Type:application/json", "Accept:application/json"})
  @POST("clinician/create")
  Observable<Result<ClinicianSignupCompleteResponse>> createClinicianAccount(@Body ClinicianAccount clinicianAccount);

}
