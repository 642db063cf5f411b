package com.zenvoria.android.jobs.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvoria.android.jobs.sessions.SessionAppTest;
import com.zenvoria.android.main.R;
import java.io.File;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * K1, L2: an exercise the clinician runs with the client now: its task resources are fetched on
 * demand and cached; its answers are queued and uploaded.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the resource cache's folder is fixed once a process, by the first test
public class ExerciseDataTest extends SessionAppTest {

    /** K1: answers are queued and uploaded with their screenshots; an answer whose upload failed is kept and sent with the next. */
    @Test
    public void uploadsTheAnswerAfterAFailedUpload() {
        startReadingWordsWithAlex();
        server.failNext("POST", "patient/201/responses");
        answer("2", "5");
        until("the first upload tried and failed", () -> !server.failurePending());
        tap(R.id.btnNext);
        long thinking = System.currentTimeMillis() + 2000;
        until("a moment over the next item", () -> System.currentTimeMillis() > thinking);
        answer("4", "7");
        until("both answers at the server", () -> responses().size() >= 2);
        assertEquals("each sent once", 2, responses().size());
        assertEquals(List.of(1.0, 0.0), responses().stream().map(r -> r.path("accuracy").asDouble()).toList());
        assertEquals(201, responses().get(0).path("patientId").asLong());
        until("their screenshots uploaded", () -> responses().stream()
                .allMatch(r -> r.path("uploads").toString().contains("screenshot")));
    }

    /** L2: the task's icon is fetched from the resource host when its details open, and kept in the resource cache. */
    @Test
    public void iconIsFetchedOnDemandAndCached() {
        openTasksOfAlex();
        tapRow("Reading sentences");
        showsText("Read a sentence and answer.");
        String icon = "en/icons/sentence_reading.png";
        File cached = new File(app().getFilesDir(), "resources/" + icon);
        until("the icon cached", () -> cached.length() > 0);
        assertEquals(1, iconRequests(icon));
        assertTrue("a picture", android.graphics.BitmapFactory.decodeFile(cached.getPath()) != null);
    }

    private static long iconRequests(String path) {
        synchronized (server.state()) {
            return server.state().iconRequests.stream().filter(path::equals).count();
        }
    }

    private static List<ObjectNode> responses() {
        synchronized (server.state()) {
            return List.copyOf(server.state().responses);
        }
    }

}
