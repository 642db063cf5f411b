package com.zenvoria.android.service;

import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;

import com.zenvoria.android.share.taskdata.SessionData;
import com.zenvoria.android.util.SharedPrefHelper;

import java.util.Locale;

/**
 * Queues the legacy REST requests on SyncService. Each result comes back to the receiver, and the
 * response lands in the TherapyContract tables.
 */
public class ServiceHelper {

    private static Intent request(Context context, ResultReceiver receiver, int requestType, String url) {
        Intent intent = new Intent(context, SyncService.class);
        intent.putExtra(SyncService.EXTRA_STATUS_RECEIVER, receiver);
        intent.putExtra(SyncService.REQUEST_TYPE_KEY, requestType);
        intent.putExtra(SyncService.REQUEST_URL_KEY, url);
        return intent;
    }

    /** Fetches the task type table (task/types). */
    public static void getTaskTypeTable(Context context, ResultReceiver receiver) {
        context.startService(request(context, receiver, SyncService.GET_TASK_TYPE_TABLE_API_CALL,
                SharedPrefHelper.geUrlCtService(context) + "task/types"));
    }

    /** Fetches a session's tasks of one task type; the answer goes to the Session table. */
    public static void execute(Context context, ResultReceiver receiver, int requestType, String url,
                               int taskTypeId, String taskCount, String taskLevel, String parameters) {
        Intent intent = request(context, receiver, requestType, url);
        intent.putExtra("typeId", taskTypeId);
        intent.putExtra("taskTypeCount", taskCount);
        intent.putExtra("taskLevel", taskLevel);
        intent.putExtra("parameters", parameters);
        context.startService(intent);
    }

    /**
     * Starts the patient's scheduled session through the endpoint the home screen's start button
     * calls (patient/{id}/session/start/scheduled).
     */
    public static void getScheduledSession(Long userId, Context context, ResultReceiver receiver, String accessToken) {
        String url = SharedPrefHelper.geUrlCtService(context) + "patient/" + userId + "/session/"
                + SessionData.ActionType.START.name().toLowerCase(Locale.US) + "/" + SessionData.SessionType.SCHEDULED;
        Intent intent = request(context, receiver, SyncService.GET_SCHEDULED_SESSION_API_CALL, url);
        intent.putExtra("accessToken", accessToken);
        context.startService(intent);
    }
}
