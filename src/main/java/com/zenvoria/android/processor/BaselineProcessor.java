/*
 * Response processor for request code 217 whose parse builds no operations, so parseAndApply
 * checks the body and copies any simple message but applies nothing.
 */
package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;

import com.zenvoria.android.webservice.Executor;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

public class BaselineProcessor extends LegacyProcessor {

    public BaselineProcessor() {
        super("com.zenvoria.android.main.clinician.provider");
    }

    @Override
    public ArrayList<ContentProviderOperation> parse(Executor executor) throws IOException, JSONException {
        // Returning null rather than an empty list makes parseAndApply skip applyBatch entirely.
        return null;
    }
}
