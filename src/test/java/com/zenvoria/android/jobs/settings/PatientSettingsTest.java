/*
 * Drives the patient's settings drawer through the tap, type and wait helpers from
 * SettingsAppTest. Each test signs a patient in through the portal link, opens the drawer from the
 * toolbar, acts on one page and then checks the stub server's stored account. Saves reach the
 * server in the background, so results are polled with until rather than read once. The therapist
 * test runs in order: a refused user id first, then a linked one, then removal from the list.
 */
package com.zenvoria.android.jobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;
import com.zenvoria.android.main.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The patient's settings drawer, reached through the portal link in this build. */
public class PatientSettingsTest extends SettingsAppTest {

    /** The patient's account page shows the subscription status the server holds. */
    @Test
    public void accountInfoShowsSubscriptionStatus() {
        patientSignedIn();
        openPatientSettings();
        tap(R.id.editAccountInfoButton);
        TextView status = shown(R.id.subscription_status);
        // The label is filled in from the server's reply, so it is polled until it matches.
        until("the status from the server", () -> status.getText().toString().equals("Not subscribed"));
    }

    /** The saved speed shows selected; a new speed and the alert sounds switch are saved at the server. */
    @Test
    public void audioSettingsAreSavedAtTheServer() {
        patientSignedIn();
        openPatientSettings();
        tap(R.id.accountSettingsButton);
        // find returns null until the audio page is shown, so the null check keeps the early polls
        // from failing.
        until("the saved speed selected", () -> find(R.id.normal) != null && find(R.id.normal).isSelected());

        tap(R.id.fast);
        // A saved tap appears in the stub account's preferences as "fast" under the speed_audio
        // key.
        until("the speed saved", () -> "fast".equals(server.state().account("patient1").preferences.get("speed_audio")));
        assertTrue(find(R.id.fast).isSelected());
        assertFalse(find(R.id.normal).isSelected());

        // The real switch is the settingSwitch inside the audioAlertsSwitch row; it must read on
        // before the single click below can turn it off.
        until("the alert sounds switch on", () -> ((CompoundButton) find(R.id.audioAlertsSwitch).findViewById(R.id.settingSwitch)).isChecked());
        find(R.id.audioAlertsSwitch).findViewById(R.id.settingSwitch).performClick();
        step();
        until("the alert sounds saved off", () -> "false".equals(server.state().account("patient1").preferences.get("feedback_sound")));
    }

    /** An unknown therapist is refused; a known one is added, listed, and removed again. */
    @Test
    public void therapistsAreAddedAndRemoved() {
        patientSignedIn();
        openPatientSettings();
        tap(R.id.therapySettingsButton);

        tap(R.id.addTherapistButton);
        type(R.id.therapistUserId, "nobody");
        type(R.id.therapistClientName, "Alex");
        tap(R.id.doneButton);
        // ShadowToast holds the last toast shown, compared with the app's own error string.
        until("the refusal told", () -> app().getString(R.string.error_add_clinician).equals(ShadowToast.getTextOfLatestToast()));

        // The form stays open after the refusal, so only the user id is typed again.
        type(R.id.therapistUserId, "clinician2");
        tap(R.id.doneButton);
        until("the therapist linked", () -> server.state().account("clinician2").patients.containsKey(201L));

        tap(R.id.removeTherapistButton);
        // row finds the list entry showing "clinician1"; its remove icon is clicked, and step lets
        // the confirmation dialog appear.
        row("clinician1").findViewById(R.id.removeIcon).performClick();
        step();
        tap(R.id.dialogQuestionAlertPositiveButton);
        until("the first therapist unlinked", () -> !server.state().account("clinician1").patients.containsKey(201L));
        // clinician2 keeps its link, so only the chosen row was removed.
        assertTrue(server.state().account("clinician2").patients.containsKey(201L));
        until("the list without them", () -> !texts().contains("clinician1"));
    }
}
