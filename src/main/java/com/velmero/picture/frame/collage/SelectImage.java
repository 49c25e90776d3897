package com.velmero.picture.frame.collage;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import gioi.developer.mylib.GetData;
import gioi.developer.mylib.IHandler;
import gioi.developer.mylib.MyLibActionBarActivity;
import gioi.developer.util.UtilLib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picks an image of the type given as the extra "type". The type's categories come from the image
 * server; the first is shown in a FragmentImage and the options menu switches to the others.
 */
public class SelectImage extends MyLibActionBarActivity {
	String type = "";
	JSONArray mListCategory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// No fragment is restored: FragmentImage is built from the category list, loaded again below.
		super.onCreate(null);
		type = getIntent().getStringExtra("type");
		final String linkCategory = getLinkCategory(type);
		showLoading();
		new Thread(new Runnable() {
			@Override
			public void run() {
				final JSONObject mData = GetData.getData(linkCategory);
				handlerDoWork(new IHandler() {
					@Override
					public void doWork() {
						hideLoading();
						try {
							mListCategory = mData.getJSONArray("data");
							showCategory(0);
							invalidateOptionsMenu();
						} catch (Exception e) {
							e.printStackTrace();
							UtilLib.showToast(SelectImage.this, "Can't load the categories!");
						}
					}
				});
			}
		}).start();
	}

	static String getLinkCategory(String type) {
		switch (type) {
		case Constant.TYPE_FRAME:
			return Constant.LINK_FRAME;
		case Constant.TYPE_BACKGROUND:
			return Constant.LINK_BACKGROUND;
		case Constant.TYPE_HAT:
			return Constant.LINK_HAT;
		case Constant.TYPE_TROLL:
			return Constant.LINK_TROLL;
		default:
			return Constant.LINK_PAINT;
		}
	}

	void showCategory(int position) throws JSONException {
		FragmentImage mFragmentImage = new FragmentImage(this, mListCategory.getJSONObject(position), type);
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFragmentImage).commit();
	}

	/**
	 * One item for each category, its id being the category's position.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		for (int i = 0; mListCategory != null && i < mListCategory.length(); i++) {
			menu.add(Menu.NONE, i, i, mListCategory.optJSONObject(i).optString("name"));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try {
			showCategory(item.getItemId());
			return true;
		} catch (JSONException e) {
			return super.onOptionsItemSelected(item);
		}
	}
}
