/*
 * A three-second hold on the login help button, ended by a touch-up, opens no chooser. An unbroken
 * six-second hold opens it, listing the current server's URL. Picking a listed server, or typing
 * another under Other, stores that URL as the current base URL.
 */
package com.zenvoria.android.main.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.zenvoria.android.main.R;
import com.zenvoria.android.util.SharedPrefHelper;
import java.time.Duration;
import org.junit.Test;

/** Holding the help button of the login screen for six seconds opens the server chooser. */
public class ServerChooserTest extends AppTest {

    @Test
    public void shortHoldOpensNothingLongHoldChoosesServers() {
        launch();
        reach(SIGN_UP);
        tap(R.id.landingLoginButton);
        View help = shown(R.id.commonToolbarHelpButton);

        help.performLongClick();
        pass(Duration.ofSeconds(3));
        long now = SystemClock.uptimeMillis();
        // A touch-up at the current uptime ends the hold begun by the long click, and the
        // six-second wait after it checks that the chooser stays closed.
        help.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        pass(Duration.ofSeconds(6));
        assertNull(find(R.id.radiogroup_servers));

        help.performLongClick();
        pass(Duration.ofSeconds(6));
        shown(R.id.radiogroup_servers);
        showsText(server.url());

        tapText("Staging server, service 700");
        // Picking a listed server stores its address at once, with no confirm step.
        assertEquals("https://staging.service.example:8443", SharedPrefHelper.getCurrentServerBaseUrl(app()));

        tapText("Other");
        // The trailing slash checks that the typed text is stored exactly as typed.
        String typed = server.url() + "/";
        type(R.id.signup_input_edit, typed);
        assertEquals(typed, SharedPrefHelper.getCurrentServerBaseUrl(app()));
    }
}
