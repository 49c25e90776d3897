/*
 * Shows a list of remote images, each cropped to a centre square of a fixed size, and lets the
 * user pick one. getView builds each row once, loads the image URL through the shared image
 * loader, and crops the loaded bitmap in the loading listener. A tap returns the full-size link
 * and the type to the calling activity and closes it. copyFileToMyFolder scales a bitmap down to
 * at most half the screen width and hands it to saveTmpImage, which writes a PNG named after the
 * URL's md5 into the app's external storage.
 */
package com.velmero.picture.frame.collage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;
import com.velmero.picture.frame.collage.Constant;
import com.velmero.picture.frame.collage.R;
import com.velmero.picture.frame.collage.SelectImage;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import gioi.developer.util.UtilLib;
import gioi.developer.util.UtilLibImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.andengine.util.FileUtils;
import org.andengine.util.StreamUtils;
import org.andengine.util.debug.Debug;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Rows are built lazily and kept in listView, so the adapter never reuses convertView.
 */
public class AdapterImage extends BaseAdapter {
	JSONArray mJsonArray = null;
	SelectImage mSelectImage;
	String type;
	String folder;
	int pW;
	public AdapterImage(SelectImage mSelectImage, String paraType, String paraFolder, JSONArray mArray) {
		mJsonArray = mArray;
		this.mSelectImage = mSelectImage;
		this.type=paraType;
		this.folder=paraFolder;
		// Side length of each square image, a third of the screen width; a 720-pixel screen gives
		// 240.
		pW = (int) (ConfigScreen.SCREENWIDTH / 3);
	}

	@Override
	public int getCount() {
		return mJsonArray.length();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	ArrayList<View> listView  = new ArrayList<View>();
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view =null;
		// Positions past the end of the cache fall through to building a new row; otherwise the
		// row stored at that index is returned as is.
		if(position >=listView.size()){
			view = null;
		}else {
			view = listView.get(position);
		}
		if (view == null) {
			final ViewHolder mViewHolder = new ViewHolder();
				view = View.inflate(mSelectImage, R.layout.item_image, null);
				mViewHolder.image = (ImageView) view.findViewById(R.id.image);
				mViewHolder.image.getLayoutParams().height = pW;
				mViewHolder.image.getLayoutParams().width = pW;
				view.setTag(mViewHolder);
				try {
					String name = mJsonArray.getJSONObject(position).getString("name");
					// Full-size link, built from type, folder and the entry's name; the click
					// handler returns this link, not the thumbnail one.
					final String linkImage = Constant.LINK_API_IMAGE+type+"/"+folder+"/" + name;
					ImageLoadingListener mImageLoadingListener = new ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {
						}

						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						}

						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
							Bitmap bitmap = null;
							// crop the centre square of the loaded image
							if (loadedImage.getWidth() > loadedImage.getHeight()) {
								int xStart = (loadedImage.getWidth() - loadedImage.getHeight()) / 2;
								bitmap = Bitmap.createBitmap(loadedImage, xStart, 0, loadedImage.getHeight(), loadedImage.getHeight());
							} else {
								int yStart = (loadedImage.getHeight() - loadedImage.getWidth()) / 2;
								bitmap = Bitmap.createBitmap(loadedImage, 0, yStart, loadedImage.getWidth(), loadedImage.getWidth());
							}
							mViewHolder.image.setImageBitmap(bitmap);
						}

						@Override
						public void onLoadingCancelled(String imageUri, View view) {
						}
					};
					// By default the grid loads from the thumbnail subfolder; for the hat, paint
					// and troll types the full-size link is loaded instead.
					String linkImageThumb = Constant.LINK_API_IMAGE+type+"/"+folder+"/"+Constant.NAME_THUMB+"/" + name;
					if(type.equals(Constant.TYPE_HAT)==true){
						linkImageThumb = linkImage;
					}else if(type.equals(Constant.TYPE_PAINT)==true){
						linkImageThumb = linkImage;
					}else if(type.equals(Constant.TYPE_TROLL)==true){
						linkImageThumb = linkImage;
					}
					UtilLibImageLoader.getImageLoader(mSelectImage).displayImage(linkImageThumb, mViewHolder.image, mImageLoadingListener);
					mViewHolder.image.setTag(linkImageThumb);

					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The image loader is destroyed before the result is set, since the
							// activity finishes right after.
							UtilLibImageLoader.destroy();
							Intent mIntent = new Intent();
							mIntent.putExtra("linkImage", linkImage);
							mIntent.putExtra("type", type);
							mSelectImage.setResult(Activity.RESULT_OK, mIntent);
							mSelectImage.finish();
						}
					});

				} catch (JSONException e) {
					e.printStackTrace();
				}

			// A row whose JSON entry failed to parse is still cached and returned, with no image
			// and no click handler.
			listView.add(view);
		}
		return view;
	}

	/**
	 * Saves the bitmap as md5(url).png in external storage unless it is already there. A null
	 * bitmap saves nothing.
	 */
	public void copyFileToMyFolder(String url, Bitmap bf) {
		// The target name depends only on the URL, so a URL whose file already exists is skipped
		// even if a different bitmap is passed.
		File mFileNew = new File(FileUtils.getAbsolutePathOnExternalStorage(mSelectImage, UtilLib.md5(url) + ".png"));
		if (mFileNew.exists() == false) {
			float tmpW = (ConfigScreen.SCREENWIDTH / 2);
			if (bf != null) {
				if (bf.getWidth() > tmpW) {
					int newW = (int) tmpW;
					// Height keeps the aspect ratio at the new width: with tmpW 360, a 1000x800
					// bitmap becomes 360x288; bitmaps no wider than tmpW are saved unscaled.
					int tmpH = bf.getHeight() * newW / bf.getWidth();
					bf = UtilLib.getResizedBitmap(bf, tmpH, newW);
				}
				try {
					saveTmpImage(bf, UtilLib.md5(url) + ".png");
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Rethrows FileNotFoundException after closing the stream; copyFileToMyFolder catches it.
	 */
	private void saveTmpImage(final Bitmap pBitmap, final String name) throws FileNotFoundException {
		String path = FileUtils.getAbsolutePathOnExternalStorage(mSelectImage, "");
		File fp = new File(path);
		// The storage directory is created first so that creating and opening the file below can
		// succeed.
		if (fp.isDirectory() == false) {
			fp.mkdirs();
		}
		String file = FileUtils.getAbsolutePathOnExternalStorage(mSelectImage, name);
		Log.e("Save", "save file path = " + file);
		File f = new File(file);

		if (f.exists() == false) {
			try {
				f.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		FileOutputStream out = null;

		try {
			out = new FileOutputStream(file);
			pBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			StreamUtils.flushCloseStream(out);
		} catch (final FileNotFoundException e) {
			StreamUtils.flushCloseStream(out);
			Debug.e("Error saving file to: " + file, e);
			throw e;
		}
	}

	private class ViewHolder {
		ImageView image;
	}

}
