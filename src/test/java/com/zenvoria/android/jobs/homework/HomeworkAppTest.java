package com.zenvoria.android.jobs.homework;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.app.App;
import com.zenvoria.android.main.start.AppTest;
import com.zenvoria.android.user.CTUser;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Config;

/** The clinician's way to a client's Tasks page and the tasks of its library. */
@Config(qualifiers = "w400dp-h1280dp")
public abstract class HomeworkAppTest extends AppTest {

    /**
     * The clinician opens the portal's login link for client 201 ("Alex"): the app logs in with the
     * link's token, selects the client and shows its Tasks page.
     */
    protected void openTasksOfAlex() {
        String token = server.state().issueToken("clinician1");
        CTUser user = CTUser.getInstance();
        boolean stillLoggedIn = user.isLoggedIn();
        // An earlier test of this process left the clinician logged in: the server still holds that session.
        if (stillLoggedIn) server.state().tokens.put(user.getAccessToken(), user.getUserId());
        open("https://app.acmeclinic.example/clinician/login?token=" + token + "&selectedPatientId=201");
        reach(CLINICIAN_HOME);
        // A request the earlier test's app still had in flight can meet the fresh server before
        // that session is put back and log the clinician out: the link then logs in without asking.
        if (!App.getDeepLinkingToken().isEmpty()) {
            // The link asks first whether to log out; the clinician stays, with Alex still selected.
            tapText("Cancel");
        }
        shown(R.id.tasksRecyclerView);
    }

    /** Taps the list row (the item of a RecyclerView) that shows this text; a task is first found in the library. */
    protected void tapRow(String text) {
        findTask(text);
        row(text).performClick();
        step();
    }

    /**
     * On the Tasks page, once the library has loaded: a task it doesn't show (in a closed group or
     * below the list's end) is looked up with the library's search box, as the clinician does.
     */
    private void findTask(String name) {
        if (find(R.id.searchEditText) == null) return;
        until("the library loaded", () -> !rowTexts(R.id.tasksRecyclerView, R.id.tvItem).isEmpty());
        if (!rowTexts(R.id.tasksRecyclerView, R.id.tvItem).contains(name)) {
            type(R.id.searchEditText, name);
        }
    }

    /** The texts of the rows a RecyclerView shows, top to bottom (one text view per row: the first). */
    protected List<String> rowTexts(int recyclerId, int textId) {
        List<String> out = new ArrayList<>();
        RecyclerView list = (RecyclerView) find(recyclerId);
        if (list == null) return out;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && t.isShown()) out.add(t.getText().toString());
        }
        return out;
    }

    /** Taps the view with this id inside the row of the list whose text view shows this text. */
    protected void tapInRow(int recyclerId, int textId, String text, int id) {
        if (recyclerId == R.id.tasksRecyclerView) findTask(text);
        until("a row \"" + text + "\" with " + app().getResources().getResourceEntryName(id),
                () -> rowView(recyclerId, textId, text, id) != null);
        rowView(recyclerId, textId, text, id).performClick();
        step();
    }

    private View rowView(int recyclerId, int textId, String text, int id) {
        RecyclerView list = (RecyclerView) find(recyclerId);
        if (list == null) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(textId);
            View v = row.findViewById(id);
            if (t != null && text.contentEquals(t.getText()) && v != null && v.isShown()) return v;
        }
        return null;
    }
}
