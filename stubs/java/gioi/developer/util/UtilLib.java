/* Stand-in for the maker's app library (see README): only the members the app calls. */
package gioi.developer.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import java.math.BigInteger;
import java.security.MessageDigest;

public class UtilLib {
	/**
	 * Opens the developer's app list on the store.
	 */
	public static void nextMyListAppOnGooglePlay(Activity pActivity, String pDeveloper) {
		pActivity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/developer?id=" + pDeveloper)));
	}

	public static String md5(String pText) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(pText.getBytes("UTF-8"));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static Bitmap getResizedBitmap(Bitmap pBitmap, int pNewHeight, int pNewWidth) {
		return Bitmap.createScaledBitmap(pBitmap, pNewWidth, pNewHeight, true);
	}

	public static void showToast(Context pContext, String pMessage) {
		Toast.makeText(pContext, pMessage, Toast.LENGTH_SHORT).show();
	}
}
