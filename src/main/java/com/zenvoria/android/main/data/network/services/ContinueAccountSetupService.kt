/*
 * Declares one authenticated POST that sends a Diagnosis body for the userId query; the caller
 * gets the raw Response and must check its status.
 */
package com.zenvoria.android.main.data.network.services

import com.zenvoria.android.signup.v3.api.Diagnosis
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface ContinueAccountSetupService {
    @POST("patient/diagnosis")
    @Headers("Authenticated:true", "Metadata:true")
    fun updateSkillsAndDiagnosis(@Query("userId") userId: String?,
                                 @Body diagnosis: Diagnosis?): Observable<Response<Void?>?>

}
