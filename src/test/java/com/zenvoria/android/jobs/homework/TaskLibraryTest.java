package com.zenvoria.android.jobs.homework;

import static org.junit.Assert.assertEquals;

import com.zenvoria.android.main.R;
import java.util.List;
import org.junit.Test;

/** D1: the clinician browses, searches and sorts the task library on the client's Tasks page. */
public class TaskLibraryTest extends HomeworkAppTest {

    private List<String> library() {
        return rowTexts(R.id.tasksRecyclerView, R.id.tvItem);
    }

    private void libraryIs(String... names) {
        until("the library showing " + List.of(names), () -> library().equals(List.of(names)));
    }

    @Test
    public void browseSearchAndSort() {
        openTasksOfAlex();
        // The two groups of the stand-in's library, both opened, with their exercises.
        libraryIs("Reading", "Reading words", "Reading sentences", "Math", "Arithmetic", "Money");

        type(R.id.searchEditText, "sentences");
        libraryIs("Reading", "Reading sentences");
        shown(R.id.clearSearchButton);

        // An empty search (only spaces) shows the whole library again and hides the clear button.
        type(R.id.searchEditText, "   ");
        libraryIs("Reading", "Reading words", "Reading sentences", "Math", "Arithmetic", "Money");
        assertEquals(null, find(R.id.clearSearchButton));

        // Sorting by name: the groups ascending, then descending, the arrow turned for each.
        tap(R.id.tvTaskList);
        libraryIs("Math", "Arithmetic", "Money", "Reading", "Reading words", "Reading sentences");
        assertEquals(0f, find(R.id.imgTaskList).getRotation(), 0f);
        tap(R.id.tvTaskList);
        libraryIs("Reading", "Reading words", "Reading sentences", "Math", "Arithmetic", "Money");
        assertEquals(180f, find(R.id.imgTaskList).getRotation(), 0f);
    }
}
