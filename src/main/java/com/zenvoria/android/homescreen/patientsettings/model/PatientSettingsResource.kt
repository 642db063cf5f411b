/*
 * Retrofit interface for listing, adding and removing the clinicians linked to a patient. Each
 * call returns an RxJava Observable of Retrofit's Result, so network failures and HTTP error
 * responses come as wrapped values rather than as stream errors.
 */
package com.zenvoria.android.homescreen.patientsettings.model

import com.zenvoria.android.main.data.network.values.ServiceSimple

import retrofit2.adapter.rxjava.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface PatientSettingsResource {

    /**
     * Every method sends the header Authenticated: true, and patientId is put into the URL path.
     */
    @GET("patient/{patientId}/clinicians")
    @Headers("Authenticated:true")
    fun getClinicians(
        @Path("patientId") patientId: String
    ): Observable<Result<List<TherapistData>>>

    @Headers("Authenticated:true")
    @POST("patient/{patientId}/clinicians/add")
    fun addTherapist(
        @Path("patientId") patientId: String,
        @Body body: AddClinicianBody
    ): Observable<Result<ServiceSimple>>

    /**
     * Removal is a GET request. The clinicianId goes in the path, and the patient user name and
     * password go in the query parameters pu and pp.
     */
    @Headers("Authenticated:true")
    @GET("patient/{patientId}/clinician/{clinicianId}/remove")
    fun removeTherapist(
        @Path("patientId") patientId: String,
        @Path("clinicianId") clinicianId: String,
        @Query("pu") patientUserName: String,
        @Query("pp") patientPassword: String
    ): Observable<Result<ServiceSimple>>
}
