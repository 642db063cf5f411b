package com.zenvoria.android.share.tasks.types;

/**
 * Handles the data received from the server
 */

public class TaskTypeHierarchyNodeData
{
    /**
     * These three strings come from server data; only level is filled in locally.
     */
    public String displayName;
    public String description;
    public String systemName;
    public int level = 0; // Not received from the server! This is set manually
}
