package com.zenvoria.android.jobs.sessions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvoria.android.homescreen.NavigationContext;
import com.zenvoria.android.homescreen.PatientHomeActivity;
import com.zenvoria.android.main.R;
import org.junit.Test;

/** The client's home with its next activity; its settings switch it to self-guided mode. */
public class PatientHomeTest extends SessionAppTest {

    @Test
    public void homeOffersTheTrialThenTodaysPractice() {
        openHomeOf("Alex");
        // Unpaid, in the trial: the home says so and still offers practice.
        showsText("Hello Alex!");
        showsText("5 days left in your trial.");
        assertTrue(days().contains("5"));

        // The trial over, the toolbar's count says none are left.
        ((ObjectNode) server.state().seed.path("trialDays")).put("201", 0);
        openHome(NavigationContext.TAPPED_HOMESCREEN_BUTTON);
        showsText("Your trial has ended.");
        assertTrue(days(), days().contains("0") && !days().contains("null"));

        subscribedWithSchedule("patient1", 201, 11, 2);
        openHome(NavigationContext.TAPPED_HOMESCREEN_BUTTON);
        showsText("Ready for today's practice?");
    }

    /** The toolbar's count of the trial's days left. */
    private String days() {
        return ((TextView) shown(R.id.daysToSubscribeText)).getText().toString();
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

    /**
     * The patient, signed in through the portal's link, starts in self-guided mode: its toolbar's
     * exit leads to the simple home; settings opened and closed by mistake leave the patient there;
     * the settings switch goes back to self-guided mode.
     */
    @Test
    public void leaveSelfGuidedModeThenSwitchBack() {
        // A fresh process: no client is selected yet (the user object outlives a test's app).
        com.zenvoria.android.user.CTUser.getInstance().clearCurrentPatient();
        open("https://app.acmeclinic.example/clinician/login?forceLogout=1&token=" + server.state().issueToken("patient1"));
        reach(CLINICIAN_HOME);
        // The clinician's "select a client" placeholder isn't shown to a patient.
        step();
        assertNull(find(R.id.no_patients_container));
        tap(R.id.exitButton);
        PatientHomeActivity home = reach(PatientHomeActivity.class);
        showsText("Hello Alex!");
        assertFalse(com.zenvoria.android.util.SharedPrefHelper.isUseSelfGuidedModeEnabled(app()));

        tap(R.id.settingsToolbarButton);
        frames();
        pressBack();
        frames();
        assertSame(home, current);

        tap(R.id.settingsToolbarButton);
        frames();
        // The switch saves the choice and closes the settings; once closed, self-guided mode opens.
        tap(R.id.settingSwitch);
        frames();
        reach(CLINICIAN_HOME);
        assertTrue(com.zenvoria.android.util.SharedPrefHelper.isUseSelfGuidedModeEnabled(app()));
    }
}
