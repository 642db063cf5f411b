package com.zenvoria.android.main.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.zenvoria.android.main.data.analytics.AnalyticsSink;
import com.zenvoria.android.main.data.audio.MediaPlayerPool;
import com.zenvoria.android.main.data.network.NetworkUrl;
import com.zenvoria.android.main.features.signup.subscription.AmzInAppPurchaseImpl;
import com.zenvoria.android.main.features.signup.subscription.GoogleIAPHelper;
import com.zenvoria.android.main.ui.ActivityLeakFixer;
import com.zenvoria.android.main.ui.ForegroundStateWatcher;
import com.zenvoria.android.util.AppsFlyerSdkHelper;
import com.zenvoria.android.util.FirebaseAnalyticsHelper;
import com.zenvoria.android.util.MarketingSDKHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

/**
 * The Application class. onCreate prepares the app-wide singletons (preferences, database, network
 * URLs, image loading, billing, analytics) and builds the Dagger graph before any activity starts.
 * The static fields hold app-wide state that screens share.
 */
public class App extends Application {

  public static App instance;

  public static Context appContext;

  public static AppComponent component;

  public static FirebaseCrashlytics crashlytics;

  /** Login token handed over by a deep link; empty when there is none. */
  public static String deepLinkingToken = "";

  /** Patient to select after a deep link login; empty when there is none. */
  public static String deepLinkingSelectedPatientId = "";

  /** Purchase listener of the device maker's store, set by the screen that registers it. */
  public static AmzInAppPurchaseImpl amzPurchaseListener;

  /** Kept up to date by ForegroundStateWatcher. */
  public static boolean foreground;

  /** True while another activity is below the current one. Kept by ForegroundStateWatcher. */
  public static boolean hasActivitiesInStack;

  public static boolean isAmazonDevice;

  /** Filled by App_MembersInjector. */
  @Inject AnalyticsSink analyticsSink;

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    appContext = getApplicationContext();
    AndroidResources.Companion.init(appContext);
    isAmazonDevice = Build.MANUFACTURER.equalsIgnoreCase("Amazon");
    crashlytics = FirebaseCrashlytics.getInstance();

    CtPreferences.Companion.initApplicationContext(this);
    SharedPrefsHelperProvider.Companion.initApplicationContext(this);
    NetworkUrl.Companion.initApplicationContext(this);
    GlobalData.Companion.initApplicationContext(this);
    PicassoHelper.Companion.initApplicationContext(this);
    MediaPlayerPool.Companion.initApplicationContext(this);
    ScreenDimensionsProvider.INSTANCE.init(this);
    GoogleIAPHelper.Companion.initApplicationContext(this);
    FirebaseAnalyticsHelper.Companion.init(this);
    AppsFlyerSdkHelper.Companion.init(this);
    MarketingSDKHelper.initFirebaseAnalytics(FirebaseAnalyticsHelper.Companion.getInstance());

    component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    component.inject(this);
    InjectionManager.Companion.init(component);
    analyticsSink.init();

    registerActivityLifecycleCallbacks(new ForegroundStateWatcher());
    registerActivityLifecycleCallbacks(new ActivityLeakFixer(this));
  }

  public static boolean isForeground() {
    return foreground;
  }

  public static boolean isAmazonDevice() {
    return isAmazonDevice;
  }

  public static String getDeepLinkingToken() {
    return deepLinkingToken;
  }

  public static void setDeepLinkingToken(String token) {
    deepLinkingToken = token;
  }

  public static String getDeepLinkingSelectedPatientId() {
    return deepLinkingSelectedPatientId;
  }

  public static void setDeepLinkingSelectedPatientId(String patientId) {
    deepLinkingSelectedPatientId = patientId;
  }

  public static AmzInAppPurchaseImpl getAmzPurchaseListener() {
    return amzPurchaseListener;
  }
}
