package com.zenvoria.android.util;

import android.view.View;

import com.zenvoria.android.dashboard.TasksHierarchy;

/**
 * An item of a multi-level list: it wraps one hierarchy node, knows its parent item (null at the
 * top) and whether its children are shown, and draws itself through its NLevelView.
 */
public class NLevelItem implements NLevelListItem {

    private final TasksHierarchy wrappedObject;
    private final NLevelItem parent;
    private final NLevelView nLevelView;
    private boolean isExpanded = false;

    public NLevelItem(TasksHierarchy wrappedObject, NLevelItem parent, NLevelView nLevelView) {
        this.wrappedObject = wrappedObject;
        this.parent = parent;
        this.nLevelView = nLevelView;
    }

    @Override
    public NLevelListItem getParent() {
        return parent;
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public void toggle() {
        isExpanded = !isExpanded;
    }

    @Override
    public View getView() {
        return nLevelView.getView(this);
    }

    @Override
    public TasksHierarchy getWrappedObject() {
        return wrappedObject;
    }
}
