/*
 * Pages through a fixed array of drawable resources, one image per page. Each image is three
 * fifths of the screen wide, and its height keeps a 335:616 aspect ratio. The page view returned
 * by instantiateItem is the key object, so isViewFromObject compares identity and destroyItem
 * removes that view.
 */
package com.velmero.picture.frame.collage.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;
import com.velmero.picture.frame.collage.R;

public class IntructionsAdapter extends PagerAdapter {
	int[] imageArray;
	int widhtImage = 335;
	int heightIamge = 616;
	Context mContext;

	public IntructionsAdapter(Context mContext, int[] imgArra) {
		imageArray = imgArra;
		this.mContext = mContext;

	}

	@Override
	public int getCount() {
		return imageArray.length;
	}

	@Override
	public Object instantiateItem(View collection, int position) {
		View view = View.inflate(mContext, R.layout.row_viewpager, null);
		ImageView image = (ImageView) view.findViewById(R.id.imageView);
		// On a 720-pixel screen the width is 432, and the height below is 432 * 616 / 335, about
		// 794.
		float tmpW = (ConfigScreen.SCREENWIDTH / 5) * 3;
		image.setImageResource(imageArray[position]);
		float tmpH = (tmpW * heightIamge) / widhtImage;
		image.getLayoutParams().width = (int) tmpW;
		image.getLayoutParams().height = (int) tmpH;

		((ViewPager) collection).addView(view, 0);

		return view;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Parcelable saveState() {
		// Returning null means no pager state is saved.
		return null;
	}

}
