/*
 * Turns a dashboard response into two provider operations: a delete of every Dashboards row and,
 * when the body is present, an insert of the body into the json column. Applied in order, they
 * leave at most one dashboard row.
 */
package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;

import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.webservice.Executor;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

/**
 * Replaces the stored dashboard with the response's JSON.
 */
public class DashboardProcessor extends LegacyProcessor {

    public DashboardProcessor() {
        // The same authority string as TherapyContract.AUTHORITY, whose provider owns the
        // Dashboards URI.
        super("com.zenvoria.android.main.clinician.provider");
    }

    @Override
    public ArrayList<ContentProviderOperation> parse(Executor executor) throws IOException, JSONException {
        String json = executor.httpEntityContent;
        ArrayList<ContentProviderOperation> list = new ArrayList<ContentProviderOperation>();
        list.add(ContentProviderOperation.newDelete(TherapyContract.Dashboards.CONTENT_URI).build());
        // A null body still yields the delete, so the table ends up empty instead of keeping the
        // old dashboard.
        if (json != null) {
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(TherapyContract.Dashboards.CONTENT_URI);
            builder.withValue("json", json);
            list.add(builder.build());
        }
        return list;
    }
}
