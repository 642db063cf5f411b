/*
 * Declares the Retrofit call that fetches a patient's before-and-after report and emits the parsed
 * response through an RxJava Observable.
 */
package com.zenvoria.android.main.features.reports;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

public interface ReportsResource {

	/**
	 * Each request carries the Authenticated header, and the patientId argument is placed into the
	 * {patientId} path segment.
	 */
	@Headers("Authenticated:true")
	@GET("patient/{patientId}/beforeAndAfterReport")
	Observable<BeforeAndAfterReportResponse> getBeforeAndAfterReport( @Path("patientId") String patientId);

}
