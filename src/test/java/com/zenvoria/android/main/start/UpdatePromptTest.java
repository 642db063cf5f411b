package com.zenvoria.android.main.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.app_version.AppVersionScreen;
import org.junit.After;
import org.junit.Test;

/** A newer version is offered, or, below the minimum version, required. */
public class UpdatePromptTest extends AppTest {

    @After
    public void newProcess() {
        // Once forced, the app keeps asking for the rest of its process; the next test is a new one.
        AppVersionScreen.Companion.setForceUpgrade(false);
    }

    @Test
    public void optionalUpdateCanBeClosed() {
        server.state().appData().put("availableVersion", "8.3.0");
        launch();
        reach(SIGN_UP);
        showsText("Update available");
        tap(R.id.alert_close_btn);
        tap(R.id.landingLoginButton);
        shown(R.id.login_user_edit);
    }

    @Test
    public void requiredUpdateOnlyOffersTheStore() {
        server.state().appData().put("minimumVersion", "9.0");
        // The device has the store app, which opens market:// links.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.zenvoria.android.main.clinician")).setPackage("com.android.vending"), store);
        launch();
        reach(SIGN_UP);
        shown(R.id.alert_install_btn_rect);
        assertNull(find(R.id.alert_close_btn));
        tap(R.id.alert_install_btn_rect);
        until("the store opened", () -> !outside.isEmpty());
        assertEquals("market://details?id=com.zenvoria.android.main.clinician", outside.get(0).getDataString());
    }
}
