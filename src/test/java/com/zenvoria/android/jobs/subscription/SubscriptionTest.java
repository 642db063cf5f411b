package com.zenvoria.android.jobs.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;
import com.zenvoria.android.homescreen.PatientHomeActivity;
import com.zenvoria.android.jobs.settings.SettingsAppTest;
import com.amazon.device.iap.PurchasingService;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.subscription.GoogleIAPHelper;
import com.zenvoria.android.main.features.subscribe.SubscriptionActivity;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWebView;
import android.webkit.WebView;
import com.zenvoria.android.main.features.eula.EulaWebDialogFragment;
import org.robolectric.shadows.ShadowToast;
import android.content.Intent;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.subscription.GreetingKey;
import com.zenvoria.android.main.features.signup.subscription.SubscriptionKey;
import com.zenvoria.android.main.flow.DialogScreen;
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity;
import com.zenvoria.android.signup.v3.api.Account;
import com.zenvoria.android.util.Prompt;
import com.zenvoria.android.util.SharedPrefHelper;
import flow.Flow;
import java.util.List;

/** The patient's subscription: the plans, the stores, the service's alerts. */
public class SubscriptionTest extends SettingsAppTest {

    static {
        // As on a device: the HTTP libraries see the Android runtime and hand their answers to the
        // main thread (the patient's home screen sets its LiveData from them).
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** Held here: the monitor keeps its callbacks only weakly. */
    private ApplicationLifecycleCallback device;

    @After
    public void forgetDevice() {
        if (device != null) ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(device);
    }

    /** The phone has the app store of the system's maker installed before the app starts. */
    private void phoneWithPlayStore() {
        device = (app, stage) -> {
            if (stage != ApplicationStage.PRE_ON_CREATE) return;
            PackageInfo store = new PackageInfo();
            store.packageName = "com.android.vending";
            shadowOf(app.getPackageManager()).installPackage(store);
        };
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(device);
    }

    /**
     * The patient opens the portal's login link, which ends any earlier session on the device
     * first. Before that the app is started as it was left: a session the restarted server no
     * longer knows ends on the landing page, and its last calls are answered.
     */
    private void patientOpensPortalLink(String username) {
        launch();
        shown(R.id.landingLoginButton);
        pass(java.time.Duration.ofSeconds(3));
        open("https://app.acmeclinic.example/clinician/login?forceLogout=1&token=" + server.state().issueToken(username));
        reach(CLINICIAN_HOME);
    }

    /** The patient signs in, leaves the self-guided workspace for the home screen and taps Subscribe. */
    private void patientTapsSubscribe() {
        patientOpensPortalLink("patient1");
        tap(R.id.exitButton);
        reach(PatientHomeActivity.class);
        tap(R.id.subscribeToolbarButton);
    }

    /** With the store unable to sell, the plans can't be priced and a purchase it reports isn't confirmed: the patient is told, and stays unpaid. */
    @Test
    public void subscribingWhenTheStoreCannotSellSaysSo() {
        phoneWithPlayStore();
        patientTapsSubscribe();
        reach(SubscriptionActivity.class);
        showsText(label("error_loading_subscription_plans_text"));
        // A purchase made earlier finishes now: the server can't confirm it, so nothing unlocks.
        GoogleIAPHelper.Companion.getInstance().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                new java.util.ArrayList<>(List.of(purchase("purchase-2"))));
        until("the refusal told", () -> app().getString(R.string.amazon_iap_purchase_limit_error, "555-0100")
                .equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(current.isFinishing());
        tap(R.id.okButton);
        reach(PatientHomeActivity.class);
        assertFalse(server.state().account("patient1").subscribed);
    }

    /** Without a store: the server's plans show their prices; a plan starts no purchase on its own. */
    @Test
    public void plansShowServerPricesWithoutAStore() {
        patientTapsSubscribe();
        reach(SubscriptionActivity.class);
        showsText("Choose your plan");
        tapText("$9.99 a month");
        pass(java.time.Duration.ofSeconds(1));
        assertFalse(server.state().account("patient1").subscribed);
    }

    /** The terms of use opened from the plans stay on show when the phone is turned. */
    @Test
    public void termsOfUseStayShownWhenThePhoneTurns() {
        patientTapsSubscribe();
        reach(SubscriptionActivity.class);
        tap(R.id.terms_of_use);
        until("the terms shown", () -> termsShown().contains("Terms of use"));
        turn();
        until("the terms shown again", () -> termsShown().contains("Terms of use"));
    }

    /** The page the terms dialog's web view holds, empty while none shows. */
    private String termsShown() {
        androidx.fragment.app.Fragment terms = ((androidx.fragment.app.FragmentActivity) current)
                .getSupportFragmentManager().findFragmentByTag(EulaWebDialogFragment.class.getName());
        if (terms == null || terms.getView() == null) return "";
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) terms.getView().findViewById(R.id.fullscreen_web_view))
                .getLastLoadDataWithBaseURL();
        return page == null ? "" : page.data;
    }

    /** On Windows: the plans come from a host with no local form; its call ends in the network-error path, no plan shows. */
    @Test
    public void windowsPlansHostUnreachableShowsNoPlans() {
        ShadowBuild.setManufacturer("Microsoft Corporation");
        patientTapsSubscribe();
        SubscriptionActivity screen = reach(SubscriptionActivity.class);
        showsText("Choose your plan");
        pass(java.time.Duration.ofSeconds(5));
        assertEquals(0, ((android.view.ViewGroup) screen.findViewById(R.id.subscriptionButtonLayout)).getChildCount());
        assertFalse(screen.isFinishing());
    }

    /** On a Kindle: a plan goes to the device's store, which can't sell it: the patient is told whom to call, and stays unpaid. */
    @Test
    public void kindleStoreRefusingThePurchaseSaysWhomToCall() {
        ShadowBuild.setManufacturer("Amazon");
        ShadowBuild.setModel("KFTRWI");
        patientTapsSubscribe();
        reach(SubscriptionActivity.class);
        showsText("Choose your plan");
        tapText("$9.99 a month");
        until("the refusal told", () -> app().getString(R.string.amazon_iap_purchase_limit_error, "555-0100")
                .equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.state().account("patient1").subscribed);
    }

    /**
     * On a Kindle: the store already holds the yearly plan bought earlier on the device; choosing
     * it, the app fetches the store's purchases and sends the receipt to be checked; unconfirmed,
     * the patient is told to contact support, and stays unpaid. (The store keeps its purchases for
     * the whole test run: the other Kindle test picks the monthly plan.)
     */
    @Test
    public void kindlePurchaseHeldByTheStoreIsSentToBeChecked() {
        ShadowBuild.setManufacturer("Amazon");
        ShadowBuild.setModel("KFTRWI");
        PurchasingService.boughtBefore("plan.yearly");
        patientTapsSubscribe();
        reach(SubscriptionActivity.class);
        tapText("$99.99 a year\n(save $20)");
        until("the receipt sent", () -> server.state().receipts.stream().anyMatch(r -> "amazon".equals(r.path("store").asText())
                && "plan.yearly".equals(r.path("product").asText()) && r.path("userId").asLong() == 201));
        until("the refusal told", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(app().getString(R.string.iap_rvs_error)));
        assertFalse(server.state().account("patient1").subscribed);
    }

    /** Paid meanwhile elsewhere, the patient is told so and the plans don't open. */
    @Test
    public void alreadySubscribedIsToldSo() {
        patientOpensPortalLink("patient1");
        tap(R.id.exitButton);
        reach(PatientHomeActivity.class);
        shown(R.id.subscribeToolbarButton);
        server.setSubscribed("patient1", true);
        tap(R.id.subscribeToolbarButton);
        showsText(label("an_already_subscribed"));
        assertFalse(current instanceof SubscriptionActivity);
    }

    /** The signup wizard's plan step offers the trial plans; choosing later goes on to the greeting. */
    @Test
    public void signupPlanStepOffersTrialPlansAndChoosingLaterGoesOn() {
        patientOpensPortalLink("patient2");
        app().startActivity(new Intent(app(), PatientSignUpActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        reach(PatientSignUpActivity.class);
        // As the wizard's page before it does on Next.
        Flow.get(current).set(new DialogScreen(SubscriptionKey.create(SignupKey.create(null, Account.Type.patient, null)), null));
        showsText("Start with a free trial");
        showsText("$99.99 a year");
        tap(R.id.subscription_choose_later);
        until("the greeting step", () -> ((DialogScreen) Flow.get(current).getHistory().top()).getMain() instanceof GreetingKey);
        assertFalse(server.state().account("patient2").subscribed);
    }

    /** A purchase the store reports is sent, with the session the app resumed with, to be checked; unconfirmed, it unlocks nothing. */
    @Test
    public void storePurchaseIsCheckedWithTheResumedSession() {
        phoneWithPlayStore();
        patientOpensPortalLink("patient1");
        GoogleIAPHelper.Companion.getInstance().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                new java.util.ArrayList<>(List.of(purchase("purchase-1"))));
        until("the receipt sent", () -> server.state().receipts.stream().anyMatch(r ->
                "purchase-1".equals(r.path("receipt").asText()) && r.path("userId").asLong() == 201));
        pass(java.time.Duration.ofSeconds(1));
        assertFalse(server.state().account("patient1").subscribed);
    }

    /** A purchase as the store's billing service reports it. */
    private static Purchase purchase(String token) {
        try {
            return new Purchase("{\"orderId\":\"order-" + token + "\",\"purchaseToken\":\"" + token
                    + "\",\"purchaseTime\":1765000000000,\"purchaseState\":0,\"acknowledged\":false}", "");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The service's first answer to a patient whose subscription ended brings its alert as a dialog, and the subscribe prompt is due. */
    @Test
    public void endedSubscriptionAlertIsShown() {
        patientOpensPortalLink("patient3");
        showsText("Subscription expired");
        showsText("Your subscription ended on 2026-11-30.");
        tapText("OK");
        assertTrue(SharedPrefHelper.shouldShowPrompt(app(), Prompt.Type.SUBSCRIBE));
    }
}
