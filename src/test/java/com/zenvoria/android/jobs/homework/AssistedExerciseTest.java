package com.zenvoria.android.jobs.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.zenvoria.android.main.R;
import com.zenvoria.android.service.SyncService;
import org.junit.Test;

/** D3: the clinician starts an exercise with the client now, from the task's details. */
public class AssistedExerciseTest extends HomeworkAppTest {

    @Test
    public void startFromTaskDetails() {
        openTasksOfAlex();
        tapRow("Reading words");
        showsText("Read a word aloud.");
        tap(R.id.startButton);

        // The exercise screen for the task type opens and asks the sync service for the session.
        reach("com.zenvoria.android.parade.MathParade");
        until("the session requested", () -> sessionRequest() != null);
        Intent request = sessionRequest();
        assertEquals("com.zenvoria.android.service.SyncService", request.getComponent().getClassName());
        String url = request.getStringExtra(SyncService.REQUEST_URL_KEY);
        assertNotNull(url);
        assertTrue(url, url.startsWith(server.url()) && url.endsWith("patients/201/tasks/assisted"));
        assertEquals(11, request.getIntExtra("typeId", -1));
        assertEquals("1", request.getStringExtra("taskLevel"));
        assertEquals("10", request.getStringExtra("taskTypeCount"));
    }

    private Intent sessionRequest = null;

    /** The sync service request of the assisted session (type 211), once the exercise has sent it. */
    private Intent sessionRequest() {
        Intent next;
        while (sessionRequest == null && (next = shadowOf(app()).getNextStartedService()) != null) {
            if (next.getIntExtra(SyncService.REQUEST_TYPE_KEY, -1) == 211) sessionRequest = next;
        }
        return sessionRequest;
    }
}
