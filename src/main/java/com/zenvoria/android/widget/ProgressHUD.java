/*
 * Loading dialog with an animated spinner and an optional message. The static show builds it from
 * the progress_hud layout and ProgressHUD style, hides the message view when there is no text,
 * applies the cancel settings, then centres, dims and shows the window. The spinner's frame
 * animation starts on window focus changes, and setMessage can reveal and update the text later.
 */
package com.zenvoria.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvoria.android.main.R;

public class ProgressHUD extends Dialog {

	public ProgressHUD(Context context) {
		super(context);
	}

	public ProgressHUD(Context context, int theme) {
		super(context, theme);
	}

	public static ProgressHUD show(Context context, CharSequence message,
			boolean indeterminate, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		ProgressHUD dialog = new ProgressHUD(context, R.style.ProgressHUD);
		dialog.setTitle("");
		dialog.setContentView(R.layout.progress_hud);
		// A null or empty message sets the view to GONE so it takes no space.
		if (message == null || message.length() == 0) {
			dialog.findViewById(R.id.message).setVisibility(View.GONE);
		} else {
			TextView txt = dialog.findViewById(R.id.message);
			txt.setText(message);
		}
		dialog.setCancelable(cancelable);
		dialog.setOnCancelListener(cancelListener);
		dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		dialog.setToMildDimming();
		dialog.show();
		return dialog;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// The cast needs the spinner image's background to be an AnimationDrawable.
		ImageView imageView = findViewById(R.id.spinnerImageView);
		AnimationDrawable spinner = (AnimationDrawable) imageView
				.getBackground();
		spinner.start();
	}
	
	public void setMessage(CharSequence message) {
		// Null or empty input is ignored, leaving the earlier text; otherwise the view is made
		// visible, since show may have hidden it.
		if( message != null && message.length() > 0 ) {
			((TextView)findViewById(R.id.message)).setVisibility(View.VISIBLE);
			TextView txt = findViewById(R.id.message);
			txt.setText(message);
		    txt.invalidate();
		}
	}
	
	public void setToMildDimming() {
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    // A dim amount of 0.2 darkens the content behind the dialog only slightly.
    lp.dimAmount = 0.2f;
    getWindow().setAttributes(lp);
	}
}
