package com.zenvoria.android.jobs.settings;

import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;
import com.zenvoria.android.bridge.BridgeActivity;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.splash.SplashKey;
import com.zenvoria.android.main.flow.DialogScreen;
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity;
import com.zenvoria.android.main.flow.parceler.BasicParceler;
import flow.Flow;
import flow.History;
import org.junit.Test;

/**
 * H9: the legacy Flow dashboard. Nothing routes to it; it runs when its history is handed to the
 * Flow host by intent, as the app hands the login keys, and BridgeActivity stands in the manifest.
 */
public class LegacyDashboardTest extends SettingsAppTest {

    @Test
    public void legacySplashShowsThePatientsDashboardAndSettings() {
        patientSignedIn();
        Intent legacy = new Intent(app(), PatientSignUpActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Flow.addHistory(legacy, History.single(new DialogScreen(SplashKey.create(), null)), BasicParceler.INSTANCE);
        app().startActivity(legacy);
        reach(SIGN_UP);
        TextView name = shown(R.id.dashboard_username);
        until("the patient's name", () -> name.getText().toString().contains("Alex"));

        tap(R.id.dashboard_settings);
        shown(R.id.settingsLogoutButton);
    }

    @Test
    public void bridgeActivityStartsByItsOwnIntent() {
        Intent own = new Intent().setComponent(new ComponentName(app(), BridgeActivity.class));
        assertNotNull(app().getPackageManager().resolveActivity(own, 0));
        app().startActivity(own.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        reach(BridgeActivity.class);
    }
}
