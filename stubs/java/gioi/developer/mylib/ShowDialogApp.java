/* Stand-in for the maker's app library (see README): only the members the app calls. */
package gioi.developer.mylib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class ShowDialogApp {
	Activity mActivity;

	public ShowDialogApp(Activity pActivity) {
		mActivity = pActivity;
	}

	/**
	 * Asks before leaving: yes finishes the activity, no only closes the dialog.
	 */
	public void show() {
		new AlertDialog.Builder(mActivity).setMessage("Do you want to exit?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mActivity.finish();
					}
				}).setNegativeButton("No", null).show();
	}
}
