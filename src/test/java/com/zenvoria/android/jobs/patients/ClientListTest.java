package com.zenvoria.android.jobs.patients;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zenvoria.android.main.R;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The clinician's client list in the left drawer, refreshed by a pull and searched on a tablet. */
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class ClientListTest extends PatientsTest {

    @Test
    public void listRefreshesAndIsSearched() {
        signIn();
        assertEquals(List.of("Alex", "Sam"), names(R.id.clientList, R.id.patientName));

        for (String name : List.of("Jordan", "Jesse", "Riley", "Taylor", "Quinn", "Avery", "Drew", "Blake")) {
            server.state().addClient("clinician1", name, false);
        }
        // The user pulls the list down.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) here(R.id.refreshClients);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // Four actions, the header, the search field, then the ten clients.
        until("ten clients and the search field", () -> here(R.id.searchClients) != null
                && ((RecyclerView) here(R.id.clientList)).getAdapter().getItemCount() == 16);

        enter(R.id.searchClients, "S");
        until("the clients whose name holds an s", () ->
                names(R.id.clientList, R.id.patientName).equals(List.of("Sam", "Jesse")));
    }

    /** The search text deleted down to nothing, as with backspace, shows every client again. */
    @Test
    public void emptiedSearchShowsEveryClient() {
        for (String name : List.of("Jordan", "Jesse", "Riley", "Taylor", "Quinn", "Avery", "Drew", "Blake")) {
            server.state().addClient("clinician1", name, false);
        }
        signIn();
        enter(R.id.searchClients, "S");
        until("the clients whose name holds an s", () ->
                names(R.id.clientList, R.id.patientName).equals(List.of("Sam", "Jesse")));
        enter(R.id.searchClients, "");
        until("the ten clients again", () -> ((RecyclerView) here(R.id.clientList)).getAdapter().getItemCount() == 16);
    }
}
