/*
 * Parses a JSON array of Compliance entries and queues a delete of the compliance list followed by
 * one insert per entry, for parseAndApply to apply as a single batch in that order.
 */
package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;

import com.zenvoria.android.dashboard.Compliance;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.webservice.Executor;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ComplianceProcessor extends LegacyProcessor {

    public ComplianceProcessor() {
        super("com.zenvoria.android.main.clinician.provider");
    }

    @Override
    public ArrayList<ContentProviderOperation> parse(Executor executor) throws IOException, JSONException {
        String json = executor.httpEntityContent;
        ArrayList<ContentProviderOperation> list = new ArrayList<ContentProviderOperation>();
        list.add(ContentProviderOperation.newDelete(TherapyContract.ComplianceList.CONTENT_URI).build());

        if (json != null) {
            // A TypeReference is needed so Jackson builds Compliance objects rather than untyped
            // maps for the list elements.
            TypeReference<List<Compliance>> typeRef = new TypeReference<List<Compliance>>() {
            };
            // Malformed JSON makes Jackson throw an IOException, which parseAndApply wraps in a
            // ProcessorException.
            List<Compliance> compliance = JacksonConfig.MAPPER.readValue(json, typeRef);

            // Each row copies the whole response into json along with the entry's date, duration
            // and completed task count. With four entries the batch holds five operations, the
            // delete first.
            for (int i = 0; i < compliance.size(); i++) {
                ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(TherapyContract.ComplianceList.CONTENT_URI);
                builder.withValue("json", json);
                builder.withValue("date", compliance.get(i).getDate());
                builder.withValue("duration", compliance.get(i).getDuration());
                builder.withValue("completedTaskCount", compliance.get(i).getCompletedTaskCount());
                list.add(builder.build());
            }
        }
        return list;
    }

}
