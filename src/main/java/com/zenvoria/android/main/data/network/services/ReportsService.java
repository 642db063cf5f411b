/*
 * Declares one authenticated Retrofit GET that fetches a patient's before-and-after report.
 */
package com.zenvoria.android.main.data.network.services;

import com.zenvoria.android.main.features.reports.BeforeAndAfterReportResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Network service interface for reports.
 */
public interface ReportsService {
    /**
     * Returns the body directly rather than a Result, so HTTP errors and network failures reach
     * subscribers through onError.
     */
    @GET("patient/{patientId}/beforeAndAfterReport")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<BeforeAndAfterReportResponse> getBeforeAndAfterReport(@Path("patientId") String patientId);
}
