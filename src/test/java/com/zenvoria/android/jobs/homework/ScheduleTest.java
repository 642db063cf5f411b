package com.zenvoria.android.jobs.homework;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.zenvoria.android.main.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The clinician builds the client's home-practice schedule; the stand-in keeps what is saved. */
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

        tapInRow(R.id.tasksRecyclerView, R.id.tvItem, "Multiplying numbers", R.id.addTaskIv);
        scheduleIs("Multiplying numbers");
        tapInRow(R.id.tasksRecyclerView, R.id.tvItem, "Adding numbers", R.id.addTaskIv);
        scheduleIs("Multiplying numbers", "Adding numbers");
        until("the stand-in holding both", () -> saved().equals(List.of(12, 11)));
        assertEquals(null, find(R.id.emptyScheduleContainer));

        // A scheduled exercise without a score opens its details.
        tapInRow(R.id.assignedTasksRecyclerView, R.id.tvItem, "Multiplying numbers", R.id.front);
        showsText("Multiply the two numbers.");
        tap(R.id.toolbarHomeButton);

        // The next load shows what was saved.
        closeAll();
        launch();
        reach(CLINICIAN_HOME);
        scheduleIs("Multiplying numbers", "Adding numbers");

        // Removing every task saves an empty schedule, and the page says there is none.
        until("the library loaded", () -> rowTexts(R.id.tasksRecyclerView, R.id.tvItem).contains("Multiplying numbers"));
        tap(R.id.editModeTextView);
        tapInRow(R.id.assignedTasksRecyclerView, R.id.tvItem, "Multiplying numbers", R.id.imageDelete);
        scheduleIs("Adding numbers");
        tapInRow(R.id.assignedTasksRecyclerView, R.id.tvItem, "Adding numbers", R.id.imageDelete);
        until("the stand-in holding an empty schedule", () -> saved().isEmpty());
        shown(R.id.emptyScheduleContainer);
    }
}
