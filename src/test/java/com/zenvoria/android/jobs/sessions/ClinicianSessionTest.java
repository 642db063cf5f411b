package com.zenvoria.android.jobs.sessions;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.zenvoria.android.assessment.ClinicianTaskSummaryActivity;
import com.zenvoria.android.main.R;
import org.junit.Test;

/** E5, E6: the clinician finishes an exercise with the client and reviews it. */
public class ClinicianSessionTest extends SessionAppTest {

    @Test
    public void finishExerciseThenMarkItAsTheBaseline() {
        startReadingWordsWithAlex();
        answer("2", "5");
        tap(R.id.btnNext);
        answer("4", "9");
        tap(R.id.btnNext);
        answer("6", "7");
        tap(R.id.btnNext);

        // The session ends at the server, and the clinician's summary shows its scores.
        reach(ClinicianTaskSummaryActivity.class);
        JsonNode session = server.state().sessions.get(1);
        assertEquals(true, session.path("ended").asBoolean());
        assertEquals(3, server.state().responses.size());
        showsText("(level 1, 3 items)");
        showsText("3 ITEMS COMPLETED");
        showsText("66.66667%");

        tap(R.id.newBaseline);
        until("the session marked as the baseline", () -> server.state().sessions.get(1).path("isBaseline").asBoolean());
        showsText("66.67");
    }
}
