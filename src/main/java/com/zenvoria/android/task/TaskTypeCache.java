/*
 * Caches task type records by type ID, loaded from a JSON table that a sync service writes into a
 * content provider. update asks ServiceHelper for the table and passes a result receiver bound to
 * the main looper. onServiceResult acts on the status code; on finish, an AsyncTask reads the
 * provider row off the main thread, parses it with Jackson and puts each record into the map. The
 * updateInProgress flag is shared across these steps: update sets it, and it is cleared on error,
 * on no network, or after the background load. The lookup getters call verifyCache first, so a
 * lookup on an empty cache starts a load and returns null.
 */
package com.zenvoria.android.task;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zenvoria.android.main.app.ProcessUtilsKt;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.service.ServiceHelper;
import com.zenvoria.android.service.SyncService;
import com.zenvoria.android.share.tasks.types.TaskTypeData;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.util.ServiceResultReceiver;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import timber.log.Timber;

public class TaskTypeCache implements ServiceResultReceiver.ServiceResultListener {
    /**
     * Insertion order is kept, so getTaskTypeIdFromSystemName scans in load order. put replaces
     * records with the same ID, so a reload overwrites known IDs but does not drop IDs missing
     * from the new table.
     */
    private Map<Integer, TaskTypeData> mTaskTypes = Collections.synchronizedMap(new LinkedHashMap<>());
    private ServiceResultReceiver mReceiveAPI;
    private Context mContext;

    public boolean updateInProgress;     // set while a task type table update is running

    /**
     * Created lazily by getInstance; the background load also uses it to reach the cache.
     */
    private static TaskTypeCache singleton;

    /**
     * Keeps the application context so the cache does not hold an activity. The update call sends
     * no request if the process is not in the foreground.
     */
    public TaskTypeCache(final Context context) {
        this.mContext = context.getApplicationContext();
        update();
    }

    private static Timber.Tree logger() {
        return (LoggingUtils.logger(TaskTypeCache.class));
    }

    /**
     * Synchronized so concurrent first calls build one instance; later calls ignore their context
     * argument.
     */
    public static synchronized TaskTypeCache getInstance(Context context) {
        if (singleton == null) {
            singleton = new TaskTypeCache(context);
        }
        return singleton;
    }

    public static boolean hasInstance() {
        return singleton != null;
    }

    /**
     * Iterating a synchronized map needs a manual lock on it, hence the block below. The scan
     * returns the first ID whose systemName matches, or null if none matches or the cache is still
     * empty.
     */
    public Integer getTaskTypeIdFromSystemName(final String systemName) {
        if (systemName == null) {
            return null;
        }

        verifyCache();
        synchronized (mTaskTypes) {
            for (final Map.Entry<Integer, TaskTypeData> entry : mTaskTypes.entrySet()) {
                if (entry.getValue().systemName.equals(systemName)) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    private void clear() {
        this.mTaskTypes.clear();
    }

    @Override
    public void registerServiceResultListener() {
        // The main-looper handler makes onServiceResult run on the main thread; each update
        // replaces the receiver with a new one.
        this.mReceiveAPI = new ServiceResultReceiver(new Handler(Looper.getMainLooper()));
        mReceiveAPI.setReceiver(this);
    }

    /**
     * Synchronized together with the flag check, so two callers cannot both send a request.
     */
    public synchronized void update() {
        if (updateInProgress || !ProcessUtilsKt.areWeReallyInForeground(mContext)) {
            return;
        }
        logger().v("updating");
        // The flag is set before the request goes out. It is cleared by STATUS_ERROR or
        // STATUS_NO_NETWORK, or by onPostExecute after the provider load.
        updateInProgress = true;
        this.registerServiceResultListener();
        ServiceHelper.getTaskTypeTable(this.mContext, this.mReceiveAPI);
    }

    /**
     * Runs on the AsyncTask worker thread and expects at most one row. A second row throws, and
     * doInBackground catches it; records already put from the first row stay in the map.
     */
    protected void fetchServiceResults() {
        try (final Cursor cursor = mContext.getContentResolver().query(TherapyContract.TaskTypes.CONTENT_URI, null, null, null, null)) {
            int count = 0;
            while (cursor.moveToNext()) {
                count++;
                if (count > 1) {
                    throw new IllegalStateException("multiple rows in task type table JSON server response table");
                }
                // Column 1 holds the raw server JSON.
                final String json = cursor.getString(1);
                if (json == null || json.isEmpty()) {
                    // Toast needs the main thread, so the message is posted to it.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        final String message = "Failed to load task type table - empty server response";
                        logger().e(message);
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    });
                    continue;
                }

                logger().v("loading task type table from server JSON");
                // The anonymous subclass keeps the generic type Vector<TaskTypeData> for Jackson.
                final TypeReference<Vector<TaskTypeData>> typeRef = new TypeReference<Vector<TaskTypeData>>() {
                };

                final Vector<TaskTypeData> taskTypeData;
                try {
                    taskTypeData = JacksonConfig.MAPPER.readValue(json, typeRef);
                } catch (final IOException e) {
                    logger().e(e);
                    // Parse errors become IllegalStateException, caught by doInBackground; the map
                    // keeps its old contents and the flag is still cleared afterwards.
                    throw new IllegalStateException();
                }

                // An empty JSON array parses to an empty vector and is reported like a failure;
                // the map is left unchanged.
                if (taskTypeData.isEmpty()) {
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        final String message = "Failed to load task type table - could not parse server response";
                        logger().e(message);
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    });
                } else {
                    fillTaskTypeCache(taskTypeData);
                }
                logger().v("Done loading task type table from server JSON");
            }
        }
    }

    /**
     * Later records win on duplicate IDs: two records with typeId 3 leave only the second in the
     * map.
     */
    public void fillTaskTypeCache(final Iterable<TaskTypeData> taskTypes) {
        for (final TaskTypeData taskType : taskTypes) {
            mTaskTypes.put(taskType.typeId, taskType);
        }
    }

    @Override
    public void onServiceResult(final int resultCode, final Bundle resultData) {
        logger().d("service result resultCode=" + resultCode + ", resultData=" + resultData);

        // An error ends the update without reading the provider.
        if (resultCode == SyncService.STATUS_ERROR) {
            updateInProgress = false;
            return;
        }

        // STATUS_FINISHED leaves the flag set until the provider load ends. Codes not listed here
        // leave the flag as it is, so further update calls stay blocked.
        switch (resultCode) {
            case SyncService.STATUS_FINISHED:
                new UpdateTaskTableFromProviderAsync(mContext).execute();
                break;
            case SyncService.STATUS_NO_NETWORK:
                updateInProgress = false;
                break;
            default:
                break;
        }
    }

    /**
     * A null ID reaches getTaskTypeData and comes back null, so it is logged as unknown.
     * getDisplayName instead returns early for null.
     */
    public String getSystemName(final Integer taskTypeId) {
        verifyCache();
        final TaskTypeData taskTypeData = getTaskTypeData(taskTypeId);
        if (taskTypeData == null) {
            logger().w("Unknown task type ID requested from task types table: " + taskTypeId);
            return (null);
        } else {
            return (taskTypeData.systemName);
        }
    }

    public String getDisplayName(final Integer taskTypeId) {
        // Checked before verifyCache so a null ID never starts an update.
        if (taskTypeId == null) {
            return (null);
        }

        verifyCache();
        final TaskTypeData taskTypeData = getTaskTypeData(taskTypeId);
        if (taskTypeData == null) {
            logger().w("Unknown task type ID requested from task types table: " + taskTypeId);
            return (null);
        } else {
            return (taskTypeData.displayName);
        }
    }

    public String getInstructionalVideoPath(final Integer taskTypeId) {
        verifyCache();
        final TaskTypeData taskTypeData = getTaskTypeData(taskTypeId);
        if (taskTypeData == null) {
            logger().w("Unknown task type ID requested from task types table: " + taskTypeId);
            return (null);
        } else {
            return (taskTypeData.instructionalVideoPath);
        }
    }

    public List<String> getTransitionalAudioPath(final Integer taskTypeId) {
        verifyCache();
        final TaskTypeData taskTypeData = getTaskTypeData(taskTypeId);
        if (taskTypeData == null) {
            logger().w("Unknown task type ID requested from task types table: " + taskTypeId);
            return (null);
        } else {
            return (taskTypeData.transitionalAudioPaths);
        }
    }

    public String getWrittenInstructions(final Integer taskTypeId) {
        verifyCache();
        final TaskTypeData taskTypeData = getTaskTypeData(taskTypeId);
        if (taskTypeData == null) {
            logger().w("Unknown task type ID requested from task types table: " + taskTypeId);
            return (null);
        } else {
            return (taskTypeData.description);
        }
    }

    public String getIconPath(final Integer taskTypeId) {
        verifyCache();
        final TaskTypeData taskTypeData = getTaskTypeData(taskTypeId);
        // An unknown ID and a record with no icon both give null and are logged at error level.
        final String s = taskTypeData != null && taskTypeData.iconPath != null ? taskTypeData.iconPath : null;
        if (s == null) {
            logger().e("Icon path for task type %s is null", taskTypeId);
        }
        return s;
    }

    /**
     * Does not call verifyCache, so on an empty cache it returns null without starting an update.
     */
    public TaskTypeData getTaskTypeData(final Integer id) {
        return (mTaskTypes.get(id));
    }

    // call before you access the cache to verify that it has been initialized.  Updates if uninitialized.
    public void verifyCache() {
        // update returns early while a load runs, so repeated calls during loading send only one
        // request.
        if (mTaskTypes.isEmpty() && mContext != null) {
            update();
        }
    }

    public boolean isEmpty() {
        return (mTaskTypes.isEmpty());
    }

    /**
     * Static, so it holds no outer instance; it reaches the cache through getInstance.
     */
    private static final class UpdateTaskTableFromProviderAsync extends AsyncTask<Void, Void, Void> {
        Context mContext;

        public UpdateTaskTableFromProviderAsync(Context context) {
            this.mContext = context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Catches every Exception so a failed read or parse is only logged.
                TaskTypeCache.getInstance(mContext).fetchServiceResults();
            } catch (Exception e) {
                TaskTypeCache.logger().e(e, "Error in UpdateTaskTableFromProviderAsync");
            }
            return (null);
        }

        @Override
        protected void onPostExecute(final Void param) {
            // Runs on the main thread after doInBackground, including after a caught failure, so
            // the flag is reset and later updates can start.
            TaskTypeCache.getInstance(mContext).updateInProgress = false;
        }
    }

}
