package com.zenvoria.android.jobs.settings;

import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Intent;
import com.zenvoria.android.bridge.BridgeActivity;
import com.zenvoria.android.main.R;
import org.junit.Test;

/**
 * Nothing routes to the legacy Flow host BridgeActivity; started by its own intent, it hands
 * its history (the legacy splash) on to the Flow activity, which shows a patient the dashboard: the
 * results page, as the stand-in's dashboard counts the patient's tasks.
 */
public class LegacyDashboardTest extends SettingsAppTest {

    @Test
    public void bridgeShowsThePatientTheLegacyDashboard() {
        patientSignedIn();
        Intent own = new Intent().setComponent(new ComponentName(app(), BridgeActivity.class));
        assertNotNull(app().getPackageManager().resolveActivity(own, 0));
        current.startActivity(own);
        step();
        reach(SIGN_UP);
        shown(R.id.dashboard_settings);
        shown(R.id.dashboard_results);
        showsText("patient1");
    }
}
