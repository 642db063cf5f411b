/*
 * Reads a JSON object whose values are Patient records and replaces the patients list table with
 * one row per patient holding id, username and image path. The object's keys are discarded.
 */
package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;

import com.zenvoria.android.dashboard.Patient;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.webservice.Executor;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import timber.log.Timber;

public class PatientImagePathProcessor extends LegacyProcessor {

    public PatientImagePathProcessor() {
        super("com.zenvoria.android.main.clinician.provider");
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(PatientImagePathProcessor.class);
    }

    @Override
    public ArrayList<ContentProviderOperation> parse(Executor executor) throws IOException, JSONException {

        String json = executor.httpEntityContent;
        ArrayList<ContentProviderOperation> list = new ArrayList<ContentProviderOperation>();
        list.add(ContentProviderOperation.newDelete(TherapyContract.PatientsList.CONTENT_URI).build());
        if (json != null) {
            // The entire response body is logged at verbose level before parsing.
            logger().v(getClass().getSimpleName(), json);

            TypeReference<Map<String, Patient>> typeRef = new TypeReference<Map<String, Patient>>() {
            };

            // Jackson returns null when the body is the JSON literal null, which the following
            // check handles; the delete stays in the list either way.
            Map<String, Patient> map = JacksonConfig.MAPPER.readValue(json, typeRef);
            if (map != null) {
                // Copying the values into a list allows indexed access in map iteration order. The
                // loop bound map.size() equals the list size, so a map of three patients gives
                // indices 0 to 2 and three inserts after the delete.
                List<Patient> roles = new ArrayList<Patient>(map.values());
                for (int i = 0; i < map.size(); i++) {
                    ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(TherapyContract.PatientsList.CONTENT_URI);
                    builder.withValue("id", roles.get(i).getId());
                    builder.withValue("username", roles.get(i).getUsername());
                    builder.withValue("imagePath", roles.get(i).getImagePath());
                    list.add(builder.build());
                }
            }
        }
        return list;
    }
}
