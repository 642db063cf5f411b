package com.zenvoria.android.fragments;

import android.app.Activity;
import android.view.View;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.widget.FreehandDrawView;

/**
 * Wires a notepad_frame included in a task's layout the way NotepadFragment wires its own: the
 * clear button and the first stroke are reported to the host, which implements
 * NotepadFragment.Listener and NotepadFragment.DrawChangeListener.
 */
final class NotepadWiring {

    private NotepadWiring() {
    }

    static void wire(View root, Activity host) {
        FreehandDrawView drawView = root.findViewById(R.id.notepadDrawView);
        View backButton = root.findViewById(R.id.button_back);
        if (backButton != null) {
            backButton.setVisibility(View.GONE);
        }
        android.widget.Button clearButton = root.findViewById(R.id.notepad_fragment_clear_button);
        clearButton.setText(PostSignUpDataHolder.Companion.getString(root.getContext(), "clear"));
        clearButton.setOnClickListener(v -> {
            if (host instanceof NotepadFragment.Listener) {
                ((NotepadFragment.Listener) host).onClearNotepad();
            }
            drawView.clearPointsFast();
        });
        drawView.setDrawChangeListener(() -> {
            if (host instanceof NotepadFragment.DrawChangeListener) {
                ((NotepadFragment.DrawChangeListener) host).startedDrawing();
            }
        });
    }
}
