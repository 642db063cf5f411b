/*
 * Runs sync requests one intent at a time on IntentService's worker thread and reports status to a
 * ResultReceiver carried in the intent. onCreate builds the REST executor and registers a
 * connectivity receiver, which onDestroy unregisters. onHandleIntent checks connectivity, sends a
 * running status and hands the extras to makeServerCall, which picks an executor call by request
 * type. It then reports finished, error or no network. makeServerCall sets accessTokenWasRejected
 * and statusFinished reads it, while abortDueToInstanceDestroy stops finished and error replies
 * once destruction has begun.
 */
package com.zenvoria.android.service;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.zenvoria.android.main.data.network.NetworkRepo;
import com.zenvoria.android.main.flow.activity.NetworkReceiver;
import com.zenvoria.android.network.ConnectivityDetector;
import com.zenvoria.android.processor.LegacyProcessor;
import com.zenvoria.android.processor.LegacyProcessorFactory;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.webservice.Executor;
import com.zenvoria.android.webservice.LegacyRestExecutor;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class SyncService extends IntentService {
    private static final String TAG = "SyncService";
    /**
     * Fallback used by getScheduleId when the extras carry no schedule id; being static and
     * public, any value set here is shared by every instance.
     */
    public static String scheduleId = "null";
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_FINISHED = 3;
    public static final int STATUS_NO_NETWORK = 4;
    /**
     * Extra key for the int request type that selects the branch in makeServerCall and is echoed
     * back to the receiver.
     */
    public static final String REQUEST_TYPE_KEY = "token";
    public static final String REQUEST_URL_KEY = "api_url";
    public static final int GET_TASK_TYPE_TABLE_API_CALL = 401;
    public static final int GET_SCHEDULED_SESSION_API_CALL = 402;
    public static final String EXTRA_STATUS_RECEIVER = "com.zenvoria.android.main.STATUS_RECEIVER";

    private Executor mExecutor;
    private NetworkReceiver networkReceiver;
    OkHttpClient httpClient = NetworkRepo.Companion.getApiHttpClient();

    private static Timber.Tree logger() {
        return LoggingUtils.logger(SyncService.class);
    }

    /**
     * Set in onDestroy and reset in onCreate; while true, finished and error statuses are not
     * sent.
     */
    private boolean abortDueToInstanceDestroy = false;

    /**
     * Holds the executor's boolean result for the current request; statusFinished turns a true
     * value into an error reply.
     */
    private boolean accessTokenWasRejected = false;

    public SyncService() {
        super(SyncService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        logger().d("onCreate");
        super.onCreate();

        abortDueToInstanceDestroy = false;

        ContentResolver resolver = getContentResolver();
        mExecutor = new LegacyRestExecutor(resolver, httpClient);
        networkReceiver = new NetworkReceiver();
        Timber.tag("ApiUtils").e("SyncService  Registering Instance");
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered here and unregistered in onDestroy, so each create is paired with exactly one
        // unregister.
        registerReceiver(networkReceiver, intentFilter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        abortDueToInstanceDestroy = true;
        logger().d("onDestroy");
        Timber.tag("ApiUtils").e("SyncService unregistering");
        unregisterReceiver(networkReceiver);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        logger().d("onHandleIntent(intent=" + intent.toString() + ")");

        // Without a receiver in the extras nothing can be reported, so the intent is dropped
        // before any network work.
        WeakReference<ResultReceiver> weakRef = new WeakReference<>(intent.getParcelableExtra(EXTRA_STATUS_RECEIVER));
        ResultReceiver receiver = weakRef.get();
        if (receiver == null) {
            return;
        }
        // When there is no connectivity, no request is made and the receiver gets
        // STATUS_NO_NETWORK with an empty bundle.
        if (ConnectivityDetector.correctIsConnected(getApplicationContext())) {
           final Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            // getInt yields 0 when the key is absent, and 0 falls through to the default branch of
            // makeServerCall.
            int requestType = extras.getInt(REQUEST_TYPE_KEY);
            // The running status goes out before the call, so a receiver can see running followed
            // by error.
            statusRunning(receiver, requestType);
            Bundle resultData;

            long startTime = System.currentTimeMillis();
            try {
                resultData = makeServerCall(extras, requestType);
            } catch (Exception ex) {
                statusError(receiver, ex);
                return;
            }
            long endTime = System.currentTimeMillis();
            long runTime = endTime - startTime;
            logger().d("Remote syncing took " + runTime + "ms");
            // Request type 402 clears this flag before its call, so it does not keep the value
            // left by the previous intent on this instance.
            if (accessTokenWasRejected) {
                logger().w("authError");
            }
            logger().d("Syncing finished.");
            // Only type 402 returns a bundle and the others return null, so an empty one is
            // created for statusFinished to write into.
            if (resultData == null) {
                resultData = new Bundle();
            }
            if (!abortDueToInstanceDestroy) {
                statusFinished(receiver, requestType, resultData);
            }
        }else {
            receiver.send(STATUS_NO_NETWORK, Bundle.EMPTY);
        }
    }

    /**
     * This method will parse the {@link Bundle} into required params
     *
     * @param extras      {@link Bundle} which contains all required params
     * @param requestType Type of service
     * @return {@link Bundle}
     * @throws Exception unhandled error
     */
    private Bundle makeServerCall(Bundle extras, int requestType) throws Exception {
        // The processor is chosen by request type and passed to the executor, which uses it on the
        // response.
        LegacyProcessor processor = LegacyProcessorFactory.createProcessor(requestType);
        String urlPath = extras.getString(REQUEST_URL_KEY);
        Map<String, String> params = new HashMap<>();

        // For types 203 and 204, the task type, task level and schedule id go to the executor,
        // whose boolean result is stored as the rejection flag.
        if (requestType == 204 || requestType == 203) {
            accessTokenWasRejected = mExecutor.execute(urlPath, processor, extras.getString("taskType"), extras.getString("taskLevel"), getScheduleId(extras));

        } else if (requestType == 211) {
            accessTokenWasRejected = mExecutor.execute(urlPath, processor, extras.getInt("typeId"),
                    extras.getString("taskTypeCount"), extras.getString("taskLevel"), extras.getString("parameters"),
                    getScheduleId(extras));

        } else if (requestType == GET_SCHEDULED_SESSION_API_CALL) {
            // genericGet returns result data rather than a rejection flag, so this branch returns
            // early with that data.
            accessTokenWasRejected = false;
            params.put("token", extras.getString("accessToken"));
            params.put("scheduleId", getScheduleId(extras));
            return (mExecutor.genericGet(urlPath, params, processor));

        } else {
            accessTokenWasRejected = mExecutor.execute(urlPath, processor);
        }
        return null;
    }

    /**
     * This method will return the schedule id from the {@link Bundle}, or the default one
     *
     * @param bundle {@link Bundle} which may contain the schedule id
     * @return schedule id
     */
    private String getScheduleId(Bundle bundle) {
        // Example: extras without a scheduleId key give the static scheduleId, which starts as the
        // string "null".
        return bundle.getString("scheduleId", scheduleId);
    }

    /**
     * This method will emit the running status
     *
     * @param receiver    {@link ResultReceiver}
     * @param requestType Type of service
     */
    private void statusRunning(ResultReceiver receiver, int requestType) {
        Bundle bundle = new Bundle();
        // The request type is sent under Intent.EXTRA_TEXT so the receiver can tell which call is
        // running.
        bundle.putInt(Intent.EXTRA_TEXT, requestType);
        receiver.send(STATUS_RUNNING, bundle);
    }

    /**
     * This method will emit the error
     *
     * @param receiver  {@link ResultReceiver}
     * @param exception error
     */
    private void statusError(ResultReceiver receiver, Exception exception) {
        logger().e("Exception during server request%s", exception);
        // Indicate we have errored with an empty data bundle.
        if (!abortDueToInstanceDestroy) {
            // The error reply carries no data, so the exception is visible only in the log above.
            receiver.send(STATUS_ERROR, Bundle.EMPTY);
        }
    }

    /**
     * This method will emit the success
     *
     * @param receiver    {@link ResultReceiver}
     * @param requestType Type of service
     * @param resultData  resultData
     */
    private void statusFinished(ResultReceiver receiver, int requestType, Bundle resultData) {
        if (accessTokenWasRejected) {
            // A rejected token is reported as STATUS_ERROR with 103 in place of the request type,
            // together with any result data the call returned.
            resultData.putInt(Intent.EXTRA_TEXT, 103);
            receiver.send(STATUS_ERROR, resultData);
        } else {
            resultData.putInt(Intent.EXTRA_TEXT, requestType);
            // Indicate we have completed.
            receiver.send(STATUS_FINISHED, resultData);
        }
    }
}
