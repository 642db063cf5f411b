package com.zenvoria.android.jobs.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.zenvoria.android.main.R;
import com.zenvoria.android.scoring.HomeworkSessionSummaryActivity;
import com.zenvoria.android.task.TaskTypeCache;
import org.junit.Test;

/**
 * The client starts the day's session from the home and, leaving between its parts, sees
 * the score so far. (Each class runs one exercise: the app's singletons outlive a test, and a
 * second exercise in the same process meets the first one's response queue.)
 */
public class ScheduledSessionTest extends SessionAppTest {

    @Test
    public void startTheScheduledSessionThenLookAtTheScore() {
        subscribedWithSchedule("patient1", 201, 11, 2, 12, 1);
        openHomeOf("Alex");
        showsText("Ready for today's practice?");
        tap(R.id.primaryButton);

        // The first part's instructions, its exercise, then straight on to the next part.
        reach(INSTRUCTIONS);
        showsText("Adding numbers");
        tap(R.id.startButton);
        reach(EXERCISE);
        answer("2", "6");
        tap(R.id.btnNext);
        answer("4", "8");
        tap(R.id.btnNext);
        until("the next part's instructions", () -> INSTRUCTIONS.equals(current.getClass().getName())
                && texts().contains("Multiplying numbers"));
        JsonNode first = server.state().sessions.get(2);
        assertTrue(first.path("ended").asBoolean());
        assertEquals(false, server.state().sessions.get(1).path("ended").asBoolean());

        // Leaving there shows the score of what was done.
        pressBack();
        reach(HomeworkSessionSummaryActivity.class);
        showsText("50% right");
        showsText("This level is right for you. Keep going with the next task.");
    }

    /** The task types failing to load as the session starts end the wait: the client is back on the home. */
    @Test
    public void startWhileTheTaskTypesFailStaysHome() {
        subscribedWithSchedule("patient1", 201, 11, 2);
        openHomeOf("Alex");
        showsText("Ready for today's practice?");
        // The home's task type update is still running as the client taps, and the types' request fails.
        TaskTypeCache.getInstance(app()).updateInProgress = true;
        server.failNext("GET", "task/types");
        tap(R.id.primaryButton);
        until("the types' request failed", () -> !server.failurePending());
        TaskTypeCache.getInstance(app()).updateInProgress = false;

        until("the home shown again", () -> current instanceof com.zenvoria.android.homescreen.PatientHomeActivity
                && texts().stream().anyMatch(t -> t.contains("Ready for today's practice?")));
    }

    /** A schedule the clinician has emptied starts no exercise: the client stays on the home. */
    @Test
    public void startAnEmptyScheduleStaysHome() {
        subscribedWithSchedule("patient1", 201);
        openHomeOf("Alex");
        showsText("Ready for today's practice?");
        tap(R.id.primaryButton);

        until("the session answered and the home shown again", () -> server.state().sessions.size() == 1
                && current instanceof com.zenvoria.android.homescreen.PatientHomeActivity
                && texts().stream().anyMatch(t -> t.contains("Ready for today's practice?")));
    }
}
