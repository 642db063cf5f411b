package com.zenvoria.android.main.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;
import androidx.test.runner.lifecycle.Stage;
import com.zenvoria.android.util.SharedPrefHelper;
import com.zenvoria.stub.server.StubServer;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Starts the app as Android does, against the server stand-in: the stand-in runs in this JVM on
 * 127.0.0.1, its URL goes into the app's own server setting (SharedPrefHelper's current server URL,
 * the one the choose-server screen writes) once App is attached and before App.onCreate runs, the
 * manifest's content providers start as Android starts them there, then the manifest's launcher
 * intent starts the launcher activity. Activities the app starts are
 * followed as the system would start them; other intents (store, browser, other apps) are kept.
 *
 * <p>The network singletons read the server URL once per process, and Robolectric keeps one
 * process for all tests, so the stand-in keeps one port and is restarted on it, with fresh state,
 * before each test.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@org.robolectric.annotation.Config(shadows = ResultReceiverOnItsHandler.class)
public abstract class AppTest {

    protected static final String SIGN_UP = "com.zenvoria.android.main.flow.activity.PatientSignUpActivity";
    protected static final String CLINICIAN_HOME = "com.zenvoria.android.advancedmode.AdvancedModeActivity";
    protected static final String ONE_TIME_CODE = "com.zenvoria.android.main.features.login.mfa.MfaActivity";
    protected static final String NEW_PASSWORD = "com.zenvoria.android.homescreen.password.ResetPasswordActivity";

    private static final long TIMEOUT_MS = 20_000;
    private static int port;
    private static final Map<String, ContentProvider> STARTED_PROVIDERS = new HashMap<>();

    protected static StubServer server;

    /** Held here: the monitor keeps its callbacks only weakly. */
    private ApplicationLifecycleCallback pointAtStandIn;
    private Throwable startFailure;

    protected Activity current;
    protected final List<Intent> outside = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @Before
    public void startStandIn() throws Exception {
        // A new process: the view binder's click debouncer re-enables clicks through a post on the
        // main looper, which Robolectric drops when a test ends right after a click.
        java.lang.reflect.Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        if (server != null) server.stop();
        server = StubServer.start(port);
        port = URI.create(server.url()).getPort();
        String url = server.url();
        pointAtStandIn = (app, stage) -> {
            if (stage != ApplicationStage.PRE_ON_CREATE) return;
            try {
                SharedPrefHelper.setCurrentServerUrl(app, url);
                installProviders(app);
            } catch (RuntimeException | Error e) {
                startFailure = e; // the monitor would only log it
            }
        };
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(pointAtStandIn);
    }

    /**
     * As Android does before Application.onCreate (Robolectric doesn't): the manifest's providers
     * start, once per process like the other singletons, and are published for the resolver.
     */
    private static void installProviders(Application app) {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers == null) return;
            List<ProviderInfo> providers = new ArrayList<>(List.of(info.providers));
            providers.sort((a, b) -> Integer.compare(b.initOrder, a.initOrder));
            for (ProviderInfo p : providers) {
                ContentProvider provider = STARTED_PROVIDERS.get(p.name);
                if (provider == null) {
                    provider = Class.forName(p.name).asSubclass(ContentProvider.class)
                            .getDeclaredConstructor().newInstance();
                    provider.attachInfo(app, p);
                    STARTED_PROVIDERS.put(p.name, provider);
                }
                for (String authority : p.authority.split(";")) {
                    ShadowContentResolver.registerProviderInternal(authority, provider);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError("a provider the manifest names can't start", e);
        }
    }

    @After
    public void closeActivities() {
        for (ActivityController<? extends Activity> c : controllers) {
            try {
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // an activity already torn down by the app
            }
        }
    }

    protected Application app() {
        Application app = ApplicationProvider.getApplicationContext();
        if (startFailure != null) throw new AssertionError("the app's start failed", startFailure);
        return app;
    }

    /** The user taps the app's icon: the manifest's launcher intent starts its activity. */
    protected Activity launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("the manifest names a launcher activity", launcher);
        return start(launcher);
    }

    /** The system delivers a link the app's manifest claims (VIEW, https, the portal hosts). */
    protected Activity open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().resolveActivity(view, 0);
        assertNotNull("the manifest claims " + link, info);
        return start(view.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name)));
    }

    private Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
            controllers.add(c);
            if (current != null && !current.isFinishing()) current.onWindowFocusChanged(false);
            current = c.setup().get();
            return current;
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the manifest names a class the build lacks", e);
        }
    }

    /** Runs the main looper, lets the io threads answer, starts what the app asked to start. */
    protected void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            ResolveInfo own = next.getComponent() != null || next.getPackage() != null
                    ? app().getPackageManager().resolveActivity(next, 0) : null;
            if (own != null && app().getPackageName().equals(own.activityInfo.packageName)) {
                Activity before = current;
                if (!toRunningSingleTask(next, own.activityInfo)) {
                    start(next.setComponent(new ComponentName(own.activityInfo.packageName, own.activityInfo.name)));
                }
                if (before != null && before.isFinishing()) finishAndDestroy(before);
            } else {
                outside.add(next);
            }
        }
        if (current != null && current.isFinishing()) {
            finishAndDestroy(current);
            current = topLiving();
        }
    }

    /**
     * As Android does for a singleTask activity that is already running: the screens above it
     * close and it gets the intent in onNewIntent.
     */
    private boolean toRunningSingleTask(Intent next, ActivityInfo info) {
        if (info.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) return false;
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = controllers.get(i);
            if (c.get().isFinishing() || !c.get().getClass().getName().equals(info.name)) continue;
            for (int j = controllers.size() - 1; j > i; j--) {
                if (!controllers.get(j).get().isFinishing()) controllers.get(j).get().finish();
                finishAndDestroy(controllers.get(j).get());
            }
            c.newIntent(next);
            current = c.get();
            return true;
        }
        return false;
    }

    private void finishAndDestroy(Activity a) {
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get() == a && !a.isDestroyed()) c.pause().stop().destroy();
        }
    }

    private Activity topLiving() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                controllers.get(i).resume();
                return a;
            }
        }
        return null;
    }

    /** Waits, running the app, until the condition holds; fails with the screen it got to. */
    protected void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            step();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what + "\n" + screen());
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app shows an activity of this type and returns it. */
    protected <T extends Activity> T reach(Class<T> type) {
        until(type.getSimpleName() + " shown", () -> type.isInstance(current));
        return type.cast(current);
    }

    /** Waits until the app shows an activity of the named class (named, so this file compiles alone). */
    protected Activity reach(String className) {
        until(className.substring(className.lastIndexOf('.') + 1) + " shown",
                () -> current != null && current.getClass().getName().equals(className));
        return current;
    }

    /** The user closes every screen; the process, its database and its settings stay. */
    protected void closeAll() {
        for (ActivityController<? extends Activity> c : controllers) {
            if (!c.get().isDestroyed()) {
                c.get().finish();
                c.pause().stop().destroy();
            }
        }
        current = null;
        step();
    }

    /** Landing screen: log in, user name, next, then password, next. */
    protected void logIn(String user, String password) {
        tap(com.zenvoria.android.main.R.id.landingLoginButton);
        type(com.zenvoria.android.main.R.id.login_user_edit, user);
        tap(com.zenvoria.android.main.R.id.next_button);
        type(com.zenvoria.android.main.R.id.login_password_edit, password);
        tap(com.zenvoria.android.main.R.id.next_button);
    }

    /** Taps the shown view whose text is exactly this (dialog buttons and the like). */
    protected void tapText(String text) {
        until("a button \"" + text + "\"", () -> withText(text) != null);
        withText(text).performClick();
        step();
    }

    /** The view with this text in the topmost window that shows one (the one a finger reaches); a field's own text is none. */
    private View withText(String text) {
        List<View> roots = roots();
        Collections.reverse(roots);
        for (View root : roots) {
            View v = withText(root, text);
            if (v != null) return v;
        }
        return null;
    }

    private static View withText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until a view with this id is shown in any window of the app (activity or dialog). */
    protected <T extends View> T shown(int id) {
        until(app().getResources().getResourceEntryName(id) + " shown", () -> find(id) != null);
        @SuppressWarnings("unchecked") T view = (T) find(id);
        return view;
    }

    /** The device turns: the screen in front is made again, as the system makes it. */
    protected void turn() {
        RuntimeEnvironment.setQualifiers("+land");
        Activity turned = current;
        turned.recreate();
        until("the screen made again", () -> ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().anyMatch(a -> a.getClass() == turned.getClass() && a != turned));
        current = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a.getClass() == turned.getClass() && a != turned).findFirst().get();
    }

    /** Waits until some shown text contains this. */
    protected void showsText(String text) {
        until("the text \"" + text + "\"", () -> texts().stream().anyMatch(t -> t.contains(text)));
    }

    protected View find(int id) {
        for (View root : roots()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    protected void type(int id, String text) {
        EditText edit = shown(id);
        edit.requestFocus();
        edit.setText(text);
        step();
    }

    protected void tap(int id) {
        View v = shown(id);
        until(app().getResources().getResourceEntryName(id) + " enabled", v::isEnabled);
        v.performClick();
        step();
    }

    /** Time passes on the main thread's clock (held buttons, delays). */
    protected void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        step();
    }

    /** The user leaves the app for a while and comes back to the screen in front. */
    protected void leaveAndComeBack() {
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get() == current) c.pause().stop().restart().resume();
        }
        step();
    }

    protected void pressBack() {
        current.onBackPressed();
        step();
    }

    /** Every text shown in the app's windows, top window last. */
    protected List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static List<View> roots() {
        List<View> out = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View v = wm.getRootView(name);
            if (v != null) out.add(v);
        }
        return out;
    }

    /** Where the app got to: the activity in front, its Flow screen if it hosts one, the texts. */
    protected String screen() {
        StringBuilder s = new StringBuilder("Screen: ")
                .append(current == null ? "none" : current.getClass().getName());
        if (current != null) {
            try {
                Object top = flow.Flow.get(current).getHistory().top();
                s.append("\nFlow screen: ").append(top);
            } catch (RuntimeException notAFlowHost) {
                // an activity without Flow
            }
        }
        s.append("\nTexts:");
        for (String t : texts()) s.append("\n  ").append(t.replace('\n', ' '));
        return s.toString();
    }

    protected static void assertScreen(Class<? extends Activity> expected, Activity actual) {
        assertEquals(expected, actual == null ? null : actual.getClass());
    }

    /**
     * As the system does when a screen started for a result has finished: the screen that asked,
     * covered until now, restarts and gets the result in onActivityResult.
     */
    protected void resultReturnsFrom(Activity finished) {
        until(finished.getClass().getSimpleName() + " closed", finished::isDestroyed);
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get() != current) continue;
            c.pause().stop().restart();
            shadowOf(current).receiveResult(finished.getIntent(),
                    shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            c.resume();
            break;
        }
        step();
    }

    /** Waits until a list shows this text and returns its row (the list's child holding it). */
    protected View row(String text) {
        until("a row \"" + text + "\"", () -> withText(text) != null);
        View v = withText(text);
        while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private int serviceStarts;

    /**
     * As the system does for the services the app started: each of the app's own services is
     * created and gets its intent (an IntentService works it on its own thread); others are kept.
     */
    protected void runStartedServices() {
        Intent next;
        while ((next = shadowOf(app()).getNextStartedService()) != null) {
            if (next.getComponent() == null || !app().getPackageName().equals(next.getComponent().getPackageName())) {
                outside.add(next);
                continue;
            }
            try {
                Robolectric.buildService(Class.forName(next.getComponent().getClassName())
                        .asSubclass(android.app.Service.class), next).create().startCommand(0, ++serviceStarts);
            } catch (ClassNotFoundException e) {
                throw new AssertionError("the app starts a service the build lacks", e);
            }
        }
    }

    private final java.util.Set<Activity> stopped = new java.util.HashSet<>();

    /**
     * As the system does with screens that others cover: each covered screen stops (one that
     * finishes then is destroyed) and its window hides; a stopped screen that comes back to the
     * front restarts as it resumes and shows again.
     */
    protected void stopCoveredActivities() {
        if (current != null && stopped.remove(current)) current.getWindow().getDecorView().setVisibility(View.VISIBLE);
        for (ActivityController<? extends Activity> c : controllers) {
            Activity a = c.get();
            if (a == current || a.isDestroyed()) continue;
            if (stopped.add(a)) {
                c.pause().stop();
                a.getWindow().getDecorView().setVisibility(View.INVISIBLE);
            }
            if (a.isFinishing()) c.destroy();
        }
    }
}
