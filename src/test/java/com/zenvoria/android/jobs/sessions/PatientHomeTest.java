package com.zenvoria.android.jobs.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.zenvoria.android.homescreen.NavigationContext;
import com.zenvoria.android.main.R;
import com.zenvoria.android.scoring.HomeworkSessionSummaryActivity;
import org.junit.Test;

/**
 * E1, E2, E10, E12: the client's home with its next activity, and the day's session it starts. (Each
 * class runs one exercise: the app's singletons outlive a test, and a second exercise in the same
 * process meets the first one's response queue.)
 */
public class PatientHomeTest extends SessionAppTest {

    @Test
    public void homeOffersTheTrialThenTodaysPractice() {
        openHomeOf("Alex");
        // Unpaid, in the trial: the home says so and still offers practice.
        showsText("Hello Alex!");
        showsText("5 days left in your trial.");

        subscribedWithSchedule("patient1", 201, 11, 2);
        openHome(NavigationContext.TAPPED_HOMESCREEN_BUTTON);
        showsText("Ready for today's practice?");
    }

    @Test
    public void startTheScheduledSessionThenLookAtTheScore() {
        subscribedWithSchedule("patient1", 201, 11, 2, 12, 1);
        openHomeOf("Alex");
        showsText("Ready for today's practice?");
        tap(R.id.primaryButton);

        // The first part's instructions, its exercise, then straight on to the next part.
        reach(INSTRUCTIONS);
        showsText("Reading words");
        tap(R.id.startButton);
        reach(EXERCISE);
        answer("2", "5");
        tap(R.id.btnNext);
        answer("4", "9");
        tap(R.id.btnNext);
        until("the next part's instructions", () -> INSTRUCTIONS.equals(current.getClass().getName())
                && texts().contains("Reading sentences"));
        JsonNode first = server.state().sessions.get(2);
        assertTrue(first.path("ended").asBoolean());
        assertEquals(false, server.state().sessions.get(1).path("ended").asBoolean());

        // Leaving there shows the score of what was done.
        pressBack();
        reach(HomeworkSessionSummaryActivity.class);
        showsText("Percentage result template 50");
        showsText("Homework session activity right level");
    }

    /** The screen in front is drawn frame by frame for a moment, as a sliding drawer needs. */
    private void frames() {
        for (int i = 0; i < 40; i++) {
            android.view.View decor = current.getWindow().getDecorView();
            decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()),
                    Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
            pass(java.time.Duration.ofMillis(16));
        }
    }

    @Test
    public void switchToSelfGuidedMode() {
        openHomeOf("Alex");
        tap(R.id.settingsToolbarButton);
        frames();
        // The switch saves the choice and closes the settings; once closed, self-guided mode opens.
        tap(R.id.settingSwitch);
        frames();
        reach(CLINICIAN_HOME);
        assertTrue(com.zenvoria.android.util.SharedPrefHelper.isUseSelfGuidedModeEnabled(app()));
    }
}
