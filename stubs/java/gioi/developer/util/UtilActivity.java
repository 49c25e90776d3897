/* Stand-in for the maker's app library (see README): only the members the app calls. */
package gioi.developer.util;

import android.app.Activity;
import android.view.Window;

public class UtilActivity {
	/**
	 * Called before setContentView: keeps the action bar that holds the options menu.
	 */
	public static void requestWindowFeature(Activity pActivity) {
		pActivity.requestWindowFeature(Window.FEATURE_ACTION_BAR);
	}
}
