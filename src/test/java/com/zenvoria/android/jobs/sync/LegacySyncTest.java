package com.zenvoria.android.jobs.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import com.fasterxml.jackson.databind.JsonNode;
import com.zenvoria.android.jobs.sessions.SessionAppTest;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.task.TaskTypeCache;
import org.junit.Test;

/** The legacy sync service the app starts around an exercise fills the local content provider. */
public class LegacySyncTest extends SessionAppTest {

    /** Starting an exercise, the task type table comes through the sync service into the provider, and the cache reads it. */
    @Test
    public void legacySyncFillsTheProvider() throws Exception {
        startAddingNumbersWithAlex();
        until("the first item shown", () -> find(R.id.firstNo) != null);
        JsonNode types = JacksonConfig.MAPPER.readTree(onlyRow(TherapyContract.TaskTypes.CONTENT_URI));
        assertTrue(types.isArray() && types.size() > 0);
        JsonNode first = types.get(0);
        assertEquals(first.path("displayName").asText(),
                TaskTypeCache.getInstance(app()).getDisplayName(first.path("typeId").asInt()));
    }

    private String onlyRow(android.net.Uri uri) {
        try (Cursor c = app().getContentResolver().query(uri, null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            return c.getString(c.getColumnIndexOrThrow("json"));
        }
    }
}
