package com.zenvoria.android.jobs.patients;

import static org.junit.Assert.assertEquals;

import com.zenvoria.android.advancedmode.clinician.patientList.PatientListActivity;
import com.zenvoria.android.advancedmode.clinician.patientList.email.PatientEmailActivity;
import com.zenvoria.android.advancedmode.clinician.patientList.instructions.PatientInstructionsActivity;
import com.zenvoria.android.main.R;
import com.zenvoria.stub.server.StubState;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The clinician invites a client who has no homework yet by email (an address without @ is
 * told first), then sets the client's home login. Also: the invitation offered after a session.
 */
public class HomeworkInviteTest extends PatientsTest {

    @Test
    public void clientIsInvitedAndGetsAHomeLogin() {
        server.state().addClient("clinician1", "Jordan", false);
        signIn();
        tapAction(HOMEWORK);
        reach(PatientListActivity.class);
        until("the clients without homework", () -> names(R.id.clientList, R.id.clientName).equals(List.of("Sam", "Jordan")));
        row(R.id.clientList, R.id.clientName, "Sam").findViewById(R.id.parent).performClick();
        press(R.id.next_button);

        reach(PatientEmailActivity.class);
        enter(R.id.emailEditText, "sam.home.example");
        press(R.id.next_button);
        showsText("Please enter a valid email address.");
        tap(R.id.okButton);
        enter(R.id.emailEditText, "sam@home.example");
        press(R.id.next_button);
        showsText("An invitation has been sent to sam@home.example.");
        tap(R.id.okButton);

        reach(PatientInstructionsActivity.class);
        enter(R.id.passwordEditText, "Homework2024");
        press(R.id.next_button);
        showsText("The client's login has been saved.");
        tap(R.id.okButton);

        StubState.Account sam = server.state().account("patient2");
        assertEquals("sam@home.example", sam.email());
        assertEquals("Homework2024", sam.password);
        assertEquals("sam@home.example", clinician().patients.get(202L).path("invitationEmail").asText());
    }

    /**
     * After an exercise with Sam, who does no homework yet, the clinician is asked whether to
     * invite Sam to homework, answers yes and invites Sam by email; the answer is kept at the server.
     */
    @Test
    @Config(qualifiers = "w400dp-h1280dp") // tall enough to show the task library's rows
    public void clinicianAcceptsTheHomeworkPromptAfterAnExercise() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
        signIn();
        tapClient("Sam");
        tap(R.id.noButton);
        row("Adding numbers").performClick();
        step();
        tap(R.id.startButton);
        reach("com.zenvoria.android.parade.MathParade");
        for (int item = 0; item < 3; item++) {
            // An item still loading lies under the loading cover, and Skip takes no taps until it has loaded.
            until("the item loaded", () -> find(R.id.taskLoadingOverlay) == null);
            tap(R.id.tvSkip);
            tap(R.id.button_too_easy);
            tap(R.id.btnNext);
        }

        reach("com.zenvoria.android.assessment.ClinicianTaskSummaryActivity");
        showsText("3 ITEMS COMPLETED");
        tap(R.id.primaryButton);
        showsText("Homework for Sam?");
        tapText("Invite");
        reach(PatientEmailActivity.class);
        assertEquals("Yes", clinician().patients.get(202L).path("homeworkResponse").asText());
        enter(R.id.emailEditText, "sam@home.example");
        press(R.id.next_button);
        showsText("An invitation has been sent to sam@home.example.");
        assertEquals("sam@home.example", clinician().patients.get(202L).path("invitationEmail").asText());
    }

    /** The exercise asks for its session through the app's sync service, which the system runs. */
    @Override
    protected void step() {
        super.step();
        runStartedServices();
    }
}
