/* Stand-in for the maker's app library (see README): only the members the app calls. */
package gioi.developer.mylib;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import org.json.JSONObject;

public class GetData {
	/**
	 * An HTTP GET of the link read as a JSON object, or null when the request or the JSON fails.
	 */
	public static JSONObject getData(String pLink) {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(new URL(pLink).openStream(), "UTF-8"));
			StringBuilder mBuilder = new StringBuilder();
			String line;
			while ((line = in.readLine()) != null) {
				mBuilder.append(line);
			}
			in.close();
			return new JSONObject(mBuilder.toString());
		} catch (Exception e) {
			Log.e("GetData", "getData failed: " + pLink, e);
			return null;
		}
	}
}
