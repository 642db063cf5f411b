/*
 * Builds and immediately shows short, vertically centred custom toasts for answer feedback and for
 * save, update, add and remove confirmations. Each public method maps to a private ToastType.
 * showCustomToast picks an icon, a colour and a string key for that type and fetches the localized
 * text through PostSignUpDataHolder. Confirmation types use the save_task layout with a tinted
 * icon, while answer feedback uses feedback_layout with an untinted image. The methods that return
 * a Toast hand back the one already shown.
 */
package com.zenvoria.android.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.widget.CTTextView;

public class AlertPopup {

    /**
     * Confirmation types and SKIPPED go through createImageTextToast, and the answer-feedback
     * types go through createFeedbackImageToast.
     */
    private enum ToastType {
        SAVE, CORRECT, CORRECT_WITH_CUE, PARTIALLY_CORRECT, WRONG, SKIPPED, UPDATED, ADDED, REMOVED
    }

    /**
     * Shows the toast but discards the returned Toast.
     */
    public static void showSaveToast(Activity activity) {
        showCustomToast(ToastType.SAVE, activity);
    }


    /**
     * true gives CORRECT_WITH_CUE, the slight-smile image with the correct-with-help text; false
     * gives the plain correct image and text.
     */
    public static Toast showCorrectToast(Activity activity, boolean showImageWithCue) {
        return showCustomToast(showImageWithCue ? ToastType.CORRECT_WITH_CUE : ToastType.CORRECT, activity);
    }

    public static Toast showWrongToast(Activity activity) {
        return showCustomToast(ToastType.WRONG, activity);
    }

    public static Toast showPartiallyCorrectToast(Activity activity) {
        return showCustomToast(ToastType.PARTIALLY_CORRECT, activity);
    }

    /**
     * Shows nothing and returns null, so callers receive no Toast.
     */
    public static Toast showSkippedToast(Activity activity) {
        return null;
    }

    /**
     * These three take any Context, not only an Activity.
     */
    public static Toast showUpdatedToast(Context context) {
        return showCustomToast(ToastType.UPDATED, context);
    }

    public static Toast showAddedToast(Context context) {
        return showCustomToast(ToastType.ADDED, context);
    }

    public static Toast showRemovedToast(Context context) {
        return showCustomToast(ToastType.REMOVED, context);
    }

    /**
     * SAVE, UPDATED, ADDED and REMOVED share the same icon and colour and differ only in the
     * string key; for example, ADDED shows the correct icon tinted with toast_correct beside the
     * "an_added" text.
     */
    private static Toast showCustomToast(ToastType eToastType, Context context) {
        Toast toast = null;

        switch (eToastType) {
            case SAVE:
                toast = createImageTextToast(context, R.drawable.img_correct, R.color.toast_correct, PostSignUpDataHolder.Companion.getString(context,"an_save_task"));
                break;
            case UPDATED:
                toast = createImageTextToast(context, R.drawable.img_correct, R.color.toast_correct, PostSignUpDataHolder.Companion.getString(context,"updated"));
                break;
            case ADDED:
                toast = createImageTextToast(context, R.drawable.img_correct, R.color.toast_correct, PostSignUpDataHolder.Companion.getString(context,"an_added"));
                break;
            case REMOVED:
                toast = createImageTextToast(context, R.drawable.img_correct, R.color.toast_correct, PostSignUpDataHolder.Companion.getString(context,"an_removed"));
                break;
            case SKIPPED:
                toast = createImageTextToast(context, R.drawable.img_skipped, R.color.toast_skipped, PostSignUpDataHolder.Companion.getString(context,"an_skipped"));
                break;
            case CORRECT:
                toast = createFeedbackImageToast(context, R.drawable.prompt_feedback_correct, PostSignUpDataHolder.Companion.getString(context,"feedback_prompt_correct"));
                break;
            case WRONG:
                toast = createFeedbackImageToast(context, R.drawable.prompt_feedback_incorrect, PostSignUpDataHolder.Companion.getString(context,"feedback_prompt_incorrect"));
                break;
            case CORRECT_WITH_CUE:
                toast = createFeedbackImageToast(context, R.drawable.prompt_feedback_slight_smile, PostSignUpDataHolder.Companion.getString(context,"feedback_prompt_correct_with_help"));
                break;
            // Reuses the slight-smile image of CORRECT_WITH_CUE; only the text distinguishes
            // partial correctness.
            case PARTIALLY_CORRECT:
                toast = createFeedbackImageToast(context, R.drawable.prompt_feedback_slight_smile, PostSignUpDataHolder.Companion.getString(context,"feedback_prompt_partially_correct"));
                break;
            default:
                break;
        }

        // The toast is shown here, so callers never need to call show() themselves.
        toast.show();
        return toast;
    }

    /**
     * Inflates save_task without a parent and fills its imgStatus icon and tvStatus text.
     */
    private static Toast createImageTextToast(Context context, int resId, int colorResId, CharSequence message) {
        View layout = LayoutInflater.from(context).inflate(R.layout.save_task, null);

        ImageView image = layout.findViewById(R.id.imgStatus);
        CTTextView text = layout.findViewById(R.id.tvStatus);

        image.setImageResource(resId);
        // The colour resource is resolved to an ARGB value first, because setColorFilter takes a
        // colour rather than a resource id. SRC_IN then recolours only the icon's opaque pixels.
        int color = ContextCompat.getColor(context, colorResId);
        image.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        text.setText(message);
        // The Toast is constructed directly with setView so the custom layout is used, centred
        // vertically with zero offsets and shown for the short duration.
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        return toast;
    }

    /**
     * Same construction as createImageTextToast, but with feedback_layout, the image left in its
     * own colours and the message placed in imgText.
     */
    private static Toast createFeedbackImageToast(Context context, int resId, String message) {
        View layout = LayoutInflater.from(context).inflate(R.layout.feedback_layout, null);
        ImageView image = layout.findViewById(R.id.imgStatus);
        TextView text = layout.findViewById(R.id.imgText);
        image.setImageResource(resId);
        text.setText(message);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        return toast;
    }
}
