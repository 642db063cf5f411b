package com.zenvoria.android.jobs.sessions;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ProgressBar;
import com.zenvoria.android.assessment.ClinicianTaskSummaryActivity;
import com.zenvoria.android.assessment.TaskSummaryActivity;
import com.zenvoria.android.main.R;
import org.junit.Test;

/**
 * The patient's own task summary. This build opens the clinician's summary for every finished
 * task (FlowsHelper.getActivityScreenClass, isClinicianApp() is fixed true), so the patient's
 * summary is started with the intent the exercise built for it, as the patient app starts it.
 */
public class PatientTaskSummaryTest extends SessionAppTest {

    @Test
    public void finishATaskSeeTheScoreThenKeepGoing() {
        server.setSubscribed("patient1", true);
        open("https://app.acmeclinic.example/clinician/login?forceLogout=1&token=" + server.state().issueToken("patient1"));
        reach(CLINICIAN_HOME);
        tapRow("Adding numbers");
        tap(R.id.startButton);
        reach(EXERCISE);
        // Done without an answer: the exercise asks for one first.
        until("the first item", () -> find(R.id.firstNo) != null);
        tap(R.id.arithmeticDoneButton);
        showsText("Please enter a response first");
        tapText("Ok");
        answerTheThreeItemsOneWrongly();

        reach(ClinicianTaskSummaryActivity.class);
        current.startActivity(new Intent(current.getIntent()).setClass(app(), TaskSummaryActivity.class));
        current.finish();
        reach(TaskSummaryActivity.class);
        showsText("Adding numbers done.");
        showsText("Accuracy: 67%");
        assertEquals(66, ((ProgressBar) shown(R.id.sessionAccuracyBar)).getProgress());

        // Keep going: the task's instructions come first, then the exercise again.
        tapText("Keep going");
        reach(INSTRUCTIONS);
        showsText("Adding numbers");
        tap(R.id.startButton);
        reach(EXERCISE);
        answer("2", "5");
    }
}
