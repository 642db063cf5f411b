/*
 * Describes one node of an expandable list: its parent, its expansion state, its view and its
 * wrapped TasksHierarchy.
 */
package com.zenvoria.android.util;

import android.view.View;

import com.zenvoria.android.dashboard.TasksHierarchy;

public interface NLevelListItem {

    NLevelListItem getParent();

    boolean isExpanded();

    void toggle();

    View getView();

    TasksHierarchy getWrappedObject();
}
