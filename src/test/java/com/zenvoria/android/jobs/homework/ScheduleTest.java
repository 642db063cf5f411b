package com.zenvoria.android.jobs.homework;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.zenvoria.android.main.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** D2: the clinician builds the client's home-practice schedule; the stand-in keeps what is saved. */
public class ScheduleTest extends HomeworkAppTest {

    private List<String> schedule() {
        return rowTexts(R.id.assignedTasksRecyclerView, R.id.tvItem);
    }

    private void scheduleIs(String... names) {
        until("the schedule showing " + List.of(names), () -> schedule().equals(List.of(names)));
    }

    /** The task type ids of the client's active schedule at the stand-in. */
    private List<Integer> saved() {
        List<Integer> ids = new ArrayList<>();
        JsonNode active = server.state().activeSchedule(201);
        if (active != null) active.path("scheduledTaskTypes").forEach(t -> ids.add(t.path("taskTypeId").asInt()));
        return ids;
    }

    @Test
    public void buildSaveAndReload() {
        openTasksOfAlex();
        shown(R.id.emptyScheduleContainer);

        tapInRow(R.id.tasksRecyclerView, R.id.tvItem, "Money", R.id.addTaskIv);
        scheduleIs("Money");
        tapInRow(R.id.tasksRecyclerView, R.id.tvItem, "Reading words", R.id.addTaskIv);
        scheduleIs("Money", "Reading words");
        until("the stand-in holding both", () -> saved().equals(List.of(22, 11)));
        assertEquals(null, find(R.id.emptyScheduleContainer));

        // A scheduled exercise without a score opens its details.
        tapInRow(R.id.assignedTasksRecyclerView, R.id.tvItem, "Money", R.id.front);
        showsText("Count the coins.");
        tap(R.id.toolbarHomeButton);

        // The next load shows what was saved.
        closeAll();
        launch();
        reach(CLINICIAN_HOME);
        scheduleIs("Money", "Reading words");

        // Removing every task saves an empty schedule, and the page says there is none.
        until("the library loaded", () -> rowTexts(R.id.tasksRecyclerView, R.id.tvItem).contains("Money"));
        tap(R.id.editModeTextView);
        tapInRow(R.id.assignedTasksRecyclerView, R.id.tvItem, "Money", R.id.imageDelete);
        scheduleIs("Reading words");
        tapInRow(R.id.assignedTasksRecyclerView, R.id.tvItem, "Reading words", R.id.imageDelete);
        until("the stand-in holding an empty schedule", () -> saved().isEmpty());
        shown(R.id.emptyScheduleContainer);
    }
}
