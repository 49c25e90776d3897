/* Stand-in for the maker's game base library (see README): only the members the app calls. */
package com.baselib.mylog;

public class Log {
	public static void e(String pTag, String pMessage) {
		android.util.Log.e(pTag, pMessage);
	}
}
