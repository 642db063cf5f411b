/*
 * Goes from login to the reset screen under an unknown name. Sending there is told that no such
 * account exists; sending again with a known name succeeds.
 */
package com.zenvoria.android.main.start;

import static org.junit.Assert.assertEquals;

import com.zenvoria.android.main.R;
import java.util.List;
import org.junit.Test;

/** From the login screen, a user asks for a new password by user name. */
public class ForgotPasswordTest extends AppTest {

    @Test
    public void unknownNameIsToldThenResetIsSent() {
        launch();
        reach(SIGN_UP);
        tap(R.id.landingLoginButton);
        type(R.id.login_user_edit, "clinician9");
        tap(R.id.next_button);
        tap(R.id.login_forgot);

        // The first send types nothing into the reset field.
        tap(R.id.forgot_password_send_button);
        showsText("There is no account with this user name or email.");

        type(R.id.forgot_email_edit, "clinician1");
        tap(R.id.forgot_password_send_button);
        showsText("We have sent password reset instructions to the email on this account.");
        // The list holds exactly one name, so the refused send left no reset request at the
        // server.
        assertEquals(List.of("clinician1"), server.state().passwordResetRequests);
    }
}
