/*
 * Serves three request codes in the factory, and for each replaces the session table with a single
 * row containing the unparsed response in its json column.
 */
package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;

import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.webservice.Executor;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

public class TaskSessionProcessor extends LegacyProcessor {

    public TaskSessionProcessor() {
        super("com.zenvoria.android.main.clinician.provider");
    }

    @Override
    public ArrayList<ContentProviderOperation> parse(Executor executor) throws IOException, JSONException {
        String json = executor.httpEntityContent;
        ArrayList<ContentProviderOperation> list = new ArrayList<ContentProviderOperation>();

        // The delete precedes the insert because applyBatch runs operations in list order; a null
        // body leaves only the delete.
        list.add(ContentProviderOperation.newDelete(TherapyContract.Session.CONTENT_URI).build());
        if (json != null) {
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(TherapyContract.Session.CONTENT_URI);
            builder.withValue("json", json);
            list.add(builder.build());
        }
        return list;
    }
}
