package com.velmero.picture.frame.collage;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velmero.picture.frame.collage.dialog.DialogConfirmDelete;
import com.velmero.picture.frame.collage.myinterface.IDialogDelete;

import gioi.developer.mylib.IDoBackGround;
import gioi.developer.mylib.MyLibActionBarActivity;
import gioi.developer.util.UtilActivity;

import java.io.File;
import java.util.ArrayList;

public class MyPhoto extends MyLibActionBarActivity {
	FragmentMyPhoto mFragmentMyPhoto;
	LinearLayout layoutListMenuLeft;
	ImageView image_trash;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.setMobilecore(true);
		this.setAdmob(true);
		this.setStartapp(false);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_main_myphoto);
		mFragmentMyPhoto = new FragmentMyPhoto(this);
		// On recreation the fragment manager restores the earlier fragment, so the fragment is
		// added only on a fresh start; otherwise the field points at the restored one.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, mFragmentMyPhoto).commit();
		} else {
			mFragmentMyPhoto = (FragmentMyPhoto) getSupportFragmentManager().findFragmentById(R.id.container);
		}
		image_trash = (ImageView) findViewById(R.id.image_trash);
		// The trash button stays hidden until setVisiableTrash shows it.
		setVisiableTrash(View.GONE);
		image_trash.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogConfirmDelete mDialogConfirmDelete = new DialogConfirmDelete(MyPhoto.this, new IDialogDelete() {
					@Override
					public void OnYesClick() {
						// Deletes the files the adapter currently lists for deletion.
						deleteListFile(mFragmentMyPhoto.getmAdapterMyPhoto().getListFileDelete());
					}

					@Override
					public void OnNoClieck() {
					}

				});
				mDialogConfirmDelete.setTitleAndMessage("Delete", "Do you want delete all image is select?");
				mDialogConfirmDelete.show();
			}
		});
		// show stickee
		showStickeeHandler(1000 * 15);
		// show admob
		addAdmob(R.id.layoutAdmob, Config.keyAdmob);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list_item_myphoto, menu);
		return true;
	}

	public void setVisiableTrash(int Visiable) {
		image_trash.setVisibility(Visiable);
	}

	@Override
	public void onBackPressed() {
		showOfferwall();
	}

	/**
	 * Deletes each path off the main thread. Paths that no longer exist are skipped, and the
	 * result of delete() is ignored. When this finishes, a new FragmentMyPhoto replaces the one in
	 * the container so the grid is rebuilt from the files that remain.
	 */
	public void deleteListFile(final ArrayList<String> listFileDelete) {
		showLoading();
		doBackGround(new IDoBackGround() {

			@Override
			public void onDoBackGround(boolean IsCancelled) {
				for (String linkFile : listFileDelete) {
					File mFile = new File(linkFile);
					if (mFile.exists()) {
						mFile.delete();
					}
				}
			}

			@Override
			public void onComplelted() {
				mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
				getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragmentMyPhoto).commit();
				hideLoading();
			}
		});
	}
}
