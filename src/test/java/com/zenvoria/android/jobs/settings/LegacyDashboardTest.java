package com.zenvoria.android.jobs.settings;

import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Intent;
import com.zenvoria.android.bridge.BridgeActivity;
import org.junit.Test;

/** H9: nothing routes to the legacy Flow host BridgeActivity; it stands in the manifest and starts by its own intent. */
public class LegacyDashboardTest extends SettingsAppTest {

    @Test
    public void bridgeActivityStartsByItsOwnIntent() {
        Intent own = new Intent().setComponent(new ComponentName(app(), BridgeActivity.class));
        assertNotNull(app().getPackageManager().resolveActivity(own, 0));
        app().startActivity(own.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        reach(BridgeActivity.class);
    }
}
