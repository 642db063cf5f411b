package com.zenvoria.android.task;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.share.taskdata.SessionData;
import com.zenvoria.android.util.LoggingUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The scheduled session being worked through. A scheduled (parent) session holds its tasks in
 * order; consecutive tasks with the same sessionId form one sub-session, which one task screen
 * runs. When a screen is done its sub-session is marked presented and leaves the schedule, and
 * its id is kept for the homework score summary.
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    private int parentSessionId;
    private long parentSessionStartTime;
    private ArrayNode scheduledTasks = JacksonConfig.MAPPER.createArrayNode();
    private int scheduledSessionTotalTaskCount;
    private int presentedHomeworkTaskCount;
    private final List<Integer> homeworkSubSessionIds = new ArrayList<>();

    public static SessionManager getInstance() {
        return instance;
    }

    /**
     * Starts a new scheduled session; whatever was left of the previous one is dropped.
     */
    public synchronized void fillData(SessionData sessionData) {
        if (sessionData == null) {
            return;
        }
        parentSessionId = sessionData.id;
        parentSessionStartTime = System.currentTimeMillis();
        scheduledTasks = JacksonConfig.MAPPER.valueToTree(
                sessionData.tasks == null ? Collections.emptyList() : sessionData.tasks);
        scheduledSessionTotalTaskCount = scheduledTasks.size();
        presentedHomeworkTaskCount = 0;
        homeworkSubSessionIds.clear();
    }

    /**
     * Fills from the session row the legacy provider keeps (column "json" holds the response).
     */
    public void fillData(Context context, Cursor cursor) {
        if (cursor == null || !cursor.moveToFirst()) {
            return;
        }
        String json = cursor.getString(cursor.getColumnIndexOrThrow("json"));
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            fillData(JacksonConfig.MAPPER.readValue(json, SessionData.class));
        } catch (IOException e) {
            LoggingUtils.logger(SessionManager.class).e(e);
        }
    }

    public synchronized boolean hasScheduledTasks() {
        return scheduledTasks.size() > 0;
    }

    /** The next task of the schedule, or null when the schedule is done. */
    public synchronized JsonNode getCurrentScheduledTask() {
        return hasScheduledTasks() ? scheduledTasks.get(0) : null;
    }

    /** The tasks of the next sub-session: the leading tasks sharing the first task's sessionId. */
    public synchronized ArrayNode getRelevantScheduledTasks() {
        ArrayNode relevant = JacksonConfig.MAPPER.createArrayNode();
        if (!hasScheduledTasks()) {
            return relevant;
        }
        int subSessionId = scheduledTasks.get(0).path("sessionId").asInt();
        for (JsonNode task : scheduledTasks) {
            if (task.path("sessionId").asInt() != subSessionId) {
                break;
            }
            relevant.add(task);
        }
        return relevant;
    }

    /** The task type id of the next task, or null when nothing is scheduled or the type is unknown. */
    public Integer getTaskTypeIdOfFirstTaskInSchedule(Context context) {
        JsonNode task = getCurrentScheduledTask();
        if (task == null) {
            return null;
        }
        return TaskTypeCache.getInstance(context).getTaskTypeIdFromSystemName(task.path("taskType").asText());
    }

    /** The id of the sub-session up next, or "" when nothing is scheduled. */
    public String getSubSessionId() {
        JsonNode task = getCurrentScheduledTask();
        return task == null ? "" : task.path("sessionId").asText();
    }

    /**
     * Takes the sub-session's tasks off the schedule and keeps its id for the score summary.
     */
    public synchronized void markSessionAsPresented(int sessionId) {
        for (int i = scheduledTasks.size() - 1; i >= 0; i--) {
            if (scheduledTasks.get(i).path("sessionId").asInt() == sessionId) {
                scheduledTasks.remove(i);
            }
        }
        if (!homeworkSubSessionIds.contains(sessionId)) {
            homeworkSubSessionIds.add(sessionId);
        }
    }

    public synchronized void incrementPresentedHomeworkTaskCount() {
        presentedHomeworkTaskCount++;
    }

    public synchronized int getPresentedHomeworkTaskCount() {
        return presentedHomeworkTaskCount;
    }

    public synchronized boolean hasPresentedHomeworkTasks() {
        return presentedHomeworkTaskCount > 0;
    }

    public synchronized int getScheduledSessionTotalTaskCount() {
        return scheduledSessionTotalTaskCount;
    }

    public synchronized boolean hasSubSessionIds() {
        return !homeworkSubSessionIds.isEmpty();
    }

    /** The presented sub-session ids, comma separated, e.g. "12,13". */
    public synchronized String getHomeworkSubSessionIdsString() {
        return TextUtils.join(",", homeworkSubSessionIds);
    }

    public synchronized int getParentSessionId() {
        return parentSessionId;
    }

    public synchronized long getParentSessionStartTime() {
        return parentSessionStartTime;
    }
}
