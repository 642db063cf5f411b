/*
 * Declares the Retrofit signup API: email and username checks, account creation per account type,
 * attaching a clinician or a diagnosis to a patient, and form-based creation, including a patient
 * created by a clinician. Every method except diagnosis returns an RxJava Observable of Result,
 * which reports HTTP and network failures as values. Diagnosis returns a plain Call that the
 * caller must execute or enqueue. Each payload arrives wrapped in a SignupResponse typed to that
 * endpoint.
 */
package com.zenvoria.android.main.features.signup.api;

import com.zenvoria.android.main.features.user.CreateResponse;
import com.zenvoria.android.main.features.user.DiagnosisResponse;
import com.zenvoria.android.signup.v3.api.Account;
import com.zenvoria.android.signup.v3.api.Diagnosis;
import com.zenvoria.services.signup.v3.api.SignupAddClinicianBody;
import com.zenvoria.android.signup.v3.api.SignupFields;
import com.zenvoria.android.signup.v3.api.SignupForm;
import com.zenvoria.android.signup.v3.api.SignupResponse;

import retrofit2.Call;
import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SignupResource {

    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("form/validateEmail")
    Observable<Result<SignupResponse<String>>> validateEmail(@Body Account data);

    /**
     * The username is sent as a URL-encoded query parameter on a GET, so no request body is
     * written despite the Content-Type header.
     */
    @GET("validateUsername")
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Observable<Result<SignupResponse<String[]>>> validateUsername(@Query("username") String username);

    /**
     * userId travels in the query string and the clinician details travel in the JSON body;
     * Retrofit leaves out a query parameter whose value is null.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("patient/addClinician")
    Observable<Result<SignupResponse<DiagnosisResponse>>> addClinician(@Query("userId") Integer userId, @Body SignupAddClinicianBody signupAddClinicianBody);

    /**
     * accountType fills the path segment, so create("patient", fields) posts to patient/create.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("{accountType}/create")
    Observable<Result<SignupResponse<CreateResponse>>> create(@Path("accountType") String accountType, @Body SignupFields data);

    /**
     * Returns a Call instead of an Observable, so nothing is sent until execute or enqueue is
     * called, and a Call runs at most once.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("patient/diagnosis")
    Call<SignupResponse<DiagnosisResponse>> diagnosis(@Query("userId") Integer userId, @Body Diagnosis data);

    /**
     * Same path scheme under form/: formCreate("clinician", form) posts to form/clinician.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("form/{accountType}")
    Observable<Result<SignupResponse<CreateResponse>>> formCreate(@Path("accountType") String accountType, @Body SignupForm data);

    /**
     * Fixed path with no userId; the patient's details are all carried by the SignupForm body.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("form/clinician_setup/patient")
    Observable<Result<SignupResponse<CreateResponse>>> createPatientByClinician(@Body SignupForm data);

}
