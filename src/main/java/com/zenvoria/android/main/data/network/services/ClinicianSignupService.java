/*
 * Declares the Retrofit call that creates a clinician account by posting a ClinicianAccount as
 * JSON to clinician/create, without the Authenticated header.
 */
package com.zenvoria.android.main.data.network.services;

import com.zenvoria.android.main.features.signup.clinician.ClinicianAccount;
import com.zenvoria.android.main.features.signup.clinician.ClinicianSignupCompleteResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface ClinicianSignupService {

    /**
     * The Result wrapper lets subscribers read an HTTP status or network failure as a value
     * instead of an error notification.
     */
    @POST("clinician/create")
    @Headers({"Metadata:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<Result<ClinicianSignupCompleteResponse>> createClinicianAccount(@Body ClinicianAccount clinicianAccountJson);
}
