package com.zenvoria.android.jobs.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.zenvoria.android.assessment.Baseline04Activity;
import com.zenvoria.android.assessment.Baseline07Activity;
import com.zenvoria.android.assessment.Baseline07aActivity;
import com.zenvoria.android.homescreen.NavigationContext;
import com.zenvoria.android.main.R;
import com.zenvoria.android.scoring.HomeworkSessionSummaryActivity;
import org.junit.Test;

/** E3, E9: the client puts the assessment off until after the day's practice; it is introduced then. */
public class AssessmentDeferTest extends SessionAppTest {

    @Test
    public void putTheAssessmentOffUntilAfterPractice() {
        subscribedWithSchedule("patient2", 202, 11, 1);
        openHomeOf("Sam");
        showsText("Time to check your progress, Sam.");
        tap(R.id.secondaryButton);

        // Practice first: the server starts the day's session instead.
        reach(INSTRUCTIONS);
        assertTrue(server.state().seed.path("assessments").path("202").get(0).path("deferred").asBoolean());
        tap(R.id.startButton);
        answer("2", "5");
        tap(R.id.btnNext);

        // After practice the assessment still due comes next, introduced, then started.
        reach(Baseline04Activity.class);
        showsText("Next: a short check.");
        reach(INSTRUCTIONS);
        until("the assessment session", () -> server.state().sessions.values().stream()
                .anyMatch(s -> "assessment".equals(s.path("kind").asText())));
    }
}
