/*
 * Declares the authenticated account-setup calls that post an email update to user/info and accept
 * the EULA; each emits the raw Response with no body, so callers judge success by status code.
 */
package com.zenvoria.android.main.data.network.services

import com.zenvoria.android.main.features.login.continueaccountsetup.data.UpdateEmailData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface ContinueAccountSetupUserService {
    @POST("user/info/{userId}")
    @Headers("Authenticated:true", "Metadata:true")
    fun updateEmail(@Path("userId") userId: String?,
                             @Body updateEmailData: UpdateEmailData?): Observable<Response<Void?>?>

    @GET("user/eula/accept")
    @Headers("Authenticated:true", "Metadata:true")
    fun acceptEula(): Observable<Response<Void?>?>
}
