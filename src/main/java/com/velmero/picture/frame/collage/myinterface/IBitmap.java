/*
 * Callback that receives a Bitmap once it has been produced.
 */
package com.velmero.picture.frame.collage.myinterface;

import android.graphics.Bitmap;

public interface IBitmap {
    void onCompleted(Bitmap bitmap);
}
