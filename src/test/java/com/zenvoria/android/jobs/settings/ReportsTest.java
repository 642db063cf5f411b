package com.zenvoria.android.jobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;
import com.google.android.material.tabs.TabLayout;
import com.zenvoria.android.main.R;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Test;

/** The clinician's Reports tab for the selected client: summary and before/after note. */
public class ReportsTest extends SettingsAppTest {

    /** The Reports tab holds two tabs, the summary and the progress note. */
    @Test
    public void reportsTabHoldsSummaryAndProgressNote() {
        clinicianWithClient();
        tap(R.id.reportsButton);
        TabLayout tabs = shown(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        showsText(label("summary"));
        showsText(label("progress_note"));
    }

    /** The latest day's results show first (reading at 80 %); choosing an earlier day fetches that day's (50 %). */
    @Test
    public void summaryShowsLatestResultsAndAnotherDayOnRequest() {
        clinicianWithClient();
        tap(R.id.reportsButton);
        showsText("Adding numbers");
        showsText("80 %");
        showsText("2026-12-09");

        tap(R.id.results_header);
        row("2026-11-02").performClick();
        step();
        tap(R.id.okButton);
        showsText("50 %");
        until("the chosen day's results replace the latest", () -> !texts().contains("80 %"));
    }

    /** The progress note shows each task type's first and latest accuracy. */
    @Test
    public void progressNoteComparesFirstAndLatestResults() throws IOException {
        clinicianWithClient();
        tap(R.id.reportsButton);
        TabLayout tabs = shown(R.id.tabLayout);
        tabs.getTabAt(1).select();
        step();
        WebView note = shown(R.id.web_view);
        until("the note loaded", () -> shadowOf(note).getLastLoadedUrl() != null);
        String html = new String(Files.readAllBytes(new File(Uri.parse(shadowOf(note).getLastLoadedUrl()).getPath()).toPath()));
        assertTrue(html, html.contains("Alex Reed"));
        assertTrue(html, html.contains("Adding numbers</td><td>50% on 2026-11-02</td><td>80% on 2026-12-09"));
    }
}
