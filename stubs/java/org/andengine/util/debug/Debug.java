/* Stand-in for the AndEngine game engine (see README): it keeps the entity tree, sizes, positions,
 * touch areas and modifiers and draws nothing. */
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void e(String pMessage, Throwable pThrowable) {
		Log.e("AndEngine", pMessage, pThrowable);
	}
}
