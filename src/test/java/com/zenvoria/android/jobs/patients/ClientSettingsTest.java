/*
 * Selects Alex, opens the Settings tab and flips the left-handed switch, then waits for the
 * server's patient1 account to hold isLeftHanded true, so the test passes only once the change is
 * sent.
 */
package com.zenvoria.android.jobs.patients;

import android.widget.TextView;
import com.zenvoria.android.main.R;
import org.junit.Test;

/** With a client selected, the clinician switches the client to the left-handed layout in the Settings tab. */
public class ClientSettingsTest extends PatientsTest {

    @Test
    public void leftHandedLayoutIsSavedForTheClient() {
        signIn();
        tapClient("Alex");
        until("Alex selected", () -> here(R.id.clientNameTextView) != null
                && "Alex".contentEquals(((TextView) here(R.id.clientNameTextView)).getText()));
        press(R.id.settingsButton);
        until("the client's settings", () -> here(R.id.useLeftHandedLayoutSwitch) != null);
        // The row with this id wraps the switch, and the click goes to its inner settingSwitch.
        here(R.id.useLeftHandedLayoutSwitch).findViewById(R.id.settingSwitch).performClick();
        step();
        until("the setting saved at the server",
                () -> server.state().account("patient1").user.path("isLeftHanded").asBoolean());
    }
}
