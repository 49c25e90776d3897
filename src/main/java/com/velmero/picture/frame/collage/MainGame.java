package com.velmero.picture.frame.collage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;
import com.baselib.myinterface.IHandler;
import com.baselib.mylog.Log;

import gioi.developer.util.UtilLib;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.StreamUtils;
import org.andengine.util.color.Color;

/**
 * The collage editor: a square canvas as wide as the screen, a button for each image type and
 * Save, and the list of layers. A picked image is downloaded, placed on the canvas as an
 * ItemEditor and listed as an ItemLayerListView.
 */
public class MainGame extends BaseGame {
	/**
	 * Side of a layer thumbnail, a sixth of the screen width.
	 */
	public static int PW = 0;
	static final int REQUEST_SELECT_IMAGE = 1;
	static final String[] TYPES = { Constant.TYPE_FRAME, Constant.TYPE_BACKGROUND, Constant.TYPE_HAT,
			Constant.TYPE_TROLL, Constant.TYPE_PAINT };
	Rectangle mCanvas;
	LinearLayout mLayoutButtons;
	ArrayAdapter<ItemLayerListView> mAdapterLayer;
	ArrayList<ItemEditor> mListItemEditor = new ArrayList<ItemEditor>();

	/**
	 * The screen size is the one StartScene read.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		PW = (int) (ConfigScreen.SCREENWIDTH / 6);
		mCamera = new Camera(0, 0, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT);
		return new EngineOptions(true, ConfigScreen.mScreenOrientation, ConfigScreen.mRatioResolutionPolicy, mCamera);
	}

	/**
	 * Below the canvas: the buttons, then the layer list.
	 */
	@Override
	protected void onSetContentView() {
		super.onSetContentView();
		mLayoutButtons = new LinearLayout(this);
		for (final String type : TYPES) {
			addButton(type, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					nextSelectImage(type);
				}
			});
		}
		addButton("Save", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveCollage();
			}
		});
		mAdapterLayer = new ArrayAdapter<ItemLayerListView>(this, 0) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView mImageView = new ImageView(MainGame.this);
				mImageView.setImageBitmap(getItem(position).mBitmap);
				return mImageView;
			}
		};
		ListView mListView = new ListView(this);
		mListView.setAdapter(mAdapterLayer);
		LinearLayout mLayoutTools = new LinearLayout(this);
		mLayoutTools.setOrientation(LinearLayout.VERTICAL);
		mLayoutTools.addView(mLayoutButtons);
		mLayoutTools.addView(mListView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		mFrameLayout.addView(mLayoutTools, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				(int) (ConfigScreen.SCREENHEIGHT - ConfigScreen.SCREENWIDTH), Gravity.BOTTOM));
	}

	void addButton(String word, View.OnClickListener mOnClickListener) {
		Button mButton = new Button(this);
		mButton.setText(word);
		mButton.setOnClickListener(mOnClickListener);
		mLayoutButtons.addView(mButton, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	@Override
	public void createResources() {
	}

	@Override
	public void createScene() {
		mCanvas = new Rectangle(0, 0, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENWIDTH,
				getVertexBufferObjectManager());
		mCanvas.setColor(Color.WHITE);
		mainScene.attachChild(mCanvas);
	}

	public void nextSelectImage(String type) {
		Intent mIntent = new Intent(this, SelectImage.class);
		mIntent.putExtra("type", type);
		startActivityForResult(mIntent, REQUEST_SELECT_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_SELECT_IMAGE && resultCode == RESULT_OK) {
			downloadItem(data.getStringExtra("linkImage"), data.getStringExtra("type"));
		}
	}

	/**
	 * Downloads off the UI thread, then adds the item; a failed download adds nothing.
	 */
	public void downloadItem(final String linkImage, final String type) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap mBitmap = downloadBitmap(linkImage);
				handlerDoWork(new IHandler() {
					@Override
					public void doWork() {
						if (mBitmap == null) {
							UtilLib.showToast(MainGame.this, "Can't download the image!");
						} else {
							addItem(mBitmap, type);
						}
					}
				});
			}
		}).start();
	}

	/**
	 * Saves the image into the temp download file and decodes it; null when either fails.
	 */
	Bitmap downloadBitmap(String linkImage) {
		String pathFile = Config.PATH_FILE_TMP + Config.NAME_FILE_TMP_DOWNLOAD;
		InputStream in = null;
		FileOutputStream out = null;
		try {
			in = new URL(linkImage).openStream();
			out = new FileOutputStream(pathFile);
			StreamUtils.copy(in, out);
		} catch (IOException e) {
			Log.e("", "download failed: " + linkImage);
			return null;
		} finally {
			StreamUtils.close(in);
			StreamUtils.flushCloseStream(out);
		}
		return BitmapFactory.decodeFile(pathFile);
	}

	/**
	 * Places the bitmap centred on the canvas, scaled about its centre to fit, and lists its layer.
	 */
	public void addItem(Bitmap mBitmap, String type) {
		String id = String.valueOf(mListItemEditor.size());
		int width = mBitmap.getWidth();
		int height = mBitmap.getHeight();
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(width, height);
		mBitmapTextureAtlas.load();
		float size = mCanvas.getWidth();
		ItemEditor mItemEditor = new ItemEditor(this, mBitmap, type, id, (size - width) / 2, (size - height) / 2,
				mBitmapTextureAtlas, new TextureRegion(mBitmapTextureAtlas, 0, 0, width, height),
				getVertexBufferObjectManager());
		mItemEditor.setScale(Math.min(size / width, size / height));
		mCanvas.attachChild(mItemEditor);
		mListItemEditor.add(mItemEditor);
		mAdapterLayer.add(new ItemLayerListView(mBitmap, type, id));
	}

	/**
	 * Draws the items in order as the canvas shows them and writes a PNG into the album folder.
	 */
	public void saveCollage() {
		int size = (int) mCanvas.getWidth();
		Bitmap mBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas mCanvasBitmap = new Canvas(mBitmap);
		mCanvasBitmap.drawColor(android.graphics.Color.WHITE);
		for (ItemEditor mItemEditor : mListItemEditor) {
			Matrix mMatrix = new Matrix();
			mMatrix.postScale(mItemEditor.getScaleX(), mItemEditor.getScaleY(), mItemEditor.getWidth() / 2,
					mItemEditor.getHeight() / 2);
			mMatrix.postTranslate(mItemEditor.getX(), mItemEditor.getY());
			mCanvasBitmap.drawBitmap(mItemEditor.mBitmap, mMatrix, null);
		}
		String pathFile = Config.PATH_FILE_ROOT + Config.NAME_PHOTO_SAVE + System.currentTimeMillis() + ".png";
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(pathFile);
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			UtilLib.showToast(this, "Saved to " + pathFile);
		} catch (IOException e) {
			UtilLib.showToast(this, "Can't save the photo!");
		} finally {
			StreamUtils.flushCloseStream(out);
		}
	}

	/**
	 * Leaving the editor unloads every item.
	 */
	@Override
	protected void onDestroy() {
		for (ItemEditor mItemEditor : mListItemEditor) {
			mItemEditor.unload();
		}
		super.onDestroy();
	}
}
