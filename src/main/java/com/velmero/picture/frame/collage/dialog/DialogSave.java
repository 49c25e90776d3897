package com.velmero.picture.frame.collage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Shows a saved photo; the album opens it in "SHOW" mode, the only mode the app uses.
 */
public class DialogSave extends Dialog {
	public DialogSave(Context context, String linkFile, String mode) {
		super(context);
		ImageView mImageView = new ImageView(context);
		mImageView.setImageBitmap(BitmapFactory.decodeFile(linkFile));
		setContentView(mImageView);
	}
}
