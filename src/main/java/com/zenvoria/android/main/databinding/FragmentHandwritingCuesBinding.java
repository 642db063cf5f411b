/*
 * Binds the handwriting cues layout, a LinearLayout root holding three ImageButtons, into one
 * object with final fields. Both inflate overloads end in bind, which checks the buttons in a
 * fixed order and builds the binding only when all three are present. A missing button aborts
 * binding with a NullPointerException whose message carries that button's resource name.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class FragmentHandwritingCuesBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton fullAudioCueButton;

    @NonNull
    public final ImageButton letterAudioCueButton;

    @NonNull
    public final ImageButton outlineLetterCueButton;

    private FragmentHandwritingCuesBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton fullAudioCueButton, @NonNull ImageButton letterAudioCueButton,
            @NonNull ImageButton outlineLetterCueButton) {
        this.rootView = rootView;
        this.fullAudioCueButton = fullAudioCueButton;
        this.letterAudioCueButton = letterAudioCueButton;
        this.outlineLetterCueButton = outlineLetterCueButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHandwritingCuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it only supplies layout parameters during inflation. The view is
     * attached by addView afterwards, so parent must be non-null if attachToParent is true.
     */
    public static FragmentHandwritingCuesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_handwriting_cues, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHandwritingCuesBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup record its id and jump to the single throw
        // below; reaching the return means all three lookups succeeded. For example, if
        // letter_audio_cue_button is absent, id is set to it, outline_letter_cue_button is never
        // looked up, and the error names letter_audio_cue_button.
        missingId: {
            ImageButton fullAudioCueButton = ViewBindings.findChildViewById(rootView, R.id.full_audio_cue_button);
            if (fullAudioCueButton == null) {
                id = R.id.full_audio_cue_button;
                break missingId;
            }
            ImageButton letterAudioCueButton = ViewBindings.findChildViewById(rootView, R.id.letter_audio_cue_button);
            if (letterAudioCueButton == null) {
                id = R.id.letter_audio_cue_button;
                break missingId;
            }
            ImageButton outlineLetterCueButton = ViewBindings.findChildViewById(rootView, R.id.outline_letter_cue_button);
            if (outlineLetterCueButton == null) {
                id = R.id.outline_letter_cue_button;
                break missingId;
            }
            // Requires the root to be a LinearLayout; another root type throws ClassCastException.
            return new FragmentHandwritingCuesBinding((LinearLayout) rootView, fullAudioCueButton,
                    letterAudioCueButton, outlineLetterCueButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
