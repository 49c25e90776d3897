package com.velmero.picture.frame.collage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;

import com.velmero.picture.frame.collage.R;
import com.velmero.picture.frame.collage.adapter.IntructionsAdapter;

/**
 * Shows the app's instruction pages, one image a page.
 */
public class DialogAbout extends Dialog {
	public DialogAbout(Context context) {
		super(context);
		ViewPager mViewPager = new ViewPager(context);
		mViewPager.setAdapter(new IntructionsAdapter(context, new int[] { R.drawable.instruction1,
				R.drawable.instruction2, R.drawable.instruction3 }));
		setContentView(mViewPager);
	}
}
