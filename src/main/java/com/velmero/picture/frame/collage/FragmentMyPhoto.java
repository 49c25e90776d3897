/*
 * Shows the user's saved photos in a grid backed by AdapterMyPhoto, using the same fragment_image
 * layout as the image-category screen. MyPhoto reads the adapter through getmAdapterMyPhoto to get
 * the files picked for deletion.
 */
package com.velmero.picture.frame.collage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.velmero.picture.frame.collage.adapter.AdapterMyPhoto;

public class FragmentMyPhoto extends Fragment implements View.OnClickListener {
	GridView gridView;
	MyPhoto mMyPhoto;
	AdapterMyPhoto mAdapterMyPhoto;

	public FragmentMyPhoto() {
		super();
	}

	public FragmentMyPhoto(MyPhoto mMyPhoto) {
		super();
		this.mMyPhoto = mMyPhoto;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);
		// The host is read from getActivity, so a fragment re-created through the no-argument
		// constructor still gets it. The host must be a MyPhoto.
		mMyPhoto = (MyPhoto) getActivity();
		mAdapterMyPhoto = new AdapterMyPhoto(mMyPhoto);
		gridView.setAdapter(mAdapterMyPhoto);
		return v;
	}

	@Override
	public void onClick(View v) {

	}

	public AdapterMyPhoto getmAdapterMyPhoto() {
		return mAdapterMyPhoto;
	}

	public void setmAdapterMyPhoto(AdapterMyPhoto mAdapterMyPhoto) {
		this.mAdapterMyPhoto = mAdapterMyPhoto;
	}
}
