package com.zenvoria.android.main.start;

import static org.junit.Assert.assertEquals;

import com.zenvoria.android.main.R;
import org.junit.Test;

/** After logging in with a temporary password the clinician is asked to choose a new one. */
public class TemporaryPasswordTest extends AppTest {

    @Test
    public void wrongCurrentPasswordThenNewPasswordIsSaved() {
        toNewPassword();

        fill("Therapy2025", "Better2025");
        showsText("The current password is incorrect.");
        tap(R.id.okButton);

        fill("Therapy2024", "Better2025");
        until("the new password saved", () -> server.state().account("clinician1").password.equals("Better2025"));
        showsText("Password successfully changed");
        tapText("Ok");
        reach(CLINICIAN_HOME);
        assertEquals(false, server.state().account("clinician1").user.path("promptChangePassword").asBoolean());
    }

    /** The told error stays on show when the device turns; it closes, and the right password then saves. */
    @Test
    public void errorStaysShownWhenTheDeviceTurns() {
        toNewPassword();
        fill("Therapy2025", "Better2025");
        showsText("The current password is incorrect.");
        turn();
        showsText("The current password is incorrect.");
        tap(R.id.okButton);

        fill("Therapy2024", "Better2025");
        until("the new password saved", () -> server.state().account("clinician1").password.equals("Better2025"));
    }

    /** The log-out question stays on show when the device turns, and the clinician goes on to change the password. */
    @Test
    public void logOutQuestionStaysShownWhenTheDeviceTurns() {
        toNewPassword();
        pressBack();
        showsText("Canceling this dialog will log you out.");
        turn();
        showsText("Canceling this dialog will log you out.");
        tap(R.id.secondButton);

        fill("Therapy2024", "Better2025");
        until("the new password saved", () -> server.state().account("clinician1").password.equals("Better2025"));
    }

    /** The news that the password changed stays on show when the device turns. */
    @Test
    public void successStaysShownWhenTheDeviceTurns() {
        toNewPassword();
        fill("Therapy2024", "Better2025");
        until("the new password saved", () -> server.state().account("clinician1").password.equals("Better2025"));
        showsText("Password successfully changed");
        turn();
        showsText("Password successfully changed");
    }

    private void toNewPassword() {
        server.state().account("clinician1").user.put("promptChangePassword", true);
        launch();
        reach(SIGN_UP);
        logIn("clinician1", "Therapy2024");
        reach(CLINICIAN_HOME);
        tap(R.id.okButton);
        reach(NEW_PASSWORD);
    }

    private void fill(String current, String fresh) {
        type(R.id.currentPasswordEdit, current);
        type(R.id.newPasswordEdit, fresh);
        type(R.id.repeatPasswordEdit, fresh);
        tap(R.id.nextButton);
    }
}
