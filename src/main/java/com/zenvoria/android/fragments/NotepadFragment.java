/*
 * Shows a freehand drawing pad with a Clear button and an optional Close button, whose labels are
 * looked up by key. The host activity is reached by casting getActivity() at each event: Clear
 * calls Listener, the first stroke calls DrawChangeListener, and Close calls BackButtonListener.
 * onAttach checks only Listener, so the host must also implement the other two for those events to
 * work. The Close button appears only for instances made by newInstanceWithBackButton.
 */
package com.zenvoria.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.widget.FreehandDrawView;

public class NotepadFragment extends CTTaskFragment {
    /**
     * Arguments key for the Close button; present only in instances from
     * newInstanceWithBackButton.
     */
    private static final String KEY_BACK_BUTTON = "BACK_BUTTON";
    private FreehandDrawView mNotepadDrawView;
    private Button buttonBack;
    private Button buttonClear;
    /**
     * Defaults to hidden; onCreateView sets it from the arguments.
     */
    private boolean showBackButton = false;

    public NotepadFragment() {
    }

    public static NotepadFragment newInstance() {
        return new NotepadFragment();
    }
    /**
     * Same fragment as newInstance, but with the flag that shows the Close button.
     */
    public static NotepadFragment newInstanceWithBackButton() {
        NotepadFragment fragment = new NotepadFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_BACK_BUTTON,true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // View Root
        ViewGroup viewRoot = (ViewGroup) inflater.inflate(R.layout.notepad_frame, container, false);

        Bundle args = getArguments();
        // With no arguments or no key, the default of false is kept and the button stays hidden.
        if (args != null && args.containsKey(KEY_BACK_BUTTON)) {
            showBackButton = args.getBoolean(KEY_BACK_BUTTON, false);
        }

        buttonBack = viewRoot.findViewById(R.id.button_back);
        mNotepadDrawView = viewRoot.findViewById(R.id.notepadDrawView);
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        buttonBack.setVisibility((showBackButton ? View.VISIBLE : View.GONE));
        String closeButtonText = PostSignUpDataHolder.Companion.getString(requireContext(), "close");
        buttonBack.setText(closeButtonText);
        // The host is cast on every click; a host lacking BackButtonListener fails here with a
        // message naming the interface.
        buttonBack.setOnClickListener((View) -> {
            try {
                BackButtonListener activity = (BackButtonListener) getActivity();
                activity.onNotepadBackPressed();
            }
            catch (ClassCastException e) {
                throw new ClassCastException(getActivity().toString() + " must implement BackButtonListener");
            }
        });

        buttonClear = viewRoot.findViewById(R.id.notepad_fragment_clear_button);
        String clearButtonText = PostSignUpDataHolder.Companion.getString(requireContext(), "clear");
        buttonClear.setText(clearButtonText);
        // The host is told about the clear before the drawing is wiped.
        buttonClear.setOnClickListener((View) -> {
            Listener activity = (Listener) getActivity();
            activity.onClearNotepad();

            mNotepadDrawView.clearPointsFast();
        });

        mNotepadDrawView.setDrawChangeListener(new FreehandDrawView.DrawChangeListener() {
            @Override
            public void drawingStarted() {
                // The host must implement DrawChangeListener; the cast is checked only when
                // drawing starts.
                DrawChangeListener listener = (DrawChangeListener) getActivity();
                listener.startedDrawing();
            }
        });

        return viewRoot;
    }

    /**
     * Only the two buttons change; the drawing view stays usable. Must be called after
     * onCreateView, because both buttons are assigned there.
     */
    public void setEnabled(boolean enabled) {
        buttonClear.setEnabled(enabled);
        buttonBack.setEnabled(enabled);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Unlike the Clear button, this calls clearPoints and does not notify the host.
     */
    public void clearNotepad() {
        mNotepadDrawView.clearPoints();
    }


    public interface DrawChangeListener {
        void startedDrawing();
    }
    public interface Listener {
        void onClearNotepad();
    }
    public interface BackButtonListener {
        void onNotepadBackPressed();
    }


    /** Activity must implement Listener */
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        // Only Listener is checked at attach time; the host fails here with a message naming the
        // interface if it lacks it.
        super.onAttach(activity);
        try {
            Listener listener = (Listener) activity;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement NotepadFragment.Listener");
        }
    }
}
