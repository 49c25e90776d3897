package com.velmero.picture.frame.collage.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.velmero.picture.frame.collage.myinterface.IDialogDelete;

/**
 * Asks before deleting: yes calls OnYesClick, no calls OnNoClieck.
 */
public class DialogConfirmDelete extends AlertDialog {
	public DialogConfirmDelete(Context context, final IDialogDelete mIDialogDelete) {
		super(context);
		setButton(BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mIDialogDelete.OnYesClick();
			}
		});
		setButton(BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mIDialogDelete.OnNoClieck();
			}
		});
	}

	public void setTitleAndMessage(String title, String message) {
		setTitle(title);
		setMessage(message);
	}
}
