package com.zenvoria.android.jobs.sessions;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.zenvoria.android.main.R;
import org.junit.Test;

/** During an exercise the clinician skips an item, watches the task's video and leaves. */
public class ExerciseControlsTest extends SessionAppTest {

    @Test
    public void skipAnItemWatchTheVideoThenLeave() {
        startAddingNumbersWithAlex();
        until("the first item", () -> find(R.id.firstNo) != null);
        tap(R.id.tvSkip);
        tap(R.id.button_too_easy);
        until("the skip posted", () -> server.state().responses.size() == 1);
        JsonNode skipped = server.state().responses.get(0);
        assertEquals("SINGLE_ITEM", skipped.path("skipType").asText());
        assertEquals("TooEasy", skipped.path("skipReason").asText());
        tap(R.id.btnNext);

        answer("4", "8");
        // "Show me" plays the task's video; closing it returns to the item.
        tap(R.id.showMeButton);
        shown(R.id.ct_video_view);
        tap(R.id.ivCloseBtn);
        until("the video closed", () -> find(R.id.ct_video_view) == null);

        // Home leaves the exercise for the clinician's workspace.
        tap(R.id.toolbarHomeButton);
        reach(CLINICIAN_HOME);
        until("both answers posted", () -> server.state().responses.size() == 2);
    }
}
