package com.zenvoria.android.jobs.patients;

import static org.junit.Assert.assertEquals;

import com.zenvoria.android.advancedmode.clinician.patientList.PatientListActivity;
import com.zenvoria.android.advancedmode.clinician.patientList.email.PatientEmailActivity;
import com.zenvoria.android.advancedmode.clinician.patientList.instructions.PatientInstructionsActivity;
import com.zenvoria.android.main.R;
import com.zenvoria.stub.server.StubState;
import java.util.List;
import org.junit.Test;

/**
 * C4: the clinician invites a client who has no homework yet by email (an address without @ is
 * told first), then sets the client's home login.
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
}
