/*
 * Stores the raw response body as one row in the before-and-after report table, without parsing
 * it.
 */
package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;

import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.webservice.Executor;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

public class BeforeAndAfterReportProcessor extends LegacyProcessor {

    public BeforeAndAfterReportProcessor() {
        super("com.zenvoria.android.main.clinician.provider");
    }

    @Override
    public ArrayList<ContentProviderOperation> parse(Executor executor) throws IOException, JSONException {
        String json = executor.httpEntityContent;
        ArrayList<ContentProviderOperation> list = new ArrayList<ContentProviderOperation>();
        // No delete is queued first, unlike most sibling processors, so each call queues only an
        // insert. When parse is reached through parseAndApply, null and empty bodies have already
        // been rejected, so this check only matters for direct calls to parse.
        if (json != null) {
            // The whole JSON string goes into the json column.
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(TherapyContract.BeforeAndAfterReport.CONTENT_URI);
            builder.withValue("json", json);
            list.add(builder.build());
        }
        return list;
    }
}
