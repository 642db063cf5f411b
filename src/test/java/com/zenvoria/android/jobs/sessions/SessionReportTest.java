package com.zenvoria.android.jobs.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import com.zenvoria.android.assessment.ClinicianTaskSummaryActivity;
import com.zenvoria.android.main.R;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/**
 * The session report goes out by e-mail (its own class: the report's file provider starts once
 * per process, with the process's first app).
 */
public class SessionReportTest extends SessionAppTest {

    @Test
    public void emailTheSessionReport() {
        startAddingNumbersWithAlex();
        answerTheThreeItemsOneWrongly();
        reach(ClinicianTaskSummaryActivity.class);
        tapText("Email report");

        // The share sheet offers the report, which the app's file provider serves to the mail app.
        until("the share sheet", () -> outside.stream().anyMatch(i -> Intent.ACTION_CHOOSER.equals(i.getAction())));
        Intent chooser = outside.stream().filter(i -> Intent.ACTION_CHOOSER.equals(i.getAction())).findFirst().get();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Session report for Alex Reed (" + server.state().sessions.get(1).path("endedOn").asText() + ")", send.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri report = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zenvoria.android.main.clinician.cacheFileProvider", report.getAuthority());
        try (InputStream in = app().getContentResolver().openInputStream(report)) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("Adding numbers, level 1: 67%"));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
