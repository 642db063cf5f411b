package com.zenvoria.android.jobs.sessions;

import static org.junit.Assert.assertTrue;

import com.zenvoria.android.assessment.Baseline04Activity;
import com.zenvoria.android.main.R;
import org.junit.Test;

/** The client puts the assessment off until after the day's practice; it is introduced then. */
public class AssessmentDeferTest extends SessionAppTest {

    /** The screens the app has shown, in order. */
    private final java.util.List<Class<?>> shownScreens = new java.util.ArrayList<>();

    @Test
    public void putTheAssessmentOffUntilAfterPractice() {
        app().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(android.app.Activity a, android.os.Bundle b) { shownScreens.add(a.getClass()); }
            @Override public void onActivityStarted(android.app.Activity a) {}
            @Override public void onActivityResumed(android.app.Activity a) {}
            @Override public void onActivityPaused(android.app.Activity a) {}
            @Override public void onActivityStopped(android.app.Activity a) {}
            @Override public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) {}
            @Override public void onActivityDestroyed(android.app.Activity a) {}
        });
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

        // After practice the assessment still due comes next: its introduction, which goes on by
        // itself once its sound has played, then the assessment's first instructions.
        until("the assessment introduced", () -> shownScreens.contains(Baseline04Activity.class));
        reach(INSTRUCTIONS);
        until("the assessment session", () -> { synchronized (server.state()) { return server.state().sessions.values().stream()
                .anyMatch(s -> "assessment".equals(s.path("kind").asText())); } });
    }
}
