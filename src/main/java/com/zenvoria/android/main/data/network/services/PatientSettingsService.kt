/*
 * Declares the Retrofit calls behind patient and clinician settings: listing, inviting, adding and
 * removing a patient's clinicians, changing a password and reading its rules, and clinician
 * actions on a patient's homework invite. Each returns an Observable of Result, so HTTP and
 * transport failures come as values that the subscriber must inspect, not through onError. Every
 * call except changePassword carries the Authenticated:true header.
 */
package com.zenvoria.android.main.data.network.services

import com.zenvoria.android.advancedmode.clinician.nudge.NudgeResponse
import com.zenvoria.android.advancedmode.clinician.patientList.email.PatientEmailObject
import com.zenvoria.android.advancedmode.clinician.patientList.qr.PatientQRObject
import com.zenvoria.android.homescreen.password.ChangePasswordObject
import com.zenvoria.android.homescreen.password.ChangePasswordSuccessResponse
import com.zenvoria.android.homescreen.password.PasswordRequirementObject
import com.zenvoria.android.homescreen.patientsettings.dialog.AddATherapistObject
import com.zenvoria.android.homescreen.patientsettings.model.AddClinicianBody
import com.zenvoria.android.homescreen.patientsettings.model.TherapistData
import com.zenvoria.android.main.data.network.values.ServiceSimple
import com.zenvoria.android.main.data.network.values.StatusResponse
import retrofit2.adapter.rxjava.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface PatientSettingsService {
    @GET("patient/{patientId}/clinicians")
    @Headers("Authenticated:true", "Metadata:true")
    fun getClinicians(@Path("patientId") patientId: String): Observable<Result<List<TherapistData>>>

    /**
     * On the invite path, clinicianUsername is inserted without encoding, so the caller must
     * encode it first, and the token argument is sent as a per-call header alongside the fixed
     * ones.
     */
    @POST("patient/{patientId}/clinicians/invite")
    @Headers("Authenticated:true", "Metadata:true")
    fun addTherapist(@Path("patientId") userId: String,
                     @Query(value = "clinicianUsername", encoded = true) clinicianUserName: String?,
                     @Query("nickname") nickname: String?,
                     @Body addATherapistObject: AddATherapistObject?,
                     @Header("token") headerToken: String?): Observable<Result<ServiceSimple>>

    /**
     * Overload on the add path; callers reach it by passing only a patient id and an
     * AddClinicianBody.
     */
    @POST("patient/{patientId}/clinicians/add")
    @Headers("Authenticated:true", "Metadata:true")
    fun addTherapist(@Path("patientId") userId: String?,
                     @Body addClinicianBody: AddClinicianBody?): Observable<Result<ServiceSimple>>

    /**
     * Sends Metadata:true alone, without Authenticated:true; the userId goes in the path, whereas
     * returnPasswordRequirements takes it as a query.
     */
    @PUT("users/{userId}/password")
    @Headers("Metadata:true")
    fun changePassword(@Path("userId") userId: String?,
                       @Body changePasswordObject: ChangePasswordObject?): Observable<Result<ChangePasswordSuccessResponse>>

    @GET("users/password/requirements")
    @Headers("Authenticated:true", "Metadata:true")
    fun returnPasswordRequirements(@Query("userId") userId: String?): Observable<Result<PasswordRequirementObject>>

    /**
     * Removal is a GET; the patient's username and password are sent as the pu and pp query
     * parameters.
     */
    @GET("patient/{patientId}/clinician/{clinicianId}/remove")
    @Headers("Authenticated:true", "Metadata:true")
    fun removeTherapist(@Path("patientId") userId: String?,
                        @Path("clinicianId") clinicianId: String?,
                        @Query("pu") patientUserName: String?,
                        @Query("pp") patientPassword: String?): Observable<Result<ServiceSimple>>

    /**
     * Despite its name this is a POST with no body; the two ids fill the path and the reply is
     * parsed as a NudgeResponse.
     */
    @POST("clinicians/{clinicianId}/patients/{patientId}/select")
    @Headers("Authenticated:true", "Metadata:true")
    fun getNudgeClinician(@Path("clinicianId") therapistId: String?,
                          @Path("patientId") patientId: String?): Observable<Result<NudgeResponse>>

    @POST("clinician/{clinicianId}/patients/homework/invite")
    @Headers("Authenticated:true", "Metadata:true")
    fun invitePatient(@Path("clinicianId") therapistId: String?,
                      @Body patientEmailObject: PatientEmailObject?): Observable<Result<ServiceSimple>>

    /**
     * Shares its path with updatePatientHomeworkResponse: the GET here with an action query
     * returns QR data, while the PUT there sends a response query and returns a StatusResponse.
     */
    @GET("clinicians/{clinicianId}/patients/{patientId}/hw-invite")
    @Headers("Authenticated:true", "Metadata:true")
    fun getQRCode(@Path("clinicianId") therapistId: String?,
                  @Path("patientId") patientId: String?,
                  @Query("action") action: String?): Observable<Result<PatientQRObject>>

    @PUT("clinicians/{clinicianId}/patients/{patientId}/hw-invite")
    @Headers("Authenticated:true", "Metadata:true")
    fun updatePatientHomeworkResponse(@Path("clinicianId") therapistId: String?,
                                      @Path("patientId") patientId: String?,
                                      @Query("response") responseType: String?): Observable<Result<StatusResponse>>

}
