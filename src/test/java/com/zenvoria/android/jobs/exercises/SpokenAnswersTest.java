package com.zenvoria.android.jobs.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.fasterxml.jackson.databind.JsonNode;
import com.zenvoria.android.main.R;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAudioRecord;

/** The client speaks its answers (one class a family: see ExerciseAppTest). */
public class SpokenAnswersTest extends ExerciseAppTest {

    /** What the device's microphone hears, in real time: silence, or the client's voice (a hum). */
    private volatile boolean speaking;

    @Before
    public void microphone() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private int t;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, t++) data[offset + i] = speaking ? (short) (Math.sin(t * 0.12) * 9000) : 0;
                try {
                    Thread.sleep(size / 16); // 16 samples a millisecond
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * The client names each picture aloud: silent at first, which the recogniser hears as no
     * answer, then saying it; each recording goes up to the recogniser, the responses to the
     * server.
     */
    @Test
    public void namePicturesAloud() {
        startExercise("Naming pictures");
        reach("com.zenvoria.android.parade.ProductionParade");
        tap(R.id.recording_start);
        moment(400);
        tap(R.id.recording_stop);
        until("the first recording heard", () -> server.state().recognitions.size() == 1);
        tap(R.id.btnNext);
        long firstNext = System.currentTimeMillis();
        speaking = true;
        tap(R.id.recording_start);
        ProgressBar meter = shown(R.id.recording_db_meter);
        until("the meter showing the voice", () -> meter.getProgress() > 0);
        moment(400);
        tap(R.id.recording_stop);
        until("the second recording heard", () -> server.state().recognitions.size() == 2);
        // The next button takes one tap in five seconds.
        moment(firstNext + 5100 - System.currentTimeMillis());
        tap(R.id.btnNext);

        until("both answers at the server", () -> responses().size() == 2);
        JsonNode silent = server.state().recognitions.get(0), spoken = server.state().recognitions.get(1);
        assertEquals("[\"apple\"]", silent.path("words").toString());
        assertEquals(false, silent.path("result").path("correct").asBoolean());
        assertEquals("[\"chair\"]", spoken.path("result").path("resultWords").toString());
        assertEquals("picture_naming", responses().get(0).path("taskType").asText());
        assertEquals(0, responses().get(0).path("accuracy").asDouble(), 0);
        assertEquals(1, responses().get(1).path("accuracy").asDouble(), 0);
    }

    /** A spoken answer's recording carries the voice's loudness: its RMS level, for this hum 9000 / sqrt 2. */
    @Test
    public void spokenAnswerCarriesItsLoudness() {
        startExercise("Naming pictures");
        reach("com.zenvoria.android.parade.ProductionParade");
        speaking = true;
        tap(R.id.recording_start);
        moment(400);
        tap(R.id.recording_stop);
        until("the recording heard", () -> server.state().recognitions.size() == 1);
        tap(R.id.btnNext);
        until("the answer at the server", () -> responses().size() == 1);
        String data = responses().get(0).path("additionalDataJson").asText();
        java.util.regex.Matcher peak = java.util.regex.Pattern.compile("\"peakPower\":([-0-9.E]+)").matcher(data);
        assertTrue(data, peak.find());
        assertEquals(data, 9000 / Math.sqrt(2), Double.parseDouble(peak.group(1)), 100);
    }

    /** The client finishes a sentence aloud: its three parts show, and their order once the answer is heard. */
    @Test
    public void finishSentencesAloud() {
        startExercise("Finishing sentences aloud");
        reach("com.zenvoria.android.parade.SpokenSentenceCompletionParade");
        showsText("a cup of");
        assertEquals(List.of("a cup of", "tea", "I drink"), List.of(text(R.id.text_part_top), text(R.id.text_part_middle), text(R.id.text_part_bottom)));
        assertEquals(null, find(R.id.text_part_top_index));
        speaking = true;
        tap(R.id.recording_start);
        moment(400);
        tap(R.id.recording_stop);
        until("the answer heard", () -> server.state().recognitions.size() == 1);
        until("the parts' order shown", () -> find(R.id.text_part_top_index) != null);
        assertEquals(List.of("2", "3", "1"), List.of(text(R.id.text_part_top_index), text(R.id.text_part_middle_index), text(R.id.text_part_bottom_index)));
        assertEquals("[\"tea\"]", server.state().recognitions.get(0).path("result").path("resultWords").toString());
    }

    private String text(int id) {
        return ((TextView) shown(id)).getText().toString();
    }

    /** Real time passes (the recorder and the app's timers run on it) while the client speaks or waits. */
    private void moment(long millis) {
        long end = System.currentTimeMillis() + millis;
        until("a moment", () -> System.currentTimeMillis() > end);
    }
}
