package com.zenvoria.android.jobs.exercises;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvoria.android.jobs.homework.HomeworkAppTest;
import com.zenvoria.android.main.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The clinician's way into an exercise: the clinician opens client 201's Tasks page, finds the
 * exercise in the clinic's library, taps it and starts it from its details.
 * One class a family: run one after another in one test process, later exercises' responses at
 * times never reached the server, so each family runs in a process of its own.
 */
public abstract class ExerciseAppTest extends HomeworkAppTest {

    /** The device plays every sound the app gives it, each a quarter of a second long. */
    @Before
    public void playSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
    }

    /** The exercise asks for its session through the app's sync service, which the system runs. */
    @Override
    protected void step() {
        super.step();
        runStartedServices();
    }

    protected void startExercise(String name) {
        // The device's sound is on, as the exercises with sound ask.
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        openTasksOfAlex();
        tapRow(name);
        tap(R.id.startButton);
    }

    /** Taps the answer card (the clickable view around the text) that shows this text. */
    protected void tapAnswer(int textId, String text) {
        until("an answer \"" + text + "\"", () -> answer(textId, text) != null);
        answer(textId, text).performClick();
        step();
    }

    private View answer(int textId, String text) {
        View root = current.getWindow().getDecorView();
        List<View> views = new ArrayList<>();
        collect(root, textId, views);
        for (View v : views) {
            if (!v.isShown() || !text.contentEquals(((TextView) v).getText())) continue;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        return null;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** The responses the stand-in holds for client 201, in the order posted (read under its lock: its threads add them). */
    protected List<ObjectNode> responses() {
        List<ObjectNode> out = new ArrayList<>();
        synchronized (server.state()) {
            for (ObjectNode r : server.state().responses) if (r.path("patientId").asLong() == 201) out.add(r);
        }
        return out;
    }

    /**
     * A response as the stand-in holds it: the item's type, its score and, among its events, the
     * user's answer (the event of this type and value); returns that event.
     */
    protected static JsonNode assertAnswer(ObjectNode response, String taskType, double accuracy, String type, String value) {
        assertEquals(taskType, response.path("taskType").asText());
        assertEquals(accuracy, response.path("accuracy").asDouble(), 0);
        try {
            for (JsonNode e : new ObjectMapper().readTree(response.path("additionalDataJson").asText()).path("events")) {
                if (type.equals(e.path("type").asText()) && value.equals(e.path("value").asText())) return e;
            }
        } catch (JsonProcessingException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no " + type + " " + value + " in " + response);
    }
}
