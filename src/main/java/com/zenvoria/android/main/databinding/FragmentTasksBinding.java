/*
 * Gives typed access to the tasks screen layout: a ConstraintLayout root plus thirty-five public
 * view fields, thirty-four of them looked up by id and one, container, being the root itself.
 * inflate inflates the layout and hands the result to bind. bind resolves the children one at a
 * time in a fixed order through ViewBindings.findChildViewById, nesting each next lookup inside
 * the previous null check. Only when all thirty-four are present does it call the private
 * constructor, which just stores the references; otherwise it throws a NullPointerException naming
 * the first id that was missing.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTLoadingIndicator;
import com.zenvoria.android.widget.MotionEventsRouter;

/**
 * Instances only hold references: every field is final and assigned once in the constructor.
 * Nothing here sets adapters, listeners, text or visibility on the views; that is left to whoever
 * holds the binding.
 */
public final class FragmentTasksBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it already typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final CoordinatorLayout assignedTasksDropTarget;
    public final LinearLayout assignedTasksHeaderLayout;
    public final LinearLayout assignedTasksLayout;
    public final RecyclerView assignedTasksRecyclerView;
    public final LinearLayout availableTasksLayout;
    public final ImageView clearSearchButton;
    /**
     * Refers to the same object as rootView, so container and getRoot() are interchangeable and a
     * change made through one is seen through the other.
     */
    public final ConstraintLayout container;
    public final TextView editModeTextView;
    public final ConstraintLayout emptyScheduleContainer;
    /**
     * Guideline is a ConstraintLayout positioning helper. It is still a required lookup in bind,
     * so removing it from the layout makes binding fail even though it draws nothing.
     */
    public final Guideline guideline;
    /**
     * Filled from the resource id hierarchy_bounds. The field name does not follow the id's
     * spelling, so renaming the id in the layout changes the R.id constant used in bind, not this
     * field.
     */
    public final RelativeLayout hierarchyBounds;
    public final LinearLayout hierarchyHeader;
    /**
     * Typed as the custom CTLoadingIndicator class. The cast in bind throws ClassCastException if
     * the layout puts a different view class under this id.
     */
    public final CTLoadingIndicator hierarchyLoadingView;
    public final FrameLayout hierarchyLoadingViewContainer;
    public final ImageView imgBaseLine;
    public final ImageView imgCurrent;
    public final ImageView imgTaskList;
    public final ImageView imgType;
    public final RelativeLayout innerAvailableTaskLayout;
    /**
     * Declared as plain View, so bind stores whatever view carries this id without any cast, and
     * any view class is accepted.
     */
    public final View noClickScheduleView;
    public final RelativeLayout rlBaseLine;
    public final RelativeLayout rlCurrent;
    public final RelativeLayout rlTaskList;
    public final CTLoadingIndicator scheduleLoadingView;
    public final FrameLayout scheduleLoadingViewContainer;
    /**
     * Filled from the resource id search_bar_box; the same renaming note as for hierarchyBounds
     * applies.
     */
    public final RelativeLayout searchBarBox;
    public final EditText searchEditText;
    /**
     * Typed as the custom MotionEventsRouter class; as with the loading indicators, a different
     * class under this id fails the cast in bind.
     */
    public final MotionEventsRouter tasksMotionEventsRouter;
    public final RecyclerView tasksRecyclerView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView tvBaseLine;
    public final TextView tvCurrent;
    public final TextView tvHomeWork;
    public final TextView tvTaskList;

    /**
     * Takes the root first and then every child in field declaration order, and bind must pass its
     * arguments in exactly this order. Several parameters share a type, seven TextViews alone, so
     * swapping two of the same type still compiles but wires each field to the other's view.
     */
    private FragmentTasksBinding(ConstraintLayout rootView, CoordinatorLayout assignedTasksDropTarget, LinearLayout assignedTasksHeaderLayout, LinearLayout assignedTasksLayout, RecyclerView assignedTasksRecyclerView, LinearLayout availableTasksLayout, ImageView clearSearchButton, ConstraintLayout container, TextView editModeTextView, ConstraintLayout emptyScheduleContainer, Guideline guideline, RelativeLayout hierarchyBounds, LinearLayout hierarchyHeader, CTLoadingIndicator hierarchyLoadingView, FrameLayout hierarchyLoadingViewContainer, ImageView imgBaseLine, ImageView imgCurrent, ImageView imgTaskList, ImageView imgType, RelativeLayout innerAvailableTaskLayout, View noClickScheduleView, RelativeLayout rlBaseLine, RelativeLayout rlCurrent, RelativeLayout rlTaskList, CTLoadingIndicator scheduleLoadingView, FrameLayout scheduleLoadingViewContainer, RelativeLayout searchBarBox, EditText searchEditText, MotionEventsRouter tasksMotionEventsRouter, RecyclerView tasksRecyclerView, TextView textView2, TextView textView3, TextView tvBaseLine, TextView tvCurrent, TextView tvHomeWork, TextView tvTaskList) {
        this.rootView = rootView;
        this.assignedTasksDropTarget = assignedTasksDropTarget;
        this.assignedTasksHeaderLayout = assignedTasksHeaderLayout;
        this.assignedTasksLayout = assignedTasksLayout;
        this.assignedTasksRecyclerView = assignedTasksRecyclerView;
        this.availableTasksLayout = availableTasksLayout;
        this.clearSearchButton = clearSearchButton;
        this.container = container;
        this.editModeTextView = editModeTextView;
        this.emptyScheduleContainer = emptyScheduleContainer;
        this.guideline = guideline;
        this.hierarchyBounds = hierarchyBounds;
        this.hierarchyHeader = hierarchyHeader;
        this.hierarchyLoadingView = hierarchyLoadingView;
        this.hierarchyLoadingViewContainer = hierarchyLoadingViewContainer;
        this.imgBaseLine = imgBaseLine;
        this.imgCurrent = imgCurrent;
        this.imgTaskList = imgTaskList;
        this.imgType = imgType;
        this.innerAvailableTaskLayout = innerAvailableTaskLayout;
        this.noClickScheduleView = noClickScheduleView;
        this.rlBaseLine = rlBaseLine;
        this.rlCurrent = rlCurrent;
        this.rlTaskList = rlTaskList;
        this.scheduleLoadingView = scheduleLoadingView;
        this.scheduleLoadingViewContainer = scheduleLoadingViewContainer;
        this.searchBarBox = searchBarBox;
        this.searchEditText = searchEditText;
        this.tasksMotionEventsRouter = tasksMotionEventsRouter;
        this.tasksRecyclerView = tasksRecyclerView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvBaseLine = tvBaseLine;
        this.tvCurrent = tvCurrent;
        this.tvHomeWork = tvHomeWork;
        this.tvTaskList = tvTaskList;
    }

    /**
     * Returns the root as ConstraintLayout so callers need no cast; it is the same object as
     * container.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a parent and is not attached; the
     * caller must add it to a hierarchy itself.
     */
    public static FragmentTasksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTasksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent is used only to generate matching layout
        // params. Attaching is done separately below, so the inflater never adds the view itself.
        View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a required child is missing, the exception is thrown while
        // the root is already a child of parent.
        return bind(root);
    }

    /**
     * Accepts any root view. It must be a ConstraintLayout and must contain all thirty-four ids
     * among its descendants. Each lookup sits inside the previous one's null check, so the first
     * null ends the chain and control falls through to the throw at the end.
     */
    public static FragmentTasksBinding bind(View rootView) {
        // Set before each lookup so that, at the throw, it holds the id of the view that came back
        // null. Example: if the first five views are found but clearSearchButton is not, id was
        // last set to R.id.clearSearchButton and the message ends with that resource's name.
        int id = R.id.assignedTasksDropTarget;
        // findChildViewById asks each direct child of the root, in child order, to find the id in
        // its own subtree, and returns null if none does or if the root is not a ViewGroup. If two
        // descendants share an id, the one under the earliest root child wins.
        CoordinatorLayout assignedTasksDropTarget = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.assignedTasksDropTarget);
        if (assignedTasksDropTarget != null) {
            id = R.id.assignedTasksHeaderLayout;
            LinearLayout assignedTasksHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.assignedTasksHeaderLayout);
            if (assignedTasksHeaderLayout != null) {
                id = R.id.assignedTasksLayout;
                LinearLayout assignedTasksLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.assignedTasksLayout);
                if (assignedTasksLayout != null) {
                    id = R.id.assignedTasksRecyclerView;
                    // Only the reference is captured; no layout manager or adapter is attached
                    // here.
                    RecyclerView assignedTasksRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.assignedTasksRecyclerView);
                    if (assignedTasksRecyclerView != null) {
                        id = R.id.availableTasksLayout;
                        LinearLayout availableTasksLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.availableTasksLayout);
                        if (availableTasksLayout != null) {
                            id = R.id.clearSearchButton;
                            ImageView clearSearchButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.clearSearchButton);
                            if (clearSearchButton != null) {
                                // Not looked up: it is the root itself cast to ConstraintLayout,
                                // so it can never be the missing view, and id is not changed for
                                // it. The cast runs mid-chain, so a root of another class fails
                                // here with ClassCastException once the first six children are
                                // found.
                                ConstraintLayout container = (ConstraintLayout) rootView;
                                id = R.id.editModeTextView;
                                TextView editModeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.editModeTextView);
                                if (editModeTextView != null) {
                                    id = R.id.emptyScheduleContainer;
                                    // A nested ConstraintLayout found among the descendants; it
                                    // need not be a direct child of the root.
                                    ConstraintLayout emptyScheduleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.emptyScheduleContainer);
                                    if (emptyScheduleContainer != null) {
                                        id = R.id.guideline;
                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
                                        if (guideline != null) {
                                            id = R.id.hierarchy_bounds;
                                            // Uses the snake-case id hierarchy_bounds, unlike most
                                            // ids in this chain.
                                            RelativeLayout hierarchyBounds = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.hierarchy_bounds);
                                            if (hierarchyBounds != null) {
                                                id = R.id.hierarchyHeader;
                                                LinearLayout hierarchyHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.hierarchyHeader);
                                                if (hierarchyHeader != null) {
                                                    id = R.id.hierarchyLoadingView;
                                                    // Both this cast and the one for its container run
                                                    // on non-null results only after the earlier lookups
                                                    // succeeded; a wrong class under either id throws
                                                    // ClassCastException, not the NullPointerException
                                                    // below.
                                                    CTLoadingIndicator hierarchyLoadingView = (CTLoadingIndicator) ViewBindings.findChildViewById(rootView, R.id.hierarchyLoadingView);
                                                    if (hierarchyLoadingView != null) {
                                                        id = R.id.hierarchyLoadingViewContainer;
                                                        FrameLayout hierarchyLoadingViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.hierarchyLoadingViewContainer);
                                                        if (hierarchyLoadingViewContainer != null) {
                                                            id = R.id.imgBaseLine;
                                                            ImageView imgBaseLine = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBaseLine);
                                                            if (imgBaseLine != null) {
                                                                id = R.id.imgCurrent;
                                                                ImageView imgCurrent = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgCurrent);
                                                                if (imgCurrent != null) {
                                                                    id = R.id.imgTaskList;
                                                                    ImageView imgTaskList = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgTaskList);
                                                                    if (imgTaskList != null) {
                                                                        id = R.id.imgType;
                                                                        ImageView imgType = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgType);
                                                                        if (imgType != null) {
                                                                            id = R.id.innerAvailableTaskLayout;
                                                                            RelativeLayout innerAvailableTaskLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.innerAvailableTaskLayout);
                                                                            if (innerAvailableTaskLayout != null) {
                                                                                id = R.id.noClickScheduleView;
                                                                                // No cast is needed because the field is typed as
                                                                                // View, so only absence can fail this step.
                                                                                View noClickScheduleView = ViewBindings.findChildViewById(rootView, R.id.noClickScheduleView);
                                                                                if (noClickScheduleView != null) {
                                                                                    id = R.id.rlBaseLine;
                                                                                    RelativeLayout rlBaseLine = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlBaseLine);
                                                                                    if (rlBaseLine != null) {
                                                                                        id = R.id.rlCurrent;
                                                                                        RelativeLayout rlCurrent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlCurrent);
                                                                                        if (rlCurrent != null) {
                                                                                            id = R.id.rlTaskList;
                                                                                            RelativeLayout rlTaskList = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlTaskList);
                                                                                            if (rlTaskList != null) {
                                                                                                id = R.id.scheduleLoadingView;
                                                                                                CTLoadingIndicator scheduleLoadingView = (CTLoadingIndicator) ViewBindings.findChildViewById(rootView, R.id.scheduleLoadingView);
                                                                                                if (scheduleLoadingView != null) {
                                                                                                    id = R.id.scheduleLoadingViewContainer;
                                                                                                    FrameLayout scheduleLoadingViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.scheduleLoadingViewContainer);
                                                                                                    if (scheduleLoadingViewContainer != null) {
                                                                                                        id = R.id.search_bar_box;
                                                                                                        // Uses the snake-case id search_bar_box; id is set
                                                                                                        // to that constant so a miss reports it by its
                                                                                                        // resource name.
                                                                                                        RelativeLayout searchBarBox = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.search_bar_box);
                                                                                                        if (searchBarBox != null) {
                                                                                                            id = R.id.searchEditText;
                                                                                                            EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.searchEditText);
                                                                                                            if (searchEditText != null) {
                                                                                                                id = R.id.tasksMotionEventsRouter;
                                                                                                                // The result is cast to the custom
                                                                                                                // MotionEventsRouter class, so the view under this
                                                                                                                // id must be of that class or a subclass.
                                                                                                                MotionEventsRouter tasksMotionEventsRouter = (MotionEventsRouter) ViewBindings.findChildViewById(rootView, R.id.tasksMotionEventsRouter);
                                                                                                                if (tasksMotionEventsRouter != null) {
                                                                                                                    id = R.id.tasksRecyclerView;
                                                                                                                    // A second RecyclerView, found independently of
                                                                                                                    // assignedTasksRecyclerView; as there, no adapter or
                                                                                                                    // layout manager is set here.
                                                                                                                    RecyclerView tasksRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.tasksRecyclerView);
                                                                                                                    if (tasksRecyclerView != null) {
                                                                                                                        id = R.id.textView2;
                                                                                                                        // textView2 is checked before textView3, so when
                                                                                                                        // both are missing only textView2 is named in the
                                                                                                                        // message.
                                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
                                                                                                                        if (textView2 != null) {
                                                                                                                            id = R.id.textView3;
                                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
                                                                                                                            if (textView3 != null) {
                                                                                                                                id = R.id.tvBaseLine;
                                                                                                                                TextView tvBaseLine = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBaseLine);
                                                                                                                                if (tvBaseLine != null) {
                                                                                                                                    id = R.id.tvCurrent;
                                                                                                                                    TextView tvCurrent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCurrent);
                                                                                                                                    if (tvCurrent != null) {
                                                                                                                                        id = R.id.tvHomeWork;
                                                                                                                                        TextView tvHomeWork = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHomeWork);
                                                                                                                                        if (tvHomeWork != null) {
                                                                                                                                            id = R.id.tvTaskList;
                                                                                                                                            // Last lookup, reached only when all thirty-three
                                                                                                                                            // earlier ones returned non-null.
                                                                                                                                            TextView tvTaskList = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTaskList);
                                                                                                                                            if (tvTaskList != null) {
                                                                                                                                                // The root is cast to ConstraintLayout again here,
                                                                                                                                                // yielding the same object already stored in
                                                                                                                                                // container.
                                                                                                                                                return new FragmentTasksBinding((ConstraintLayout) rootView, assignedTasksDropTarget, assignedTasksHeaderLayout, assignedTasksLayout, assignedTasksRecyclerView, availableTasksLayout, clearSearchButton, container, editModeTextView, emptyScheduleContainer, guideline, hierarchyBounds, hierarchyHeader, hierarchyLoadingView, hierarchyLoadingViewContainer, imgBaseLine, imgCurrent, imgTaskList, imgType, innerAvailableTaskLayout, noClickScheduleView, rlBaseLine, rlCurrent, rlTaskList, scheduleLoadingView, scheduleLoadingViewContainer, searchBarBox, searchEditText, tasksMotionEventsRouter, tasksRecyclerView, textView2, textView3, tvBaseLine, tvCurrent, tvHomeWork, tvTaskList);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message. Every
        // missing view surfaces as this one NullPointerException type, whichever lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
