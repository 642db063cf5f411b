package com.zenvoria.android.share.taskdata;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
import java.util.Locale;

/**
 * A session as the server hands it out: its id and its tasks in the order they are to be done.
 * The tasks of a scheduled session carry the id of the sub-session they belong to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SessionData
{
    public int id;
    public List<TaskData> tasks;
    /** The session's item count when the server gives one; null otherwise. */
    public Integer totalTaskCount;

    /** Path segment of a session request, e.g. "scheduled". */
    public enum SessionType
    {
        SCHEDULED;

        @Override
        public String toString()
        {
            return name().toLowerCase(Locale.US);
        }
    }

    /** What a home screen button asks of a session: start it, or put it off. */
    public enum ActionType
    {
        START, DEFER;

        /** Maps a button action such as "START_THERAPY_SESSION" or "DEFER_ASSESSMENT". */
        public static ActionType fromString(String action)
        {
            return action != null && action.startsWith("DEFER") ? DEFER : START;
        }
    }

    @Override
    public String toString()
    {
        return "SessionData{id=" + id + ", tasks=" + (tasks == null ? 0 : tasks.size()) + "}";
    }
}
