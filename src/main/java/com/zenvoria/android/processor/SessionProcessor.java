package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;

import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.webservice.Executor;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

/**
 * Builds a replace-all of UserSettings with the raw response.
 */
public class SessionProcessor extends LegacyProcessor {

    public SessionProcessor() {
        super("com.zenvoria.android.main.clinician.provider");
    }

    @Override
    public ArrayList<ContentProviderOperation> parse(Executor executor) throws IOException, JSONException {
        String json = executor.httpEntityContent;
        // The list is raw-typed, but only ContentProviderOperation values are added to it.
        ArrayList list = new ArrayList();
        list.add(ContentProviderOperation.newDelete(TherapyContract.UserSettings.CONTENT_URI).build());
        if (json != null) {
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(TherapyContract.UserSettings.CONTENT_URI);
            builder.withValue("json", json);
            list.add(builder.build());
        }
        // The built operations are returned for the caller to apply as a batch
        return list;
    }
}
