/*
 * Static app settings: an ad unit key, share text ending in a store-details URL whose id value is
 * left empty, two storage folder paths, a temporary download file name and a saved-photo name.
 */
package com.velmero.picture.frame.collage;

public class Config {
	public static String keyAdmob = "ca-app-pub-0000000000000000/0000000000";
	public static String linkShare = "Game hay lắm các bạn ạ, có chức năng lưu điểm online, rồi so sánh điểm cao trong top, nếu trong top thì còn được thưởng nữa. Mình cũng được nhận thưởng vài lần rồi nè. Cùng chơi nào các bạn. Tải game ở đây nhé: https://play.google.com/store/apps/details?id=";
	public static String PATH_FILE_ROOT = "mnt/sdcard/Pictures_Flower/";
	public static String PATH_FILE_TMP = "mnt/sdcard/FlowerFrameCollage_LOG/";
	public static String NAME_FILE_TMP_DOWNLOAD = "NAME_FILE_TMP_DOWNLOAD.png";
	public static String NAME_PHOTO_SAVE = "Photo";
}
