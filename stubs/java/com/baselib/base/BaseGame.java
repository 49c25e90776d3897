/* Stand-in for the maker's game base library (see README): an activity that runs the engine's
 * start order and hands the screen's touches to the scene; its ads show nothing. */
package com.baselib.base;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baselib.myinterface.IHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseGame extends Activity {
	protected HUD mHud;
	protected Camera mCamera;
	protected EngineOptions mEngineOptions;
	protected Scene mainScene;
	protected VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	protected boolean isMultiTouch;
	protected FrameLayout mFrameLayout;
	Handler mHandler = new Handler();

	/**
	 * The engine's order: options, content view, resources, then the scene.
	 */
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngineOptions = onCreateEngineOptions();
		onSetContentView();
		createResources();
		mainScene = new Scene();
		createScene();
	}

	public abstract EngineOptions onCreateEngineOptions();

	public abstract void createResources();

	public abstract void createScene();

	/**
	 * A full-screen view whose touches, scaled to the camera, go to the scene.
	 */
	protected void onSetContentView() {
		View mRenderView = new View(this);
		mRenderView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				float x = event.getX() * mCamera.getWidth() / v.getWidth();
				float y = event.getY() * mCamera.getHeight() / v.getHeight();
				mainScene.onSceneTouchEvent(new TouchEvent(event.getActionMasked(), x, y));
				return true;
			}
		});
		mFrameLayout = new FrameLayout(this);
		mFrameLayout.addView(mRenderView);
		setContentView(mFrameLayout);
	}

	/**
	 * Reads the asset folder + name; a missing or broken image fails here, as on a device.
	 */
	public ITextureRegion loadTextureRegion(String pFolder, String pName, int pWidth, int pHeight,
			ArrayList<BitmapTextureAtlas> pListBitmapTextureAtlas) {
		try {
			InputStream in = getAssets().open(pFolder + pName);
			boolean isImage = BitmapFactory.decodeStream(in) != null;
			in.close();
			if (!isImage) {
				throw new IOException("not an image");
			}
		} catch (IOException e) {
			throw new IllegalStateException("Can't load " + pFolder + pName, e);
		}
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(pWidth, pHeight);
		mBitmapTextureAtlas.load();
		pListBitmapTextureAtlas.add(mBitmapTextureAtlas);
		return new TextureRegion(mBitmapTextureAtlas, 0, 0, pWidth, pHeight);
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public void setMultiTouch(boolean pMultiTouch) {
		isMultiTouch = pMultiTouch;
	}

	public void handlerDoWork(final IHandler pIHandler) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				pIHandler.doWork();
			}
		});
	}

	public void removeEntity(Entity pEntity) {
		pEntity.detachSelf();
	}

	public void setAdmob(boolean pAdmob) {
	}

	public void setMobilecore(boolean pMobilecore) {
	}

	public void setStartapp(boolean pStartapp) {
	}

	public void addAdmob(String pKeyAdmob, int pGravity) {
	}

	public void showStickee() {
	}
}
