/*
 * Logs in as an SSO clinician and plays the web engine's part in the sign-in dialog. It reads the
 * URL the WebView was asked to load and reports the page start to the app's WebViewClient. It then
 * posts the password form to that URL over HTTP and calls getCTToken on the object the app
 * registered as "CTApp". The tests cover a wrong then a right password, a call-back made before
 * the form is posted, and a sign-in page kept while the app is left and resumed.
 */
package com.zenvoria.android.main.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;
import com.zenvoria.android.main.R;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/**
 * An SSO account is sent to its web sign-in in a dialog; the page calls the app back and the
 * app checks the sign-in with the server. Robolectric has no web engine, so the test does the
 * engine's part: it reports the page start, posts the page's form and runs the page's call-back.
 */
public class SsoLoginTest extends AppTest {

    @Test
    public void webSignInLogsIn() throws Exception {
        logInAsTheSsoClinician();

        signInOnThePage("wrong");
        showsText("Incorrect password.");

        // Tapping next again returns to the web sign-in for the second try, and a fresh page is
        // read from the WebView.
        tap(R.id.next_button);
        signInOnThePage("Single2024");
        reach(CLINICIAN_HOME);
    }

    @Test
    public void signInFinishedAfterTheFirstCheckLogsIn() throws Exception {
        logInAsTheSsoClinician();
        WebView web = shown(R.id.webView);
        ShadowWebView engine = shadowOf(web);
        until("the sign-in page requested", () -> engine.getLastLoadedUrl() != null);
        String page = engine.getLastLoadedUrl();
        engine.getWebViewClient().onPageStarted(web, page, null);
        Object bridge = engine.getJavascriptInterface("CTApp");
        // Here the call-back comes before any form is posted, so the app's first check finds no
        // sign-in yet.
        bridge.getClass().getMethod("getCTToken").invoke(bridge);
        // Steps for one wall-clock second so the app's first check can finish before the form is
        // posted.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) step();

        // No call-back follows this post, so reaching home shows the app keeps checking on its own
        // after a failed first check.
        assertEquals(200, post(page, "password=Single2024"));
        reach(CLINICIAN_HOME);
    }

    @Test
    public void leavingTheAppKeepsTheSignInPage() throws Exception {
        logInAsTheSsoClinician();
        WebView web = shown(R.id.webView);
        until("the sign-in page requested", () -> shadowOf(web).getLastLoadedUrl() != null);
        // The later URL adds a step parameter to the sign-in page and gets a cookie, so after
        // leaving the app the test can check that neither was lost.
        String next = shadowOf(web).getLastLoadedUrl() + "&step=code";
        web.loadUrl(next);
        CookieManager.getInstance().setCookie(next, "session=1");

        leaveAndComeBack();
        assertEquals(next, shadowOf(web).getLastLoadedUrl());
        assertNotNull(CookieManager.getInstance().getCookie(next));
        signInOnThePage("Single2024");
        reach(CLINICIAN_HOME);
    }

    /** The SSO clinician's name is given at the login screen, which sends the app to the web sign-in. */
    private void logInAsTheSsoClinician() {
        launch();
        reach(SIGN_UP);
        tap(R.id.landingLoginButton);
        type(R.id.login_user_edit, "clinician3");
        tap(R.id.next_button);
    }

    private void signInOnThePage(String password) throws Exception {
        WebView web = shown(R.id.webView);
        ShadowWebView engine = shadowOf(web);
        until("the sign-in page requested", () -> engine.getLastLoadedUrl() != null);
        // The last URL the WebView was asked to load is the sign-in page, and the form is posted
        // to it.
        String page = engine.getLastLoadedUrl();
        engine.getWebViewClient().onPageStarted(web, page, null);
        // The form goes to the server before the call-back, so the sign-in already exists when the
        // app checks it. A status other than 200 fails the test here, before any screen check.
        assertEquals(200, post(page, "password=" + password));
        Object bridge = engine.getJavascriptInterface("CTApp");
        // The bridge is typed only as Object here, so getCTToken is looked up and invoked by
        // reflection with no arguments.
        Method callBack = bridge.getClass().getMethod("getCTToken");
        callBack.invoke(bridge);
        // One step lets the app handle the call-back before the caller checks the screen.
        step();
    }

    /**
     * Sends the form as a UTF-8, URL-encoded POST body and returns the HTTP status.
     * getResponseCode sends the request and waits for the reply; "password=wrong" is a 14-byte
     * body.
     */
    private static int post(String url, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
    }
}
