package com.zenvoria.android.main.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.flow.Container;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every binding class in the build inflates its layout, linked through R, in the app's theme. The
 * Flow screens (roots that are a Flow {@link Container}, and dialogs that look up their Flow host
 * activity) read their key or host from the Flow context they are inflated in, so they inflate only
 * there; the job tests reach them in their host.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        File dir = new File("target/classes/com/zenvoria/android/main/databinding");
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.zenvoria.android.main.databinding." + name.replace(".class", ""));
            if (Container.class.isAssignableFrom(type.getMethod("getRoot").getReturnType())) continue;
            try {
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable root = e.getCause();
                while (root.getCause() != null) root = root.getCause();
                if (needsFlowHost(root)) continue;
                failures.add(type.getSimpleName() + ": " + root + " at " + root.getStackTrace()[0]);
            } catch (NoSuchMethodException e) {
                // merge-rooted bindings inflate only into a parent
                inflated++;
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertTrue(inflated > 0);
    }

    private static boolean needsFlowHost(Throwable failure) {
        for (StackTraceElement frame : failure.getStackTrace()) {
            if (frame.getClassName().equals("flow.Flow")
                    || frame.getClassName().endsWith("PatientSignUpActivity$Companion")) return true;
        }
        return false;
    }
}
