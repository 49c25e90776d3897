/*
 * Receives a cropped Bitmap to save, together with a name for it.
 */
package com.velmero.picture.frame.collage.myinterface;

import android.graphics.Bitmap;

public interface ISaveCrop {
    public void onSave(Bitmap bitmap, String name);

}
