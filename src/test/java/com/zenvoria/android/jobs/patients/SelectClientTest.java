/*
 * Signs in as clinician1, picks a client from the drawer and checks what the pick leaves behind:
 * the name on the home, the server's record of the selected client, and the client's audio
 * preference copied into the app's shared preferences. A client without home practice is picked
 * only after its prompt is answered no.
 */
package com.zenvoria.android.jobs.patients;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.app.SharedPrefsHelperProvider;
import org.junit.Test;

/** The clinician picks a client to work with; a client without home practice comes after a nudge. */
public class SelectClientTest extends PatientsTest {

    /**
     * True only while the client name view is shown on the screen in front and reads exactly this
     * name.
     */
    private boolean selected(String name) {
        return here(R.id.clientNameTextView) != null
                && name.contentEquals(((TextView) here(R.id.clientNameTextView)).getText());
    }

    @Test
    public void clientIsSelectedAndItsAudioPreferencesLoad() {
        // Seeded before sign-in, so the value is already on the server when the app fetches Alex's
        // preferences.
        server.state().account("patient1").preferences.put("repeat_instr_count", "3");
        signIn();
        tapClient("Alex");
        until("Alex selected", () -> selected("Alex"));
        // The pick is saved on the clinician's own user record, which is expected to hold Alex's
        // id, 201.
        assertEquals(201, clinician().user.path("selectedPatientId").asLong());
        until("Alex's instruction repeats loaded",
                () -> SharedPrefsHelperProvider.Companion.getInstance().getRepeatVoiceInstructionsCount() == 3);
    }

    @Test
    public void clientWithoutHomeworkComesAfterTheNudge() {
        signIn();
        tapClient("Sam");
        showsText("Sam has no home practice yet.");
        tap(R.id.noButton);
        until("Sam selected", () -> selected("Sam"));
    }
}
