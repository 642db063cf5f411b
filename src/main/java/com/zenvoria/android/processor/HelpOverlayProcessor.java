/*
 * Replaces the help table's contents with a single row holding the raw response body.
 */
package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;

import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.webservice.Executor;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

public class HelpOverlayProcessor extends LegacyProcessor {

    public HelpOverlayProcessor() {
        super("com.zenvoria.android.main.clinician.provider");
    }

    @Override
    public ArrayList<ContentProviderOperation> parse(Executor executor) throws IOException, JSONException {
        String json = executor.httpEntityContent;
        ArrayList<ContentProviderOperation> list = new ArrayList<ContentProviderOperation>();
        // The delete is queued before the insert because the batch applies operations in list
        // order; reversing them would let the delete run after the insert.
        list.add(ContentProviderOperation.newDelete(TherapyContract.Help.CONTENT_URI).build());
        // A null body leaves the list with just the delete.
        if (json != null) {
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(TherapyContract.Help.CONTENT_URI);
            builder.withValue("json", json);
            list.add(builder.build());
        }
        return list;
    }
}
