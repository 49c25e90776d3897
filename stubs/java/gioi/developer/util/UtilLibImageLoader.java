/* Stand-in for the maker's app library (see README): only the members the app calls. */
package gioi.developer.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class UtilLibImageLoader {
	/**
	 * The shared loader, set up with the default configuration on first use and after destroy.
	 */
	public static ImageLoader getImageLoader(Context pContext) {
		ImageLoader mImageLoader = ImageLoader.getInstance();
		if (!mImageLoader.isInited()) {
			mImageLoader.init(ImageLoaderConfiguration.createDefault(pContext.getApplicationContext()));
		}
		return mImageLoader;
	}

	public static void destroy() {
		ImageLoader.getInstance().destroy();
	}
}
