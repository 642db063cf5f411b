package com.zenvoria.android.jobs.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvoria.android.assessment.ClinicianTaskSummaryActivity;
import com.zenvoria.android.main.R;
import org.junit.Test;

/** The clinician works through an exercise with the client and reviews it. */
public class ClinicianSessionTest extends SessionAppTest {

    @Test
    public void finishExerciseMarkItAsTheBaselineAndKeepGoing() {
        startAddingNumbersWithAlex();
        // Done without an answer: the exercise asks for one first.
        until("the first item", () -> find(R.id.firstNo) != null);
        // The sum shows its sign between its numbers.
        ImageView sign = shown(R.id.symbolImageView);
        assertEquals(R.drawable.ic_add_icon, shadowOf(sign.getDrawable()).getCreatedFromResId());
        tap(R.id.arithmeticDoneButton);
        showsText("Please enter a response first");
        tapText("Ok");
        answerTheThreeItemsOneWrongly();

        // The session ends at the server, and the clinician's summary shows its scores.
        reach(ClinicianTaskSummaryActivity.class);
        JsonNode session = server.state().sessions.get(1);
        assertTrue(session.path("ended").asBoolean());
        until("the three answers posted", () -> server.state().responses.size() == 3);
        showsText("(level 1, 3 items)");
        showsText("3 ITEMS COMPLETED");
        showsText("66.66667%");
        // The old baseline loads only after the summary; marking before it shows would race its reply.
        showsText("Baseline accuracy: 50%");

        tap(R.id.newBaseline);
        until("the session marked as the baseline", () -> session.path("isBaseline").asBoolean());
        showsText("66.67");
        assertEquals(2.0 / 3, server.state().seed.path("scores").path("201").path("11").path("accuracyBaseline").asDouble(), 1e-9);

        // Keep going: the task's instructions come first, then the exercise again.
        tapText("Keep going");
        reach("com.zenvoria.android.main.HomeworkInstructionsActivity");
        showsText("Adding numbers");
        // Help there opens the screen's help drawer.
        tap(R.id.toolbarHelpButton);
        tap(R.id.startButton);
        reach(EXERCISE);
        answer("2", "5");
    }

    /** A baseline set at an ordinary epoch-millisecond time still shows on the summary. */
    @Test
    public void summaryShowsABaselineSetAtAMillisecondTime() {
        ((ObjectNode) server.state().seed.path("scores").path("201").path("11")).put("latestBaselineTime", 1700000000000L);
        startAddingNumbersWithAlex();
        answerTheThreeItemsOneWrongly();
        reach(ClinicianTaskSummaryActivity.class);
        showsText("Baseline accuracy: 50%");
    }
}
