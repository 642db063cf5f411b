package com.zenvoria.android.main.data.network.services;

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
import retrofit2.http.Query;

import rx.Observable;

/**
 * The interface for the methods calling the CT server for the tasks services.
 *
 */
public interface TaskService {
    @GET("task/types")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<List<TaskTypeData>>> getTaskTypes();

    /**
     * Gets the tasks hierarchy.
     * @return the task's hierarchy
     */
    @GET("task/types/hierarchy")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<TasksHierarchy>> getTasksHierarchy(@Query("locale") String locale);


    /**
     * Schedules a new task to the patient's schedule.
     *
     * @param patientId The ID of the patient
     * @param scheduledTaskJson The JSON object describing the new task
     * @return A result wrapping the homework schedule
     */
    @POST("patient/{patientId}/schedule/add")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<HomeworkSchedule>> postSchedule(@Path("patientId") String patientId, @Body String scheduledTaskJson);

    /**
     * Gets the current schedule for the patient
     *
     * @param patientId The ID of the patient
     * @return patient schedule as a Homework object
     */
    @GET("patient/{patientId}/schedule/active")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<Homework>> getSchedule(@Path("patientId") String patientId);

    @GET("patient/{patientId}/tasktype/scores")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<PatientScores>> getScores(@Path("patientId") String patientId);
}
