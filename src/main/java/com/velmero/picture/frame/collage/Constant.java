package com.velmero.picture.frame.collage;

public class Constant {
	/**
	 * These match MotionEvent.ACTION_UP (1) and MotionEvent.ACTION_DOWN (0).
	 */
	public static final int ACTION_UP = 1;
	public static final int ACTION_DOWN = 0;
	public static final String EMAIL_FEEDBACK = "mailto:feedback@mail.example";
	public static final String LINK_PAINT = "http://photos.example/photo/paint/list_paint_flowerframe.php";
	public static final String LINK_FRAME = "http://photos.example/photo/frame/list_frame_flowerframe.php";
	public static final String LINK_BACKGROUND = "http://photos.example/photo/background/list_background_flowerframe.php";
	public static final String LINK_HAT = "http://photos.example/photo/hat/list_hat_flowerframe.php";
	public static final String LINK_TROLL = "http://photos.example/photo/troll/list_troll_flowerframe.php";
	/**
	 * Base of the per-category list URL. FragmentImage appends type, "/", folder and "/list.php".
	 * For example, type "frame" with folder "a" gives .../photo/frame/a/list.php.
	 * AdapterImage builds each image's link and its thumb's link on it the same way.
	 */
	public static final String LINK_API_IMAGE = "http://photos.example/photo/";
	public static final float SPEEDSCROLL = 20;
	public static final String TYPE_PAINT = "paint";

	public static final String TYPE_FRAME = "frame";
	public static final String TYPE_BACKGROUND = "background";
	public static final String TYPE_HAT = "hat";
	public static final String TYPE_TROLL = "troll";
	public static final String NAME_THUMB = "thumb";
	public static final String LINK_FANPAGE = "https://www.facebook.com/pages/ExamplePage/1000000000000000?ref_type=bookmark";
	public static final String LINK_MOREAPP = "https://play.google.com/store/apps/developer?id=Example+Developer";

}
