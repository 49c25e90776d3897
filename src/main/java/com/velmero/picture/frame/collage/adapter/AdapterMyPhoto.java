/*
 * Shows the files in the app's photo folder as a grid of centre-cropped squares and manages a
 * multi-select delete mode. The constructor reads the folder once; if it holds no files it
 * finishes the hosting activity and shows a toast. In normal mode a tap opens the file in a save
 * dialog; a long press turns on delete mode and shows the trash control. In delete mode each tap
 * toggles a selection overlay and the path's entry in listFileDelete. When that list empties,
 * delete mode ends. The hosting activity reads or replaces the file array and the selection list
 * through the getters and setters.
 */
package com.velmero.picture.frame.collage.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;
import com.velmero.picture.frame.collage.Config;
import com.velmero.picture.frame.collage.MyPhoto;
import com.velmero.picture.frame.collage.R;
import com.velmero.picture.frame.collage.dialog.DialogSave;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import gioi.developer.util.UtilLib;
import gioi.developer.util.UtilLibImageLoader;

import java.io.File;
import java.util.ArrayList;

public class AdapterMyPhoto extends BaseAdapter {

	File[] mFileList = null;
	/**
	 * True while delete mode is on; it decides whether a tap selects the item or opens the dialog.
	 */
	boolean isActionDelete = false;
	ArrayList<String> listFileDelete = new ArrayList<String>();

	public AdapterMyPhoto(MyPhoto mMyPhoto) {
		this.mMyPhoto = mMyPhoto;
		pW = (int) (ConfigScreen.SCREENWIDTH / 3);
		File mFile = new File(Config.PATH_FILE_ROOT);
		Log.e("", "mFile = " + mFile.getAbsolutePath());
		// The file array is fixed at construction; setmFileList replaces it.
		mFileList = mFile.listFiles();
		// listFiles() returns null when the folder does not exist yet
		if (mFileList == null) {
			mFileList = new File[0];
		}
		if(mFileList.length==0){
			mMyPhoto.finish();
			UtilLib.showToast(mMyPhoto, "My Photo is empty!");
		}
		
	}

	MyPhoto mMyPhoto = null;
	int pW;

	@Override
	public int getCount() {
		return mFileList.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	ArrayList<View> listView = new ArrayList<View>();

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		if (position >= listView.size()) {
			view = null;
		} else {
			view = listView.get(position);
		}

		if (view == null) {
			// Each row holds the photo and a selection overlay of the same size, hidden until the
			// item is selected.
			final ViewHolder mViewHolder = new ViewHolder();
			view = View.inflate(mMyPhoto, R.layout.item_image_myphoto, null);
			mViewHolder.image = (ImageView) view.findViewById(R.id.image);
			mViewHolder.image.getLayoutParams().height = pW;
			mViewHolder.image.getLayoutParams().width = pW;

			mViewHolder.imageSelect = (ImageView) view.findViewById(R.id.imageSelect);
			mViewHolder.imageSelect.getLayoutParams().height = pW;
			mViewHolder.imageSelect.getLayoutParams().width = pW;
			mViewHolder.imageSelect.setVisibility(View.GONE);
			
			view.setTag(mViewHolder);
			ImageLoadingListener mImageLoadingListener = new ImageLoadingListener() {
				@Override
				public void onLoadingStarted(String imageUri, View view) {
				}

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				}

				@Override
				public void onLoadingComplete(String imageUri, View view,
						Bitmap loadedImage) {
					Bitmap bitmap = null;
					// crop the centre square of the loaded image
					if (loadedImage.getWidth() > loadedImage.getHeight()) {
						int xStart = (loadedImage.getWidth() - loadedImage
								.getHeight()) / 2;
						bitmap = Bitmap.createBitmap(loadedImage, xStart, 0,
								loadedImage.getHeight(),
								loadedImage.getHeight());
					} else {
						int yStart = (loadedImage.getHeight() - loadedImage
								.getWidth()) / 2;
						bitmap = Bitmap.createBitmap(loadedImage, 0, yStart,
								loadedImage.getWidth(), loadedImage.getWidth());
					}
					mViewHolder.image.setImageBitmap(bitmap);
				}

				@Override
				public void onLoadingCancelled(String imageUri, View view) {
				}
			};

			final String linkFile = mFileList[position].getAbsolutePath();
			// The absolute path gets a file scheme prefix so the image loader reads it from local
			// storage.
			UtilLibImageLoader.getImageLoader(mMyPhoto).displayImage(
					"file:///" + linkFile, mViewHolder.image,
					mImageLoadingListener);
			mViewHolder.image.setTag(linkFile);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(isActionDelete==true){
						onClickItem(mViewHolder.imageSelect, linkFile);
					}else {
						DialogSave mDialogSave = new DialogSave(mMyPhoto, linkFile, "SHOW");
						mDialogSave.show();
					}
				}
			});
			view.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					// A long press both turns on delete mode and selects the pressed item;
					// returning true consumes the event so no click follows.
					isActionDelete = true;
					mMyPhoto.setVisiableTrash(View.VISIBLE);
					onClickItem(mViewHolder.imageSelect, linkFile);
					return true;
				}
			});

			listView.add(view);
		}
		return view;
	}
	
	/**
	 * Toggles one item using the overlay's visibility as its selected state: long-pressing A adds
	 * A, and tapping A again removes it, which empties the list and turns delete mode and the
	 * trash control off.
	 */
	public void onClickItem(ImageView mImageView, String linkFile){
		if (mImageView.getVisibility() == View.VISIBLE) {
			mImageView.setVisibility(View.GONE);
			listFileDelete.remove(linkFile);
		} else {
			mImageView.setVisibility(View.VISIBLE);
			listFileDelete.add(linkFile);
		}
		if(listFileDelete.size()==0){
			isActionDelete = false;
			mMyPhoto.setVisiableTrash(View.GONE);
		}
	}

	private class ViewHolder {
		ImageView image;
		ImageView imageSelect;
	}

	public File[] getmFileList() {
		return mFileList;
	}

	public void setmFileList(File[] mFileList) {
		this.mFileList = mFileList;
	}

	/**
	 * Returns the live selection list, so changes made by the caller affect this adapter.
	 */
	public ArrayList<String> getListFileDelete() {
		return listFileDelete;
	}

	public void setListFileDelete(ArrayList<String> listFileDelete) {
		this.listFileDelete = listFileDelete;
	}

}
