/*
 * Shows one image category as a grid, filled from a list that is either cached or fetched from the
 * server. The constructor sets the host's title from the category's "name". onCreateView inflates
 * the grid and calls downloadData. That method takes the category's "folder", builds the list URL
 * and looks it up in SharePref under the MD5 of that URL. On a hit it builds AdapterImage at once.
 * On a miss a background thread fetches the list, caches it, and posts the adapter setup to the
 * host's handler.
 */
package com.velmero.picture.frame.collage;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.base.application.SharePref;
import com.velmero.picture.frame.collage.adapter.AdapterImage;

import gioi.developer.mylib.GetData;
import gioi.developer.mylib.IHandler;
import gioi.developer.util.UtilLib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentImage extends Fragment implements View.OnClickListener {
	GridView gridView;
	AdapterImage mAdapterImage;

	String type = "";
	String folder = "";

	Context mContext;
	SelectImage mSelectImage;
	JSONObject mObjectCategory, mData;

	public FragmentImage(Context mContext, JSONObject mObjectCategory, String type) {
		super();
		this.mContext = mContext;
		this.type = type;
		this.mObjectCategory = mObjectCategory;
		// The host context must be a SelectImage, or this cast throws ClassCastException when the
		// fragment is constructed.
		mSelectImage = (SelectImage) mContext;
		try {
			String name = mObjectCategory.getString("name");
			mSelectImage.setTitle(name);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);
		downloadData();
		return v;
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * download data server
	 */
	public synchronized void downloadData() {
		try {
			// If "folder" is missing, folder keeps its earlier value, "" at first, so the URL
			// becomes type + "//list.php".
			folder = mObjectCategory.getString("folder");
			Log.e("", "folderAAA = " + folder);
		} catch (JSONException e1) {
			e1.printStackTrace();
			Log.e("", "folder");
		}
		mSelectImage.showLoading();
		final String linkAPI = Constant.LINK_API_IMAGE + type + "/" + folder + "/list.php";
		Log.e("", "linkAPI A = " + linkAPI);
		final SharePref mSharePref = new SharePref(mSelectImage);
		try {
			String dataCacheString = mSharePref.getString(UtilLib.md5(linkAPI), "");
			// An empty stored string is treated as "not cached", so this path needs no network
			// call.
			if (dataCacheString.length() != 0) {
				mData = new JSONObject(dataCacheString);
				mSelectImage.hideLoading();
				try {
					JSONArray mJsonArray = mData.getJSONArray("data");
					mAdapterImage = new AdapterImage(mSelectImage, type, folder, mJsonArray);
					gridView.setAdapter(mAdapterImage);
				} catch (JSONException e2) {
					e2.printStackTrace();
				}
			} else {
				new Thread(new Runnable() {
					@Override
					public void run() {
						mData = GetData.getData(linkAPI);
						// Only a non-null result is cached, so a failed fetch is tried again on
						// the next call.
						if (mData != null) {
							mSharePref.set(UtilLib.md5(linkAPI), mData.toString());
							Log.e("", "mData A= " + mData.toString());
						}
						if (mSelectImage != null && !mSelectImage.isFinishing()) {
							mSelectImage.handlerDoWork(new IHandler() {
								@Override
								public void doWork() {
									mSelectImage.hideLoading();
									// A null adapter check keeps a second callback from replacing
									// a grid that is already set. If the fetch returned null,
									// mData.getJSONArray throws, the catch below takes it, and the
									// grid stays empty.
									if (mAdapterImage == null && !mSelectImage.isFinishing()) {
										try {
											JSONArray mJsonArray = mData.getJSONArray("data");
											mAdapterImage = new AdapterImage(mSelectImage, type, folder, mJsonArray);
											gridView.setAdapter(mAdapterImage);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}

								}
							});
						}
					}
				}).start();
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}
	}
}
