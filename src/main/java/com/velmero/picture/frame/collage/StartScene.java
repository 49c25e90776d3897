/*
 * Runs the start menu of an AndEngine photo-frame app. onCreate makes sure the storage directories
 * and a temporary download file exist, then schedules the repeating stickee ad.
 * onCreateEngineOptions sizes a portrait camera to the display. createResources loads the menu
 * textures, and createScene then lays them out as sprites scaled from a 720-pixel design width,
 * with touch handlers that open other activities, the store page or an about dialog. The
 * isClickButton latch is shared by createScene, the start button and onResume, and mHandler holds
 * the pending stickee posts that onDestroy clears.
 */
package com.velmero.picture.frame.collage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;
import com.baselib.myinterface.IHandler;
import com.baselib.mylog.Log;
import com.velmero.picture.frame.collage.dialog.DialogAbout;

import gioi.developer.mylib.ShowDialogApp;
import gioi.developer.util.UtilLib;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.FileUtils;
import org.andengine.util.color.Color;

/**
 * The texture regions below are filled by createResources and must be loaded before createScene
 * reads their sizes.
 */
public class StartScene extends BaseGame {
	 ITextureRegion bg;
	 ITextureRegion btnStart;
	 ITextureRegion btnAlbum;
	 ITextureRegion btnMore;
	 ITextureRegion photo;
	 ITextureRegion txtFlower;
	 ITextureRegion btnSetting;
	 Rectangle mRectangle;
	 public static int  PW =0;
	 /**
	  * Height in pixels kept free above the bottom ad banner; createScene sets it from 50dp.
	  */
	 float PH_ADMOB = 0;
	 /**
	  * Every atlas made for this menu goes into this list, so unLoadResource can unload them all
	  * together.
	  */
	 ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
	 ProgressDialog mProgressDialog;
	 ShowDialogApp mShowDialogApp;
	 @Override
	protected void onCreate(Bundle pSavedInstanceState) {
		setAdmob(true);
		setMobilecore(true);
		setStartapp(false);
		super.onCreate(pSavedInstanceState);
		mShowDialogApp = new ShowDialogApp(this);
		File mFile = new File(Config.PATH_FILE_ROOT);
		if (!mFile.isDirectory()) {
			mFile.mkdirs();
		}
		// Existence is checked again because mkdirs can fail; only when the root is still missing
		// do both paths switch to the fallback directory.
		mFile = new File(Config.PATH_FILE_ROOT);
		if (mFile.exists()) {
			mFile = new File(Config.PATH_FILE_TMP);
			if (!mFile.isDirectory()) {
				mFile.mkdirs();
			}
		}else{
			// Fall back to the app's external storage directory
			Config.PATH_FILE_ROOT = FileUtils.getAbsolutePathOnExternalStorage( this, "");
			// In the fallback case the temp path equals the root, so the download file is created
			// directly in that directory.
			Config.PATH_FILE_TMP = Config.PATH_FILE_ROOT;
			mFile = new File(Config.PATH_FILE_ROOT);
			if (!mFile.isDirectory()) {
				mFile.mkdirs();
			}
		}
		String pathNewFile = Config.PATH_FILE_TMP + Config.NAME_FILE_TMP_DOWNLOAD;
		File f = new File(pathNewFile);
		// The empty file is created only if it is missing; an IOException is just printed and
		// onCreate carries on.
		if (!f.exists()) {
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	
		// The first stickee shows after 30 s, then every 120 s until the activity is finishing or
		// destroyed.
		showStickeeHandler(30000);

	}

	@Override
	protected void onSetContentView() {
		super.onSetContentView();
		// The banner sits at the bottom of the screen, which is why createScene keeps the lower
		// buttons PH_ADMOB + 10 px above it.
		addAdmob(Config.keyAdmob, Gravity.BOTTOM);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		setMultiTouch(true);
		mHud = new HUD();
		WindowManager windowManager = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		// The size is stored in the static ConfigScreen fields, and the camera uses the same size,
		// so one world unit equals one screen pixel and the sprite positions below are pixel
		// positions.
		ConfigScreen.SCREENHEIGHT = display.getHeight();
		ConfigScreen.SCREENWIDTH = display.getWidth();
		Log.e("", "ConfigScreen.SCREENWIDTH = " + ConfigScreen.SCREENWIDTH + " ConfigScreen.SCREENHEIGHT = "
				+ ConfigScreen.SCREENHEIGHT);
		mCamera = new Camera(0, 0, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT);
		ConfigScreen.mRatioResolutionPolicy = new RatioResolutionPolicy(ConfigScreen.SCREENWIDTH,
				ConfigScreen.SCREENHEIGHT);
		ConfigScreen.mScreenOrientation = ScreenOrientation.PORTRAIT_FIXED;
		mEngineOptions = new EngineOptions(true, ConfigScreen.mScreenOrientation,
				ConfigScreen.mRatioResolutionPolicy, mCamera);
		mEngineOptions.getAudioOptions().setNeedsSound(true);
		mEngineOptions.getAudioOptions().setNeedsMusic(true);
		mEngineOptions.getTouchOptions().setNeedsMultiTouch(isMultiTouch);
		mEngineOptions.getRenderOptions().setDithering(true);
		mEngineOptions.getRenderOptions().setMultiSampling(true);
		Log.e("", "onCreateEngineOptions");
		return mEngineOptions;
	}

	/**
	 * Latch that lets the start button launch MainGame only once; it is set on release and cleared
	 * in createScene and onResume.
	 */
	boolean isClickButton = false;

	@Override
	public void createScene() {
		isClickButton = false;
		// Binding on action down keeps sending move and up events to the sprite that got the down,
		// which lets the move checks notice the finger leaving it; front-to-back traversal gives
		// the topmost sprite the first chance at a touch.
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		mainScene.setOnAreaTouchTraversalFrontToBack();
		// A transparent full-screen parent holds every menu sprite, so removing this one entity in
		// unLoadResource takes down the whole menu.
		mRectangle = new Rectangle(0, 0, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT,
				 getVertexBufferObjectManager());
		mRectangle.setColor(Color.TRANSPARENT);
		mainScene.attachChild(mRectangle);
		Sprite bg_SP = new Sprite(0, 0, bg,
				 getVertexBufferObjectManager());
		bg_SP.setWidth(ConfigScreen.SCREENWIDTH);
		bg_SP.setHeight(ConfigScreen.SCREENHEIGHT);
		mRectangle.attachChild(bg_SP);
		 // 50dp converted to pixels; at density 2.0 this gives 100 px.
		 PH_ADMOB = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 50,
				 this.getResources()
						.getDisplayMetrics());
		// Sizes are scaled from a 720px-wide design
		float PW =  ConfigScreen.SCREENWIDTH * photo.getWidth() / 720;
		float PH =  PW * photo.getHeight() / photo.getWidth();
		float PX =  ConfigScreen.SCREENWIDTH / 2 - PW / 2;
		float PY =  0;
		Sprite heart_SP = new Sprite(PX, PY, PW, PH, this.photo,
				 getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Any press on the image opens the store listing; the handler consumes every
				// event.
				if (pSceneTouchEvent.isActionDown()) {
					UtilLib.nextMyListAppOnGooglePlay(StartScene.this, "Sample+Studio");
				}
				return true;
			};
		};
		mRectangle.attachChild(heart_SP);
		mainScene.registerTouchArea(heart_SP);
		animationHeart(heart_SP);
		// On a 1080x1920 screen with a 100 px banner: PW = 1080*207/720 = 310.5, PH = 310.5
		// because the asset is square, PY = 1920 - 310.5 - 100 - 10 = 1499.5 and PX = 1080 - 310.5
		// - 20 = 749.5.
		PW = ( ConfigScreen.SCREENWIDTH *  btnMore.getWidth()) / 720;
		PH = (PW * (btnMore.getHeight() / btnMore.getWidth()));
		PY = ( ConfigScreen.SCREENHEIGHT -  PH -  PH_ADMOB-10);
		PX = ( ConfigScreen.SCREENWIDTH - PW - 20);

		Sprite btnMore_SP = new Sprite(PX, PY, PW, PH, this.btnMore,
				 getVertexBufferObjectManager()) {
			// isUp stays true while the press is still valid; a release counts only if the finger
			// never left the button.
			boolean isUp = true;

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// The press grows the button from 1 to 1.2, and the release or the exit
					// shrinks it from 1.2 back to 1.
					animation(this, 1, 1.2f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					if (isUp) {
						animation(this, 1.2f, 1);
						UtilLib.nextMyListAppOnGooglePlay(StartScene.this, "Sample+Studio");
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					// A move inside the outer 1 px border or beyond it cancels the press: the
					// button shrinks back once and isUp becomes false, so the later release does
					// nothing.
					if (pTouchAreaLocalX < 1
							|| pTouchAreaLocalX > this.getWidth() - 1
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > this.getHeight() - 1) {
						if (isUp) {
							animation(this, 1.2f, 1);
						}
						isUp = false;
					}

				} else if (pSceneTouchEvent.isActionOutside()) {
				}
				return true;
			};
		};
		mainScene.registerTouchArea(btnMore_SP);
		mRectangle.attachChild(btnMore_SP);
		// The album button reuses the more button's size and PY and is placed 20 px in from the
		// left edge, mirroring it.
		PX = 20;
		Sprite btnAlbum_SP = new Sprite(PX, PY, PW, PH, this.btnAlbum,
				 getVertexBufferObjectManager()) {
			boolean isUp = true;

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					animation(this, 1, 1.2f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					if (isUp) {
						nextMyPhoto();
						animation(this, 1.2f, 1);
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1
							|| pTouchAreaLocalX > this.getWidth() - 1
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > this.getHeight() - 1) {
						if (isUp) {
							animation(this, 1.2f, 1);
						}
						isUp = false;
					}

				} else if (pSceneTouchEvent.isActionOutside()) {
				}
				return true;
			};
		};
		mainScene.registerTouchArea(btnAlbum_SP);
		mRectangle.attachChild(btnAlbum_SP);
		PW = ( ConfigScreen.SCREENWIDTH *  btnStart.getWidth()) / 720;
		PH = ( PW * (btnStart.getHeight() / btnStart
				.getWidth()));
		PX = ( ConfigScreen.SCREENWIDTH / 2 - PW / 2);
		// The start button overlaps the row below: its top sits 3/4 of its own height minus 30 px
		// above the album button, e.g. PH = 495 gives PY = 1499.5 - 371.25 + 30 = 1158.25.
		PY = (btnAlbum_SP.getY() - PH / 4 * 3) + 30;
		Sprite btnStart_SP = new Sprite(PX, PY, PW, PH, this.btnStart,
				 getVertexBufferObjectManager()) {
			boolean isUp = true;

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// While the latch is set, the handler returns false and ignores the event, so the
				// button cannot start a second MainGame.
				if (!isClickButton) {
					if (pSceneTouchEvent.isActionDown()) {
						animation(this, 1, 1.2f);
						isUp = true;
					} else if (pSceneTouchEvent.isActionUp()) {
						if (isUp) {
							// The latch is set before the activity starts, so another release
							// before onResume finds it already set.
							isClickButton = true;

							nextMainGame();
							animation(this, 1.2f, 1);
						}
					} else if (pSceneTouchEvent.isActionMove()) {
						if (pTouchAreaLocalX < 1
								|| pTouchAreaLocalX > this.getWidth() - 1
								|| pTouchAreaLocalY < 1
								|| pTouchAreaLocalY > this.getHeight() - 1) {
							if (isUp) {
								animation(this, 1.2f, 1);
							}
							isUp = false;
						}

					} else if (pSceneTouchEvent.isActionOutside()) {
					}
					return true;
				}
				return false;
			};
		};
		mainScene.registerTouchArea(btnStart_SP);
		mRectangle.attachChild(btnStart_SP);
		
		// The settings icon is 100 design pixels, square and flush with the top-right corner; the
		// 720f divisor forces float division.
		PW = (ConfigScreen.SCREENWIDTH * 100)/720f;
		PH = (PW * ((float)  100 / 100));
		PY =  0;
		PX = ConfigScreen.SCREENWIDTH-PW;
		Sprite btnSetting_SP = new Sprite(PX, PY, PW, PH, this.btnSetting,
				getVertexBufferObjectManager()) {
			boolean isUp = true;
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					animation(this, 1, 1.2f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					if (isUp) {
						// The dialog is built through handlerDoWork, the same route showLoading
						// and dismissLoading use for the progress dialog.
						handlerDoWork(new IHandler() {
							
							@Override
							public void doWork() {
								DialogAbout mDialogAbout=new DialogAbout(StartScene.this);
								mDialogAbout.show();
							}
						});
						animation(this, 1.2f, 1);
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1
							|| pTouchAreaLocalX > this.getWidth() - 1
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > this.getHeight() - 1) {
						if (isUp) {
							animation(this, 1.2f, 1);
						}
						isUp = false;
					}

				} else if (pSceneTouchEvent.isActionOutside()) {
				}
				return true;
			};
		};
		mainScene.registerTouchArea(btnSetting_SP);
		mRectangle.attachChild(btnSetting_SP);
		
		// The title image sits 10 px in from the top-left corner and is not registered for touch.
		PW = ( ConfigScreen.SCREENWIDTH *  txtFlower.getWidth()) / 720;
		PH = ( PW * (txtFlower.getHeight() /  txtFlower
				.getWidth()));
		PX = 10;
		PY = 10;
		Sprite tXtSprite = new Sprite(PX, PY, PW, PH, this.txtFlower,
				mVertexBufferObjectManager);
		mRectangle.attachChild(tXtSprite);
	}
	/**
	 * Animation trai tim
	 */
	public void animationHeart(Sprite mSprite) {
		// Shrinks to 0.8 over 1 s, grows back over 1 s and loops forever, giving a 2 s pulse.
		float pDuration = 1;
		ScaleModifier mScaleModifier = new ScaleModifier(pDuration, 1f, 0.8f);
		ScaleModifier mScaleModifier1 = new ScaleModifier(pDuration, 0.8f, 1f);
		SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(
				mScaleModifier, mScaleModifier1);
		LoopEntityModifier mLoopEntityModifier = new LoopEntityModifier(
				mSequenceEntityModifier);
		mSprite.registerEntityModifier(mLoopEntityModifier);
	}

	/**
	 * Short scale animation from begin to end
	 */
	public void animation(Sprite mSprite, float begin, float end) {
		// 0.05 s, so the press feedback reads as instant; callers pass the pairs 1 to 1.2 and 1.2
		// to 1.
		float pDuration = 0.05f;
		ScaleModifier mScaleModifier = new ScaleModifier(pDuration, begin, end);
		mSprite.registerEntityModifier(mScaleModifier);
	}

	Handler mHandler = new Handler();

	/**
	 * Shows the stickee after the delay, then again every 120 seconds
	 * 
	 * @param timeDelay
	 */
	public void showStickeeHandler(int timeDelay) {
		// Re-posts itself on mHandler until isFinishing is true; onDestroy removes the pending post.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				// Each run checks isFinishing again; once the activity is finishing, nothing is
				// re-posted and the chain ends.
				if (!StartScene.this.isFinishing()) {
					showStickee();
					showStickeeHandler(120000);
				}
			}
		}, timeDelay);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Cleared so the start button works again after returning from MainGame.
		isClickButton = false;
	}

	@Override
	protected void onDestroy() {
		// Pending stickee runnables are dropped before the base teardown, so none runs after
		// destroy.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void createResources() {
		// A fresh list is made on each load, so unLoadResource only touches atlases from the
		// latest load.
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
		bg = loadTextureRegion("menu/", "bg.png", 720, 1280,
				mListBitmapTextureAtlas);
		btnStart = loadTextureRegion("menu/", "btnStart.png", 330, 330,
				mListBitmapTextureAtlas);
		btnAlbum = loadTextureRegion("menu/", "btnAlbum.png", 207, 207,
				mListBitmapTextureAtlas);
		btnMore = loadTextureRegion("menu/", "btnMore.png", 207, 207,
				mListBitmapTextureAtlas);
		photo = loadTextureRegion("menu/", "photo.png", 701, 614,
				mListBitmapTextureAtlas);
		txtFlower = loadTextureRegion("menu/", "txtFlower.png", 322, 49,
				mListBitmapTextureAtlas);
		btnSetting = loadTextureRegion("menu/", "icon_setting.png", 100, 100,
				mListBitmapTextureAtlas);
	}

	public void showLoading() {
		IHandler mIHandler = new IHandler() {

			@Override
			public void doWork() {
				// Any existing dialog is dismissed first, so at most one progress dialog is
				// tracked in mProgressDialog.
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
				mProgressDialog = new ProgressDialog(StartScene.this);
				// Not cancelable, so the back key cannot close it; it stays up until
				// dismissLoading runs.
				mProgressDialog.setCancelable(false);
				mProgressDialog.setMessage("Loading...");
				mProgressDialog.show();
			}
		};
		handlerDoWork(mIHandler);
	}
	public void dismissLoading() {
		IHandler mIHandler = new IHandler() {
			@Override
			public void doWork() {
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
		};
		handlerDoWork(mIHandler);
	}

	public void unLoadResource() {
		// Unloads each atlas, empties the list and detaches the menu root; after this the regions
		// must be loaded again by createResources before createScene can draw them.
		for (BitmapTextureAtlas mAtlas : mListBitmapTextureAtlas) {
			mAtlas.unload();
		}
		mListBitmapTextureAtlas.clear();
		removeEntity(mRectangle);
	}

	public void nextMainGame() {
		Intent mIntent = new Intent(StartScene.this, MainGame.class);
		this.startActivity(mIntent);
	}


	public void nextMyPhoto() {
		Intent mIntent = new Intent(StartScene.this, MyPhoto.class);
		this.startActivity(mIntent);
	}
	@Override
	public void onBackPressed() {
		// Back opens the ShowDialogApp dialog instead of the default handling, which would finish
		// the activity.
		mShowDialogApp.show();
	}
}
