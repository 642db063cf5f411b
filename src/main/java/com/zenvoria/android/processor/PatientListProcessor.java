/*
 * Parses the response as an array of WebServiceUser and queues one insert per user into the
 * patients table, copying each user's fields into named columns.
 */
package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;

import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.webservice.Executor;
import com.zenvoria.android.webservice.WebServiceUser;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

public class PatientListProcessor extends LegacyProcessor {
    /**
     * Keeps the array from the latest parse; it is replaced on each call with non-null content.
     */
    WebServiceUser[] user;

    public PatientListProcessor() {
        super("com.zenvoria.android.main.clinician.provider");
    }

    @Override
    public ArrayList<ContentProviderOperation> parse(Executor executor) throws IOException, JSONException {
        String json = executor.httpEntityContent;
        ArrayList<ContentProviderOperation> list = new ArrayList<ContentProviderOperation>();
        // No delete is queued here, so the batch contains only inserts. An empty array produces an
        // empty list, and applyBatch then runs with no operations.
        if (json != null) {
            user = JacksonConfig.MAPPER.readValue(json, WebServiceUser[].class);
            for (WebServiceUser i : user) {
                ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(TherapyContract.Patients.CONTENT_URI);
                builder.withValue("id", i.id);
                builder.withValue("username", i.username);
                builder.withValue("firstName", i.firstName);
                builder.withValue("lastName", i.lastName);
                builder.withValue("email", i.email);
                builder.withValue("type", i.type);
                builder.withValue("accessToken", i.acceptedEULA);
                builder.withValue("isDemo", i.isDemo);
                list.add(builder.build());
            }
        }
        return list;
    }
}
