/*
 * Retrofit description of the task endpoints. Each method returns an RxJava Observable of a
 * Retrofit Result, so HTTP and network failures arrive as values to inspect rather than as stream
 * errors. Every call carries the Authenticated and Metadata headers, and the patient-specific
 * calls substitute the given id into the path.
 */
package com.zenvoria.android.main.features.tasks;

import com.zenvoria.android.advancedmode.PatientScores;
import com.zenvoria.android.dashboard.Homework;
import com.zenvoria.android.dashboard.TasksHierarchy;
import com.zenvoria.android.main.data.network.values.HomeworkSchedule;
import com.zenvoria.android.share.tasks.types.TaskTypeData;

import java.util.List;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface TaskResource {
  @GET("patient/{patientId}/schedule/active")
  @Headers({ "Authenticated:true", "Metadata:true" })
  Observable<Result<Homework>> getSchedule(@Path("patientId") String patientId);

  @Headers({ "Authenticated:true", "Metadata:true" })
  @POST("patient/{patientId}/schedule/add")
  Observable<Result<HomeworkSchedule>> postSchedule(@Path("patientId") String patientId,
      @Body String requestBody);

  @GET("task/types")
  @Headers({ "Authenticated:true", "Metadata:true" })
  Observable<Result<List<TaskTypeData>>> getTaskTypes();

  @GET("task/types/hierarchy")
  @Headers({ "Authenticated:true", "Metadata:true" })
  Observable<Result<TasksHierarchy>> getTasksHierarchy();

  /**
   * The Java parameter is named userId, but it fills the patientId segment of the path.
   */
  @GET("patient/{patientId}/tasktype/scores")
  @Headers({ "Authenticated:true", "Metadata:true" })
  Observable<Result<PatientScores>> getScores(@Path("patientId") String userId);
}
