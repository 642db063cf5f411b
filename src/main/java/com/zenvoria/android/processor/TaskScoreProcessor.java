/*
 * Replaces the type baseline table's contents with one row holding the raw response.
 */
package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;

import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.webservice.Executor;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

public class TaskScoreProcessor extends LegacyProcessor {

    public TaskScoreProcessor() {
        super("com.zenvoria.android.main.clinician.provider");
    }

    @Override
    public ArrayList<ContentProviderOperation> parse(Executor executor) throws IOException, JSONException {
        String json = executor.httpEntityContent;
        ArrayList<ContentProviderOperation> list = new ArrayList<ContentProviderOperation>();
        // Queued first so the delete runs before the insert when the batch is applied; with a null
        // body only this delete is returned.
        list.add(ContentProviderOperation.newDelete(TherapyContract.TypeBaseline.CONTENT_URI).build());
        if (json != null) {
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(TherapyContract.TypeBaseline.CONTENT_URI);
            // Writes to the scorejson column rather than json, so readers of this table must use
            // that name.
            builder.withValue("scorejson", json);
            list.add(builder.build());
        }
        return list;
    }
}
