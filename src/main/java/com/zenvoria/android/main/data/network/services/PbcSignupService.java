/*
 * Declares the Retrofit calls for a clinician setting up a patient: an authenticated POST that
 * finishes the patient signup, and a username check that carries no Authenticated header.
 */
package com.zenvoria.android.main.data.network.services;

import com.zenvoria.android.main.features.signup.patientByClinician.PatientByClinicianRestData;
import com.zenvoria.android.main.features.user.CreateResponse;
import com.zenvoria.android.signup.v3.api.SignupResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface PbcSignupService {

    /**
     * The response nests CreateResponse inside SignupResponse, all inside Result, so failures
     * arrive as values.
     */
    @POST("clinician/clinician_setup/patient")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<SignupResponse<CreateResponse>>> finishPbcSignup(@Body PatientByClinicianRestData patientData);

    /**
     * The username travels as a query value; Retrofit leaves the parameter out entirely when it is
     * null.
     */
    @GET("validateUsername")
    @Headers({"Metadata:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<Result<SignupResponse<String[]>>> validateUsername(@Query("username") String username);
}
