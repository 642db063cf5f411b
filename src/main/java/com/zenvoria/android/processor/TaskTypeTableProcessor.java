/*
 * Stores the task types response as a single json row after queuing a delete of the task types
 * table, logging the body first.
 */
package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;

import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.webservice.Executor;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

import timber.log.Timber;

public class TaskTypeTableProcessor extends LegacyProcessor {

    public TaskTypeTableProcessor() {
        super("com.zenvoria.android.main.clinician.provider");
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(TaskTypeTableProcessor.class);
    }

    @Override
    public ArrayList<ContentProviderOperation> parse(Executor executor) throws IOException, JSONException {
        String json = executor.httpEntityContent;
        // The body is logged before the null check, so a null body is logged as the text null and
        // a large response is logged in full.
        logger().v("processing JSON " + json);
        ArrayList<ContentProviderOperation> list = new ArrayList<ContentProviderOperation>();
        // Queued ahead of the insert so the delete runs first when the batch is applied in order;
        // a null body returns only this delete.
        list.add(ContentProviderOperation.newDelete(TherapyContract.TaskTypes.CONTENT_URI).build());
        if (json != null) {
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(TherapyContract.TaskTypes.CONTENT_URI);
            builder.withValue("json", json);
            list.add(builder.build());
        }
        return list;
    }
}
