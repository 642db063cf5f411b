/*
 * Turns a JSON array of Scores into rows of the scores table, queued after a delete of that table
 * so the batch applies them in that order.
 */
package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;

import com.zenvoria.android.dashboard.Scores;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.webservice.Executor;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CombinedPlotProcessor extends LegacyProcessor {

    /**
     * Package-private, so only classes in this package, such as the factory, can create it.
     */
    CombinedPlotProcessor() {
        super("com.zenvoria.android.main.clinician.provider");
    }

    @Override
    public ArrayList<ContentProviderOperation> parse(Executor executor) throws IOException, JSONException {

        String json = executor.httpEntityContent;
        ArrayList<ContentProviderOperation> list = new ArrayList<ContentProviderOperation>();
        list.add(ContentProviderOperation.newDelete(TherapyContract.ScoresList.CONTENT_URI).build());

        if (json != null) {
            // The anonymous TypeReference subclass keeps the List<Scores> element type available
            // to Jackson at runtime, which a plain List.class could not.
            TypeReference<List<Scores>> cfgTypeRef = new TypeReference<List<Scores>>() {
            };
            List<Scores> scores = JacksonConfig.MAPPER.readValue(json, cfgTypeRef);

            // Each entry becomes one row holding the full response plus that entry's date,
            // accuracy and cumulative accuracy. Two entries yield a delete and two inserts, and an
            // empty array yields only the delete.
            for (int i = 0; i < scores.size(); i++) {
                ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(TherapyContract.ScoresList.CONTENT_URI);
                builder.withValue("json", json);
                builder.withValue("date", scores.get(i).getDate());
                builder.withValue("accuracy", scores.get(i).getAccuracy());
                // The column name is spelled cummulativeAccuracy and must match the provider's
                // column exactly as written.
                builder.withValue("cummulativeAccuracy", scores.get(i).getCumulativeAccuracy());
                list.add(builder.build());
            }
        }
        return list;
    }
}
