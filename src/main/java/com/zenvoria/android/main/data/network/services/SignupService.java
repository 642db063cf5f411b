/*
 * Declares the signup calls, none of which carry the Authenticated header: email validation,
 * diagnosis submission, adding a clinician by token, and account creation, either generic or by a
 * clinician for a patient. Four return Observable<Result<SignupResponse<...>>>, while diagnosis
 * returns a Call that sends nothing until the caller runs execute or enqueue.
 */
package com.zenvoria.android.main.data.network.services;

import com.zenvoria.android.main.features.user.CreateResponse;
import com.zenvoria.android.main.features.user.DiagnosisResponse;
import com.zenvoria.android.main.features.user.UpdateClinicianBody;
import com.zenvoria.android.signup.v3.api.Account;
import com.zenvoria.android.signup.v3.api.Diagnosis;
import com.zenvoria.android.signup.v3.api.SignupFields;
import com.zenvoria.android.signup.v3.api.SignupForm;
import com.zenvoria.android.signup.v3.api.SignupResponse;

import retrofit2.Call;
import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SignupService
{
    @POST("form/validateEmail")
    @Headers({"Metadata:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<Result<SignupResponse<String>>> validateEmail(@Body Account accountJson);

    /**
     * A null userId leaves the query parameter out, and the server then receives only the
     * diagnosis body.
     */
    @POST("patient/diagnosis")
    @Headers({"Metadata:true", "Content-Type:application/json", "Accept:application/json"})
    Call<SignupResponse<DiagnosisResponse>> diagnosis(@Query("userId") Integer userId, @Body Diagnosis diagnosisData);

    /**
     * Identifies the patient by userId and token query values instead of an Authenticated header,
     * and reuses the DiagnosisResponse reply type.
     */
    @POST("patient/addClinician")
    @Headers({"Metadata:true", "Content-Type:application/json", "Accept:application/json"})
    public Observable<Result<SignupResponse<DiagnosisResponse>>> addClinician(@Query("userId") Long id,
                                                                              @Query("token") String token,
                                                                              @Body UpdateClinicianBody body);
    @Headers({"Metadata:true", "Content-Type:application/json", "Accept:application/json"})
    @POST("form/clinician_setup/patient")
    Observable<Result<SignupResponse<CreateResponse>>> createPatientByClinician(@Body SignupForm form);

    /**
     * accountType fills the first path segment, so patient gives patient/create, and the same
     * SignupFields body is sent whatever the account type.
     */
    @Headers({"Metadata:true", "Content-Type:application/json", "Accept:application/json"})
    @POST("{accountType}/create")
    Observable<Result<SignupResponse<CreateResponse>>> create(@Path("accountType") String accountType, @Body SignupFields form);
}
