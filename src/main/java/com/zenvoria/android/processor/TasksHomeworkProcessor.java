/*
 * Used by the factory for two request codes; replaces the task homework table with one row
 * carrying the raw response.
 */
package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;

import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.webservice.Executor;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

public class TasksHomeworkProcessor extends LegacyProcessor {

	public TasksHomeworkProcessor() {
		super("com.zenvoria.android.main.clinician.provider");
	}

	@Override
	public ArrayList<ContentProviderOperation> parse(Executor executor) throws IOException, JSONException {
		String json = executor.httpEntityContent;
		ArrayList<ContentProviderOperation> list = new ArrayList<ContentProviderOperation>();
		// The delete is first in the list, so applying the batch in order removes old homework
		// rows before the insert; if the body is null, only the delete is returned.
		list.add(ContentProviderOperation.newDelete(TherapyContract.TaskHomework.CONTENT_URI).build());
		if (json != null) {
			ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(TherapyContract.TaskHomework.CONTENT_URI);
			builder.withValue("json", json);
			list.add(builder.build());
		}
		return list;
	}
}
