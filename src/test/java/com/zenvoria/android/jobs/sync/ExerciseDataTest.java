package com.zenvoria.android.jobs.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvoria.android.jobs.sessions.SessionAppTest;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.recog.RealTimeSpeechService;
import java.io.File;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * An exercise the clinician runs with the client now: its task resources are fetched on
 * demand and cached; its answers and recordings are queued and uploaded.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the resource cache's folder is fixed once a process, by the first test
public class ExerciseDataTest extends SessionAppTest {

    /** Answers are queued and uploaded with their screenshots; an answer whose upload failed is kept and sent with the next. */
    @Test
    public void uploadsTheAnswerAfterAFailedUpload() {
        startAddingNumbersWithAlex();
        server.failNext("POST", "patient/201/responses");
        answer("2", "5");
        until("the first upload tried and failed", () -> !server.failurePending());
        tap(R.id.btnNext);
        long thinking = System.currentTimeMillis() + 2000;
        until("a moment over the next item", () -> System.currentTimeMillis() > thinking);
        answer("4", "7");
        until("both answers at the server", () -> responses().size() >= 2);
        assertEquals("each sent once", 2, responses().size());
        assertEquals(List.of(1.0, 0.0), responses().stream().map(r -> r.path("accuracy").asDouble()).toList());
        assertEquals(201, responses().get(0).path("patientId").asLong());
        // The failed answer's screenshot goes up with its second post; the last answer's may lose the
        // app's race with its own file write (the screenshot is written while it uploads).
        until("the failed answer's screenshot uploaded", () -> responses().get(0).path("uploads").toString().contains("screenshot"));
    }

    /**
     * The client reads a sentence aloud while the app follows word by word; passing the words
     * it doesn't catch ends the reading, and with the answer its recording goes up.
     */
    @Test
    public void voiceRecordingOfASentenceReadAloudGoesUpWithItsAnswer() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private int t;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, t++) data[offset + i] = (short) (Math.sin(t * 0.12) * 9000);
                try {
                    Thread.sleep(size / 16); // 16 samples a millisecond, in real time
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // As Android does for the app's own bound service (Robolectric hands back no binder).
        Intent speech = new Intent(app(), RealTimeSpeechService.class);
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(speech, speech.getComponent(),
                Robolectric.setupService(RealTimeSpeechService.class).onBind(speech));
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        openTasksOfAlex();
        tapRow("Reading sentences aloud");
        tap(R.id.startButton);
        reach("com.zenvoria.android.parade.ProductionParade");
        tap(R.id.recording_start);
        tap(R.id.skip_word_button);
        tap(R.id.skip_word_button);
        tap(R.id.btnNext);
        until("the answer at the server", () -> responses().size() == 1);
        until("its recording uploaded", () -> java.util.stream.StreamSupport.stream(responses().get(0).path("uploads").spliterator(), false)
                .anyMatch(u -> "recording".equals(u.path("type").asText()) && u.path("bytes").asLong() > 0));
        assertEquals("active_sentence_reading", responses().get(0).path("taskType").asText());
    }

    /** The task's icon is fetched from the resource host when its details open, and kept in the resource cache. */
    @Test
    public void iconIsFetchedOnDemandAndCached() {
        openTasksOfAlex();
        tapRow("Multiplying numbers");
        showsText("Multiply the two numbers.");
        String icon = "en/icons/multiplication.png";
        File cached = new File(app().getFilesDir(), "resources/" + icon);
        until("the icon cached", () -> cached.length() > 0);
        assertEquals(1, iconRequests(icon));
        assertTrue("a picture", android.graphics.BitmapFactory.decodeFile(cached.getPath()) != null);
    }

    private static long iconRequests(String path) {
        synchronized (server.state()) {
            return server.state().iconRequests.stream().filter(path::equals).count();
        }
    }

    private static List<ObjectNode> responses() {
        synchronized (server.state()) {
            return List.copyOf(server.state().responses);
        }
    }

}
