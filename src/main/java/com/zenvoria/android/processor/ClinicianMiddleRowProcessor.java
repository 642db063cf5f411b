/*
 * Parses the response as a ServiceDashboard and replaces the latest-type-results table with rows
 * built from it. The delete is queued first so that, when the list is applied in order as one
 * batch, it runs before the inserts.
 */
package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;

import com.zenvoria.android.main.data.network.values.ServiceDashboard;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.webservice.Executor;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

import timber.log.Timber;

public class ClinicianMiddleRowProcessor extends LegacyProcessor {

	public ClinicianMiddleRowProcessor() {
		super("com.zenvoria.android.main.clinician.provider");
	}

	/**
	 * Holds the most recently parsed dashboard and is overwritten on every parse with non-null
	 * content.
	 */
	ServiceDashboard dashBoard;

	private static Timber.Tree logger() {
		return LoggingUtils.logger(ClinicianMiddleRowProcessor.class);
	}

	@Override
	public ArrayList<ContentProviderOperation> parse(Executor executor) throws IOException, JSONException {

		String json = executor.httpEntityContent;
		ArrayList<ContentProviderOperation> list = new ArrayList<ContentProviderOperation>();
		list.add(ContentProviderOperation.newDelete(TherapyContract.LatestTypeResultsList.CONTENT_URI).build());

		if (json != null) {
			dashBoard = JacksonConfig.MAPPER.readValue(json, ServiceDashboard.class);
			// One insert is added per entry in taskResults, but every row carries the same patient
			// id and the full response, not the entry's own data. Three results give one delete
			// plus three matching inserts, and an empty list leaves only the delete.
			for (int i = 0; i < dashBoard.taskResults.size(); i++) {

				ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(TherapyContract.LatestTypeResultsList.CONTENT_URI);
				builder.withValue("id", dashBoard.patientId);
				builder.withValue("json", json);
				list.add(builder.build());
			}
			// Logged once after the loop, with the patient id passed as an argument to the
			// message.
			logger().v("dashboard", dashBoard.patientId);
		}

		return list;
	}
}
