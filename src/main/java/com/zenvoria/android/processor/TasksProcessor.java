/*
 * Turns a web service response into a provider batch that replaces the stored task type hierarchy:
 * the batch clears that table, then stores the raw response body as one row's "json" value when a
 * body exists.
 */
package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;

import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.webservice.Executor;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

public class TasksProcessor extends LegacyProcessor {

	public TasksProcessor() {
		super("com.zenvoria.android.main.clinician.provider");
	}

	@Override
	public ArrayList<ContentProviderOperation> parse(Executor executor) throws IOException, JSONException {

		String json = executor.httpEntityContent;
		ArrayList<ContentProviderOperation> batch = new ArrayList<ContentProviderOperation>();
		// The delete goes first so that, applied in order, it cannot remove the new insert; a null
		// body leaves only the delete.
		batch.add(ContentProviderOperation.newDelete(TherapyContract.TaskTypeHierarchy.CONTENT_URI).build());
		if (json != null) {
			ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(TherapyContract.TaskTypeHierarchy.CONTENT_URI);
			builder.withValue("json", json);
			batch.add(builder.build());
		}
		return batch;
	}
}
