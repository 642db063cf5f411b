package com.zenvoria.android.task;

import com.zenvoria.android.share.taskdata.SessionData;

/**
 * The session a task screen is running: its id and tasks.
 */
public class CTSession {
    public SessionData d;
}
