/*
 * Drives the six-digit code screen for an account with two-step login. A code sure to differ from
 * the server's is refused, a new code is asked for through the resend link, and the fresh one logs
 * in. A second test makes the server's check fail once, then the same code succeeds on another
 * tap.
 */
package com.zenvoria.android.main.start;

import static org.junit.Assert.assertNotEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import com.zenvoria.android.main.R;
import org.junit.Test;

/** An account with two-step login gets a code by email; a wrong code is told, a new one can be had. */
public class OneTimeCodeTest extends AppTest {

    /**
     * Digit boxes in order, first to sixth; enter writes one character into each.
     */
    private static final int[] DIGITS = {
        R.id.firstNumber, R.id.secondNumber, R.id.thirdNumber, R.id.fourthNumber, R.id.fifthNumber, R.id.sixthNumber
    };

    @Test
    public void wrongCodeThenNewCodeLogsIn() {
        launch();
        reach(SIGN_UP);
        logIn("clinician2", "Second2024");
        reach(ONE_TIME_CODE);
        String first = server.state().otpFor("clinician2");

        // The wrong code can never match: if the issued code is 000000, 111111 is used instead.
        enter("000000".equals(first) ? "111111" : "000000");
        showsText("The code does not match. Please check it and try again.");

        TextView resend = shown(R.id.otpResend);
        Spanned text = (Spanned) resend.getText();
        // The resend link is a clickable span inside the text, not a view of its own, so the first
        // span's onClick is called directly and a step lets the app act on it.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(resend);
        step();
        showsText("Success");
        tap(R.id.okButton);
        String second = server.state().otpFor("clinician2");
        assertNotEquals(first, second);

        enter(second);
        reach(CLINICIAN_HOME);
    }

    @Test
    public void failedCheckIsToldAndCanBeTriedAgain() {
        launch();
        reach(SIGN_UP);
        logIn("clinician2", "Second2024");
        reach(ONE_TIME_CODE);
        // Only the next validation request fails, so tapping continue again with the same digits
        // goes through.
        server.failNext("GET", "users/" + server.state().account("clinician2").id + "/otp/validate");

        enter(server.state().otpFor("clinician2"));
        showsText("Something went wrong. Please try again.");
        tap(R.id.continueBtn);
        reach(CLINICIAN_HOME);
    }

    private void enter(String code) {
        // The code needs at least six characters; "123456" puts "1" in the first box and "6" in
        // the sixth.
        for (int i = 0; i < DIGITS.length; i++) type(DIGITS[i], code.substring(i, i + 1));
        tap(R.id.continueBtn);
    }
}
