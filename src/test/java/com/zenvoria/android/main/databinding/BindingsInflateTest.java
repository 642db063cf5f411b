/*
 * The test signs a clinician in through the app's real start, opens the patient signup activity,
 * and builds a signup form plus one key per Flow screen. It then walks every compiled Binding
 * class in this package and calls each class's static inflate(LayoutInflater). Each inflater gets
 * a context picked by matching the binding's root view type, with Screen renamed to Key, against
 * the keys' class names. contextOf borrows the host activity's Flow to make that context, so the
 * host must already be showing. Inflation errors are gathered rather than thrown, then asserted
 * empty at the end.
 */
package com.zenvoria.android.main.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import com.zenvoria.android.main.features.BaseKey;
import com.zenvoria.android.main.features.dashboard.DashboardKey;
import com.zenvoria.android.main.features.login.mismatchAccount.AccountMismatchErrorData;
import com.zenvoria.android.main.features.login.screen.LoginKey;
import com.zenvoria.android.main.features.login.screen.PatientLoginKey;
import com.zenvoria.android.main.features.login.mismatchAccount.PatientAndClinicianMismatchKey;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.acceptEula.AcceptEulaKey;
import com.zenvoria.android.main.features.signup.account.AccountKey;
import com.zenvoria.android.main.features.signup.additional.AdditionalInfoKey;
import com.zenvoria.android.main.features.signup.baseline.BaselineFirstKey;
import com.zenvoria.android.main.features.signup.baseline.BaselineSecondKey;
import com.zenvoria.android.main.features.signup.clinician.ClinicianAccountKey;
import com.zenvoria.android.main.features.signup.clinician.ClinicianDetailsKey;
import com.zenvoria.android.main.features.signup.clinician.ClinicianInfoKey;
import com.zenvoria.android.main.features.signup.clinician.ClinicianLeadSourceKey;
import com.zenvoria.android.main.features.signup.contacts.ContactsKey;
import com.zenvoria.android.main.features.signup.deficit.SkillKey;
import com.zenvoria.android.main.features.signup.demographics.DemographicsKey;
import com.zenvoria.android.main.features.signup.disorder.DisorderDetailKey;
import com.zenvoria.android.main.features.signup.disorder.DisorderKey;
import com.zenvoria.android.main.features.signup.disorder.DisorderSelectorKey;
import com.zenvoria.android.main.features.signup.language.LanguageKey;
import com.zenvoria.android.main.features.signup.leadsource.LeadsourceKey;
import com.zenvoria.android.main.features.signup.referrer.ReferrerKey;
import com.zenvoria.android.main.features.signup.since.SinceKey;
import com.zenvoria.android.main.features.signup.subscription.GreetingKey;
import com.zenvoria.android.main.features.signup.subscription.SubscriptionKey;
import com.zenvoria.android.main.features.signup.type.AccountTypeKey;
import com.zenvoria.android.main.features.user.UserStore;
import com.zenvoria.android.main.features.user.loggedin.LoggedInKey;
import com.zenvoria.android.main.flow.DialogScreen;
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity;
import com.zenvoria.android.main.start.AppTest;
import com.zenvoria.android.signup.v3.api.Account;
import com.zenvoria.android.signup.v3.api.AdditionalInfo;
import com.zenvoria.android.signup.v3.api.Demographics;
import com.zenvoria.android.signup.v3.api.Disorder;
import com.zenvoria.android.signup.v3.api.LeadsourceInfo;
import com.zenvoria.android.signup.v3.api.Page;
import com.zenvoria.android.signup.v3.api.SignupForm;
import com.zenvoria.android.util.SharedPrefHelper;
import flow.Flow;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Every binding class in the build inflates its layout, linked through R, in the app's theme,
 * inside the app's Flow host (PatientSignUpActivity, reached from the app's start). A Flow screen
 * that reads its key is inflated in the context Flow gives its key, as the host does.
 */
public class BindingsInflateTest extends AppTest {

    /**
     * A binding counts as inflated when inflate returns a root, or when it has no one-argument
     * inflate. The test needs both an empty failure list and a nonzero count, so an empty class
     * directory fails instead of passing.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Signed in, as the later signup and home screens expect, with the language signup chose.
        launch();
        reach(SIGN_UP);
        // Logging in fills the user store, which the DashboardKey below reads by blocking on its
        // first emission.
        logIn("clinician1", "Therapy2024");
        // The intent is built from current, the clinician home. The next reach lets step() pick up
        // the started intent and start the signup activity as the system would.
        reach(CLINICIAN_HOME).startActivity(PatientSignUpActivity.Companion.createIntent(current));
        // This activity is the Flow host that contextOf uses for every key.
        Context host = reach(SIGN_UP);
        SharedPrefHelper.setSelectedSignupLocale(host, "en-US");
        // The form holds one page of each of four kinds, with empty strings and zero age.
        List<Page> pages = List.of(Demographics.builder().gender(Demographics.Gender.Other).firstName("").age(0).build(),
                Account.builder().accountType(Account.Type.patient).email("").password("").acceptedEula(false).build(),
                LeadsourceInfo.builder().build(), AdditionalInfo.builder().build());
        // The pages are copied into an ArrayList, because List.of gives an unmodifiable list.
        SignupForm form = SignupForm.builder().requestId("1").source("android").platform(SignupForm.Platform.android)
                .pages(new ArrayList<>(pages)).build();
        // Both keys share one form and differ only in account type. Patient screens take signup,
        // and clinician screens take clinician.
        SignupKey signup = SignupKey.create(form, Account.Type.patient, null);
        SignupKey clinician = SignupKey.create(form, Account.Type.clinician, null);
        // Disorder index 0 is the parent key for the selector and detail keys below.
        DisorderKey disorders = DisorderKey.create(signup, 0);
        // Keys are matched by simple class name, so only the first key of each type is ever used.
        List<Object> keys = List.of(DemographicsKey.create(signup), AccountKey.create(signup, null),
                LanguageKey.Companion.create(signup), ContactsKey.create(signup), SubscriptionKey.create(signup),
                GreetingKey.create(signup), SkillKey.create(signup), DisorderSelectorKey.create(disorders),
                DisorderDetailKey.create(Disorder.Companion.getAll().get(0).category_display("en-US"), disorders), SinceKey.create(signup), BaselineFirstKey.create(signup),
                BaselineSecondKey.create(signup), AcceptEulaKey.Companion.create(signup), AccountTypeKey.create(signup),
                AdditionalInfoKey.create(signup), LeadsourceKey.create(signup), ReferrerKey.create(signup),
                ClinicianAccountKey.create(clinician, null), ClinicianDetailsKey.create(clinician),
                ClinicianInfoKey.create(clinician), ClinicianLeadSourceKey.create(clinician),
                LoginKey.create(null), PatientLoginKey.create(null), DashboardKey.create(LoggedInKey.create(BaseKey.create(),
                        UserStore.Companion.getInstance().getSubject().toBlocking().first().getUser().getResponse()), true, false, null),
                new PatientAndClinicianMismatchKey(new AccountMismatchErrorData("", "", "", "", "", "")));

        // The path is relative to the working directory and lists the build output's compiled
        // bindings.
        File dir = new File("target/classes/com/zenvoria/android/main/databinding");
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : dir.list()) {
            // The filter drops nested classes: FooBinding$1.class ends in "$1.class", not
            // "Binding.class".
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.zenvoria.android.main.databinding." + name.replace(".class", ""));
            // The key name comes from the root type. A DemographicsScreen root gives
            // DemographicsKey, while a LinearLayout root matches no key and falls back to the
            // host.
            String keyName = type.getMethod("getRoot").getReturnType().getSimpleName().replace("Screen", "Key");
            // The AutoValue_ prefix is stripped, so AutoValue_SignupKey compares as SignupKey.
            Context context = keys.stream().filter(k -> k.getClass().getSimpleName().replace("AutoValue_", "").equals(keyName))
                    .findFirst().map(k -> contextOf(host, k)).orElse(host);
            try {
                // The receiver is null because inflate is static. Theme and Flow services reach
                // the layout through the inflater's context.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, LayoutInflater.from(context));
                assertTrue(binding.getRoot() != null);
                inflated++;
            } catch (InvocationTargetException e) {
                // The cause chain is walked to its deepest throwable, and that throwable's first
                // frame is reported.
                Throwable root = e.getCause();
                while (root.getCause() != null) root = root.getCause();
                failures.add(type.getSimpleName() + ": " + root + " at " + root.getStackTrace()[0]);
            } catch (NoSuchMethodException e) {
                // merge-rooted bindings inflate only into a parent
                inflated++;
            }
        }
        // All failures are joined into one message, so a single run reports every broken layout.
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertTrue(inflated > 0);
    }

    /** The context Flow gives a screen's key when the host goes to it (the key's services and the key in place). */
    private static Context contextOf(Context host, Object key) {
        // Flow.get needs a context that hosts Flow, here the signup activity.
        Flow flow = Flow.get(host);
        // A one-element array lets the lambda store its result in a local variable.
        Context[] made = new Context[1];
        // This replaces the host's dispatcher. made[0] is read right after set, so it holds a
        // context only if the traversal ran within that call.
        flow.setDispatcher((traversal, callback) -> {
            // The DialogScreen's main key is placed into a context built on the host.
            made[0] = traversal.createContext(((DialogScreen) traversal.destination.top()).getMain(), host);
            // Completing the traversal lets a later set for the next key run rather than wait
            // behind this one.
            callback.onTraversalCompleted();
        });
        // The dispatcher's cast to DialogScreen depends on this wrapping.
        flow.set(new DialogScreen(key, null));
        return made[0];
    }
}
