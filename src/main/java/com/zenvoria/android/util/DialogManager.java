/*
 * Shows and dismisses the app's popup, alert, question, error and loading dialogs from one
 * Context. The popup, alert and question methods share mHandyDialog, so dismissPopupMessageDialog
 * can close whichever of them was shown last. The loading dialog is kept apart in mProgressHUD and
 * is created only when none is held. The error and bail dialogs are never stored, so only their
 * own buttons close them. Each confirm callback runs after its dialog is dismissed.
 */
package com.zenvoria.android.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.features.loading.LoadingDialogFactory;
import com.zenvoria.android.main.features.loading.LoadingKey;
import com.zenvoria.android.widget.CTTextView;

import timber.log.Timber;

/**
 * DialogManager : This will manage all outgoing dialog, like show progressHUD over screen.
 */
public class DialogManager {

    /**
     * Resolved on each call through LoggingUtils and tagged with this class.
     */
    private static Timber.Tree logger() {
        return LoggingUtils.logger(DialogManager.class);
    }

    /**
     * Holds the last dialog shown by showPopupMessageDialog, showAlert or showQuestionAlert. Each
     * new call replaces the reference without dismissing the earlier dialog.
     */
    private Dialog mHandyDialog;
    /**
     * Null means no loading dialog is held. showProgressHUD and dismissProgressHUD both depend on
     * this.
     */
    protected Dialog mProgressHUD;

    private Context mContext;

    public DialogManager(Context context) {
        mContext = context;
    }

    /**
     * The dialog is not cancelable, so the OK button is the only way to close it. confirmCallback
     * must be non-null because it is called after the dismiss.
     */
    public void showPopupMessageDialog(final String dialogName, final String popMessage, final ConfirmCallback confirmCallback) {
        mHandyDialog = new Dialog(mContext);
        mHandyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mHandyDialog.setContentView(R.layout.dialog);
        mHandyDialog.setCancelable(false);
        // The lambda captures this local copy so it dismisses this dialog even if mHandyDialog
        // points to a newer one by then.
        final Dialog dialog = mHandyDialog;
        TextView textView = mHandyDialog.findViewById(R.id.tv);
        textView.setText(PostSignUpDataHolder.Companion.getString(mContext, "oops"));
        textView.setText(dialogName);
        TextView textDialog = mHandyDialog.findViewById(R.id.etsearch);

        // A null message hides the message view, leaving only the title.
        if (popMessage != null) {
            textDialog.setText(popMessage);
            textDialog.setVisibility(View.VISIBLE);
        } else {
            textDialog.setVisibility(View.GONE);
        }

        Button button = mHandyDialog.findViewById(R.id.btncancel);
        button.setText(PostSignUpDataHolder.Companion.getString(mContext, "an_ok"));
        button.setOnClickListener(
            v -> {
                dialog.dismiss();
                // The field is cleared only if it still holds this dialog. Otherwise a newer
                // dialog's reference would be lost and dismissPopupMessageDialog could no longer
                // reach it.
                if (mHandyDialog == dialog) {
                    mHandyDialog = null;
                }
                confirmCallback.onConfirm();
            });

        logger().d("Showing dialog with name = %1$s and message = %2$s", dialogName, popMessage);

        mHandyDialog.show();
    }

    /**
     * Back or an outside touch can close this alert, and neither runs a callback. In that case
     * mHandyDialog keeps its reference until another show call or dismissPopupMessageDialog
     * replaces or clears it.
     */
    public void showAlert(final String popMessage) {
        mHandyDialog = new Dialog(mContext);
        mHandyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mHandyDialog.setContentView(R.layout.dialog_alert);
        final Dialog dialog = mHandyDialog;
        mHandyDialog.setCancelable(true);
        mHandyDialog.setCanceledOnTouchOutside(true);

        final CTTextView textDialog = mHandyDialog.findViewById(R.id.dialogAlertTitle);

        if (popMessage != null) {
            textDialog.setText(popMessage);
            textDialog.setVisibility(View.VISIBLE);
        } else {
            textDialog.setVisibility(View.GONE);
        }

        final Button button = mHandyDialog.findViewById(R.id.dialogAlertButton);
        button.setText(PostSignUpDataHolder.Companion.getString(mContext, "an_ok"));
        button.setOnClickListener(
            v -> {
                dialog.dismiss();
                if (mHandyDialog == dialog) {
                    mHandyDialog = null;
                }
            });

        mHandyDialog.show();
    }


    /**
     * The negative button only closes the dialog. The positive button closes it and then calls
     * confirmCallback. Cancelling with back or an outside touch runs no callback.
     */
    public void showQuestionAlert(final String question, final ConfirmCallback confirmCallback) {
        mHandyDialog = new Dialog(mContext);
        mHandyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mHandyDialog.setContentView(R.layout.dialog_question_alert);
        final Dialog dialog = mHandyDialog;
        mHandyDialog.setCancelable(true);
        mHandyDialog.setCanceledOnTouchOutside(true);

        final TextView textDialog = mHandyDialog.findViewById(R.id.dialogQuestionAlertTitle);
        textDialog.setText(question);

        final Button cancelButton = mHandyDialog.findViewById(R.id.dialogQuestionAlertNegativeButton);
        cancelButton.setOnClickListener(
            v -> {
                dialog.dismiss();
                if (mHandyDialog == dialog) {
                    mHandyDialog = null;
                }
            });

        final Button okButton = mHandyDialog.findViewById(R.id.dialogQuestionAlertPositiveButton);
        okButton.setOnClickListener(
            v -> {
                dialog.dismiss();
                if (mHandyDialog == dialog) {
                    mHandyDialog = null;
                }
                confirmCallback.onConfirm();
            });

        mHandyDialog.show();
    }

    /**
     * This dialog is a local AlertDialog and is not stored, so dismissPopupMessageDialog cannot
     * close it. It cannot be cancelled, so the positive button is the only way out.
     */
    public void showErrorAlert(final String popMessage, final ConfirmCallback confirmCallback) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        String okText = PostSignUpDataHolder.Companion.getString(mContext, "an_ok");
        alertDialogBuilder
                .setMessage(popMessage)
                .setCancelable(false)
                .setPositiveButton(okText,
                        (dialog, id) -> {
                            dialog.cancel();
                            confirmCallback.onConfirm();
                        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);

        logger().d("showing error alert dialog with message %s", popMessage);
        alertDialog.show();
    }


    /**
     * Closes only the dialog held in mHandyDialog. The error and bail dialogs are unaffected.
     */
    public void dismissPopupMessageDialog() {
        if (mHandyDialog != null) {
            mHandyDialog.dismiss();
            mHandyDialog = null;
        }
    }

    public void showServiceRequestRunningProgressHUD(Bundle bundle, ViewGroup rootLayoutView) {
        // Reads the int stored under Intent.EXTRA_TEXT. Only the two listed codes show a loading
        // message. A missing key reads as 0, and any other value shows nothing.
        if (bundle.getInt(Intent.EXTRA_TEXT) == 211) {
            showProgressHUD(PostSignUpDataHolder.Companion.getString(mContext, "loading"), rootLayoutView);
        } else if (bundle.getInt(Intent.EXTRA_TEXT) == 215) {
            showProgressHUD(PostSignUpDataHolder.Companion.getString(mContext, "submitting_responses"), rootLayoutView);
        }
    }

    public void showProgressHUD(String message, ViewGroup parent) {
        logger().v("showProgressHUD");
        // A call while a loading dialog is held does nothing, so a second message is ignored until
        // dismissProgressHUD clears the field.
        if (mProgressHUD == null) {
            LoadingKey loadingKey =
                LoadingKey.create(
                    message, null);

            LoadingDialogFactory dialogFactory = new LoadingDialogFactory();
            mProgressHUD = dialogFactory.dialog(parent, mContext, loadingKey);
            mProgressHUD.show();
        }
    }

    public void dismissProgressHUD() {
        logger().v("dismissProgressHUD");
        // Setting the field to null lets the next showProgressHUD create a new dialog.
        if (mProgressHUD != null) {
            mProgressHUD.dismiss();
            mProgressHUD = null;
        }
    }

    /**
     * Runs after the user confirms and the dialog is dismissed.
     */
    public interface ConfirmCallback {
        public void onConfirm();
    }

    /**
     * @param dialogName              title of the dialog.
     * @param dialogMessage           message to be used. If nil, only the title is shown.
     * @param buttonText              text for the OK button. If nil or empty, defaults to "OK".
     * @param oocPopupDialogListener  a callback that implements the UI action for the bail.
     */
    public void showGenericBailDialog(final String dialogName, final String dialogMessage, final String buttonText, final ConfirmCallback oocPopupDialogListener) {

        // Kept in a local variable only, so this dialog is closed only by its button.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        dialog.setCancelable(false);

        TextView textView = dialog.findViewById(R.id.tv);
        textView.setText(dialogName);

        TextView popMessage = dialog.findViewById(R.id.etsearch);

        if (dialogMessage != null) {
            popMessage.setText(dialogMessage);
            popMessage.setVisibility(View.VISIBLE);
        } else {
            popMessage.setVisibility(View.GONE);
        }

        Button button = dialog.findViewById(R.id.btncancel);
        String alternativeTitle = PostSignUpDataHolder.Companion.getString(mContext, "an_ok");

        // A null or empty buttonText falls back to the localized "an_ok" string.
        if (buttonText == null || buttonText.isEmpty()) {
            button.setText(alternativeTitle);
        } else {
            button.setText(buttonText);
        }

        button.setOnClickListener(
            v -> {
                dialog.dismiss();
                oocPopupDialogListener.onConfirm();
            });

        logger().d("showing generic bail dialog with name = %1$s and message = %2$s", dialogName, dialogMessage);

        dialog.show();
    }
}
