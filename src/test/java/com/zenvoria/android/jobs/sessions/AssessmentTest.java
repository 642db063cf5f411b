/*
 * Drives Sam's due assessment from start to finish. A saved schedule makes the home offer the
 * assessment, the primary button starts it, and three items across two parts are answered. The
 * result screen and the server's record are then checked before the secondary action leads to the
 * practise-later screen.
 */
package com.zenvoria.android.jobs.sessions;

import static org.junit.Assert.assertTrue;

import com.zenvoria.android.assessment.Baseline07Activity;
import com.zenvoria.android.assessment.Baseline07aActivity;
import com.zenvoria.android.main.R;
import org.junit.Test;

/** The client does the assessment, sees the result, and chooses to practise later. */
public class AssessmentTest extends SessionAppTest {

    @Test
    public void doTheAssessmentThenPractiseLater() {
        subscribedWithSchedule("patient2", 202, 11, 1);
        openHomeOf("Sam");
        showsText("Time to check your progress, Sam.");
        tap(R.id.primaryButton);

        reach(INSTRUCTIONS);
        tap(R.id.startButton);
        answer("2", "5");
        tap(R.id.btnNext);
        answer("4", "8");
        tap(R.id.btnNext);
        // Both the class and the text are checked because the second part reuses the same
        // instructions screen.
        until("the next part's instructions", () -> INSTRUCTIONS.equals(current.getClass().getName())
                && texts().contains("Multiplying numbers"));
        tap(R.id.startButton);
        answer("9", "13");
        tap(R.id.btnNext);

        reach(Baseline07Activity.class);
        showsText("Assessment done.");
        showsText("Your score: 67%");
        // The server marks the first assessment listed for client 202 as done.
        assertTrue(server.state().seed.path("assessments").path("202").get(0).path("done").asBoolean());
        tap(R.id.secondaryActionButton);
        reach(Baseline07aActivity.class);
        showsText("Practise when you are ready.");
    }
}
