package com.velmero.picture.frame.collage;

import java.io.File;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does, StartScene with the folders that Config names, and prints
 * the menu it built: mvn -q test -Dtest=Launch (not part of the test run).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Launch {
	@Test
	public void run() {
		StartScene scene = Robolectric.setupActivity(StartScene.class);
		System.out.println("StartScene started; album " + new File(Config.PATH_FILE_ROOT).getAbsolutePath());
		for (int i = 0; i < scene.mRectangle.getChildCount(); i++) {
			Entity sprite = scene.mRectangle.getChildByIndex(i);
			System.out.println("sprite " + i + " at " + sprite.getX() + "," + sprite.getY() + " size "
					+ sprite.getWidth() + "x" + sprite.getHeight());
		}
	}
}
